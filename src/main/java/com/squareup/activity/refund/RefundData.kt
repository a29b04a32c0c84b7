package com.squareup.activity.refund

import com.squareup.activity.refund.PartialRefundSupport.SupportsPartialRefunds
import com.squareup.activity.refund.RefundMode.AMOUNT
import com.squareup.activity.refund.RefundMode.ITEMS
import com.squareup.api.items.CalculationPhase
import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.TenderHistory.Type.CASH
import com.squareup.calc.constants.RoundingType
import com.squareup.checkout.OrderDestination
import com.squareup.checkout.OrderVariationNamer
import com.squareup.checkout.ReturnCart
import com.squareup.checkout.ReturnCartItem
import com.squareup.checkout.ReturnTip
import com.squareup.cogs.Cogs
import com.squareup.money.MoneyMath
import com.squareup.money.MoneyMath.greaterThan
import com.squareup.money.MoneyMath.greaterThanOrEqualTo
import com.squareup.money.MoneyMath.isZero
import com.squareup.money.MoneyMath.min
import com.squareup.money.MoneyMath.subtract
import com.squareup.payment.SwedishRounding
import com.squareup.protos.client.BatchAdjustVariationInventoryRequest
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.Cart.ReturnLineItems.ReturnItemization
import com.squareup.protos.client.bills.GetResidualBillResponse
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualItemization
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualTip
import com.squareup.protos.client.bills.Refund.ReasonOption
import com.squareup.protos.client.bills.Refund.ReasonOption.OTHER_REASON
import com.squareup.protos.client.bills.Refund.ReasonOption.UNKNOWN_REASON
import com.squareup.protos.client.bills.ReturnTipLineItem
import com.squareup.protos.client.bills.RoundingAdjustmentLineItem
import com.squareup.protos.client.cashdrawers.CashDrawerShift
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.ItemQuantities
import com.squareup.quantity.PerUnitFormatter
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemVariation
import com.squareup.util.BigDecimals
import com.squareup.util.Res

import io.reactivex.Single

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

import kotlin.jvm.JvmStatic

import shadow.com.squareup.Card
import shadow.okio.ByteString

/**
 * A presenter and view agnostic representation of the data being processed in a refund workflow.
 */
data class RefundData(
  val residualBillResponse: GetResidualBillResponse,
  val itemizationDetails: List<ItemizationDetails> = emptyList(),
  val refundedItemizationDetails: List<ItemizationDetails> = emptyList(),
  val tenderDetails: List<TenderDetails> = emptyList(),
  val refundableAmount: Money,
  val refundMode: RefundMode = ITEMS,
  val canOnlyIssueAmountBasedRefund: Boolean,
  val sourceBillId: IdPair,
  val authorizedEmployeeToken: String? = null,
  val clientToken: String,
  val restockRequest: BatchAdjustVariationInventoryRequest? = null,
  val refundReason: String? = null,
  val reasonOption: ReasonOption,
  val otherReason: String,
  val amountRefundMoney: Money,
  val previouslyRefundedTenders: Map<String, Money>,
  /**
   * Mapping from variation (catalog object) token to item's catalog object token, for the
   * variations of the itemizations.
   */
  val itemTokensByVariationTokens: Map<String, String>? = null,
  /**
   * Current catalog version as of fetching catalog info.
   */
  val catalogVersion: Long? = null,
  val isRefundingToGiftCard: Boolean = false,
  val destinationGiftCard: Card = Card.Builder().build(),
  val shouldShowRefundGiftCard: Boolean = false,
  val isSingleTender: Boolean = false,
  val hasResolvedGiftCard: Boolean = false,
  val hasInvalidGiftCard: Boolean = false,
  val partialRefundSupport: PartialRefundSupport = SupportsPartialRefunds,
  val isExchange: Boolean = false,
  private val currentCashDrawerMoney: Money? = null,
  // List of indexes of selected refundable itemization details.
  private val selectedItemIndices: List<Int>,
  private val selectedItemForRestockIndices: List<Int>,
  private val mathRoundingMode: RoundingMode,
  private val exchangeRefundMoney: Money? = null,
) {

  /**
   * Whether [itemizationDetails] come from more than one source bill.
   */
  val hasItemizationsFromMultipleSourceBills: Boolean =
    itemizationDetails.groupBy { it.sourceBillServerToken }.size > 1

  /**
   * This is evaluated once, at construction, from refundMode and selectedItemIndices. A copy
   * re-evaluates it.
   */
  val hasSelectedIndices: Boolean = selectedIndices.isNotEmpty()

  /**
   * Item selection is disabled once items from several source bills exist and something is
   * selected. This keeps a refund to one bill, which selectedBillServerToken relies on.
   */
  val hasDisabledIndices: Boolean =
    hasItemizationsFromMultipleSourceBills && hasSelectedIndices

  val currencyCode: CurrencyCode
    get() = refundableAmount.currency_code

  val refundMoney: Money
    get() = exchangeRefundMoney ?: getRefundAmount(selectedItemIndices)

  val displayRefundMoney: Money
    get() {
      if (exchangeRefundMoney != null) return exchangeRefundMoney

      // The amount is capped at refundableAmount. Rounding is applied only when every tender that
      // still has residual money is cash.
      return if (greaterThan(refundableAmount, refundMoney)) {
        // Ensure that if there are any non-cash tenders, we display the actual refund
        // amount selected and not any rounded amount for the mixed tender.
        if (tendersWithResidualMoney.any { it.type != CASH }) {
          refundMoney
        } else {
          SwedishRounding.apply(refundMoney)
        }
      } else {
        refundableAmount
      }
    }

  val remainingRefundMoney: Money
    get() = tenderDetails.map { it.refundMoney }
      .fold(displayRefundMoney) { remainingRefundMoney, tenderRefundMoney ->
        MoneyMath.subtract(remainingRefundMoney, tenderRefundMoney)
      }

  val tendersWithResidualMoney: List<TenderDetails>
    get() = tenderDetails.filter { it.residualRefundableMoney.amount > 0 }

  val isTaxableItemSelected: Boolean
    get() = isItemizedAndAnyTaxIncluded(selectedIndices)

  val zeroMoney: Money
    get() = Money(0, currencyCode)

  /**
   * This throws when there are no tenders.
   */
  val firstTenderRefundAmount: Money
    get() = tenderDetails[0].refundMoney

  /**
   * True if the gift card button should be shown and enabled, which means that only
   * one tender is present.
   */
  val shouldShowEnabledGiftCardButton: Boolean
    get() = shouldShowRefundGiftCard && isSingleTender

  /**
   * True if the gift card button should be shown and disabled, which means that more than one
   * tender is present.
   */
  val shouldShowDisabledGiftCardButton: Boolean
    get() = shouldShowRefundGiftCard && !isSingleTender

  /**
   * True if the flow is currently configured to shift all refundable tenders to a gift card.
   */
  val shouldShiftTendersToGiftCard: Boolean
    get() = shouldShowRefundGiftCard && isRefundingToGiftCard

  val cashDrawerMoneyAfterRefund: Money
    get() = currentCashDrawerMoney
      ?.let {
        // Refunds sent to a gift card take no cash out of the drawer, so the expected drawer
        // amount stays unchanged.
        if (isRefundingToGiftCard) it else subtract(it, refundableCashTendersMoney)
      }
      ?: zeroMoney

  /**
   * Gets the first source bill token by looking at the selected itemization.
   * Falls back to the server id of [sourceBillId].
   */
  val selectedBillServerToken: String?
    get() = selectedIndices.firstOrNull()
      ?.let { index -> itemizationDetails[index].sourceBillServerToken }
      ?: sourceBillId.server_id

  val selectedIndices: List<Int>
    get() = when (refundMode) {
      AMOUNT -> emptyList()
      // In AMOUNT mode the stored selections are kept but hidden, so switching back to ITEMS
      // restores them.
      ITEMS -> selectedItemIndices
    }

  val restockIndices: List<Int>
    get() = when (refundMode) {
      AMOUNT -> emptyList()
      ITEMS -> selectedItemForRestockIndices
    }

  /**
   * This throws NoSuchElementException when no tender requires card authorization.
   */
  val firstTenderRequiringCardAuthorization: TenderDetails
    get() = tenderDetails.first { it.requiresCardAuthorization() }

  /**
   * Whether the data in this RefundData has everything required to be sent to the server.
   */
  val isReadyForRefund: Boolean
    get() = when {
      refundReason == null -> false
      // An empty reason is accepted for every option except OTHER_REASON.
      reasonOption == OTHER_REASON && refundReason.isEmpty() -> false
      // Disable refund if any cash payment would be rounded.
      tenderDetails.any { it.type == CASH && SwedishRounding.isRequired(it.refundMoney) } -> false
      // Disable refund if any tender would be left with a negative residual.
      tenderDetails.any { it.residualAfterThisRefund.amount < 0 } -> false
      // A non-zero remainder is accepted only in two cases. Either every tender is exhausted and
      // their residuals together fall short of the refund, or the remainder belongs to cash-only
      // tenders and Swedish rounding takes it to zero.
      remainingRefundMoney.amount != 0L -> {
        when {
          // The tenders can't cover the refund money, but every tender is fully used.
          tenderDetails.map { it.residualRefundableMoney }
            .fold(Money(0, refundMoney.currency_code), MoneyMath::sum).amount < refundMoney.amount &&
            tenderDetails.all { it.residualAfterThisRefund.amount == 0L } -> true
          // Rounding adjustments are only permitted when every tender with residual money is cash.
          tendersWithResidualMoney.any { it.type != CASH } -> false
          // Any remaining refund money must round away to zero.
          SwedishRounding.apply(remainingRefundMoney).amount != 0L -> false
          else -> true
        }
      }
      else -> true
    }

  /** Whether a restock request has been set. */
  val isProcessingRestock: Boolean
    get() = restockRequest != null

  /**
   * Gets the names of all [ItemizationDetails] as an array.
   */
  fun getItemNames(): Array<String> =
    itemizationDetails.map { it.name }.toTypedArray()

  fun getRoundingAdjustment(): RoundingAdjustmentLineItem? {
    val totalRefund = tenderDetails.map { it.refundMoney }
      .fold(Money(0, refundMoney.currency_code)) { total, tenderRefundMoney ->
        MoneyMath.sum(total, tenderRefundMoney)
      }
    // A positive difference means the tenders refund more than the selected amount, and a negative
    // one means less. Tender refunds summing to 1000 against a refundMoney of 998 give an applied
    // money of 2. When they match exactly, no line item is produced.
    val difference = MoneyMath.subtract(totalRefund, refundMoney)
    if (difference.amount == 0L) return null

    val amounts = RoundingAdjustmentLineItem.Amounts.Builder()
      .applied_money(difference)
      .build()
    return RoundingAdjustmentLineItem.Builder().run {
      amounts(amounts)
      calculation_phase(CalculationPhase.SWEDISH_ROUNDING_PHASE)
      rounding_adjustment_line_item_id_pair(IdPair.Builder()
        .client_id(UUID.randomUUID().toString())
        .build())
      build()
    }
  }

  /**
   * Gets the positions within the selected item indices of selected [ItemizationDetails] that
   * are inventory tracked and have a catalog token.
   */
  fun getIndicesOfRestockableSelectedItems(): List<Int> = when (refundMode) {
    AMOUNT -> emptyList()
    // These are positions within selectedItemIndices, not itemizationDetails indices.
    ITEMS -> selectedItemIndices.indices.filter {
      val item = itemizationDetails[selectedItemIndices[it]]
      item.isItemization() && item.isInventoryTracked &&
        item.merchantCatalogToken != null
    }
  }

  private val refundableCashTendersMoney: Money
    get() = tenderDetails.filter { it.type == CASH }
      .map { it.refundMoney }
      .fold(zeroMoney) { total, cashTenderRefundMoney ->
        MoneyMath.sum(total, cashTenderRefundMoney)
      }

  private val residualItemsBySourceToken: Map<IdPair, ResidualItemization>
    get() = residualBillResponse.residual_itemization
      .groupBy { it.source_itemization_token_pair }
      .mapValues {
        // Safe since there will always be at least one item in the list
        it.value.first()
      }

  private val residualTipsByTenderToken: Map<String, ResidualTip>
    get() = residualBillResponse.residual_tip
      .groupBy { it.residual_tip.tender_server_token }
      .mapValues {
        // Safe since there will always be at least one item in the list
        it.value.first()
      }

  /**
   * Returns a list of [ReturnItemization]s for all of the selected [ItemizationDetails].
   */
  fun getReturnItemizations(indices: List<Int>): List<Cart.ReturnLineItems.ReturnItemization> =
    when (refundMode) {
      // Amount refunds carry no itemizations, so tax and cart data come out empty.
      AMOUNT -> emptyList()
      ITEMS -> indices
        .map { itemizationDetails[it] }
        .filter { it.isItemization() }
        .groupBy { it.sourceItemizationTokenPair }
        .map { (sourceItemizationTokenPair, selectedItemsForToken) ->
          val residualItemization =
            residualItemsBySourceToken[sourceItemizationTokenPair]!!

          // If it's unit-priced, then the number of individual units returned is what's important.
          val unitQuantity = residualItemization.unitQuantityOrNull()
            ?: selectedItemsForToken.size.toBigDecimal()
          residualItemization.createReturnItemization(unitQuantity, mathRoundingMode)
        }
    }

  /**
   * Returns a list of [ReturnTipLineItem]s for all of the selected [ItemizationDetails].
   */
  fun getReturnTips(indices: List<Int>): List<ReturnTipLineItem> =
    when (refundMode) {
      AMOUNT -> emptyList()
      ITEMS -> indices
        .map { itemizationDetails[it] }
        .filter { it.isTip() }
        .map {
          // This throws if the tip's tender token has no residual tip.
          val residualTip = residualTipsByTenderToken[it.sourceTipTenderToken]!!
          residualTip.createReturnTip()
        }
    }

  /**
   * Creates a [ReturnCart] from the selected itemizations.
   */
  fun createCartReturnData(
    res: Res,
    namer: OrderVariationNamer,
    isTaxInclusive: Boolean
  ): ReturnCart {
    // The fallback is the source bill's server id, so this throws only when that is null too.
    val billServerId = selectedBillServerToken
      ?: error("Cannot create a ReturnCart with a null billServerId")

    val returnCartItems = ReturnCartItem.fromProtos(
      getReturnItemizations(selectedIndices),
      res,
      namer,
      isTaxInclusive,
      emptyList()
    )

    val returnedTips: List<ReturnTip> = ReturnTip.fromReturnTipLineItems(getReturnTips(selectedIndices))

    return ReturnCart(
      billServerId,
      currencyCode,
      getRefundAmount(selectedIndices),
      returnCartItems,
      returnedTips
    )
  }

  /**
   * Returns true if any of the [tenderDetails] requires card authorization.
   */
  fun hasTenderRequiringCardAuthorization(): Boolean =
    tenderDetails.any { it.requiresCardAuthorization() }

  /**
   * Returns true if the tender's refund money is positive, or if its refund money is zero,
   * the refundable amount is zero and the tender has no previous refunds to itself.
   */
  fun canRefundTender(tenderDetail: TenderDetails): Boolean {
    return if (tenderDetail.refundMoney.amount != 0L) {
      // Negative refund money is rejected.
      tenderDetail.refundMoney.amount > 0
    } else {
      // A zero refund is allowed only when nothing is refundable and the tender has no earlier
      // refund.
      MoneyMath.isZero(refundableAmount) &&
        !tenderHasBeenAtLeastPartiallyRefunded(tenderDetail)
    }
  }

  fun tenderHasBeenAtLeastPartiallyRefunded(tenderDetail: TenderDetails): Boolean {
    // Presence of the key is what counts, so even a recorded zero amount marks the tender as
    // refunded.
    return previouslyRefundedTenders[tenderDetail.sourceTenderToken] != null
  }

  /**
   * Returns a new version of these RefundData with an updated
   * selected item indices; resets restock indices; and resets the
   * tender details for the new refund amount.
   */
  fun copyWithSelectedItemIndices(
    indices: List<Int>
  ): RefundData = copy(
    tenderDetails = resetTenderDetails(getRefundAmount(indices)),
    selectedItemIndices = indices,
    selectedItemForRestockIndices = emptyList()
  )

  /**
   * Returns a new version of these RefundData with an updated
   * selected restock item indices.
   */
  fun copyWithSelectedItemForRestockIndices(
    indices: List<Int>
  ): RefundData = copy(selectedItemForRestockIndices = indices)

  fun copyWithRefundAmount(refundAmount: Money): RefundData = copy(
    tenderDetails = resetTenderDetails(refundAmount),
    amountRefundMoney = refundAmount
  )

  fun copyWithRefundMode(refundMode: RefundMode): RefundData {
    // The refund money depends on the refund mode, so the mode is set before resetting the
    // tender details.
    val copy = copy(refundMode = refundMode)
    // The refund money is read from the copy because the getter depends on refundMode. Reading it
    // from this would use the old mode.
    return copy.copy(tenderDetails = copy.resetTenderDetails(copy.refundMoney))
  }

  fun copyWithRefundReason(
    reasonText: String,
    reasonOption: ReasonOption
  ): RefundData = when (reasonOption) {
    OTHER_REASON -> copy(
      refundReason = reasonText,
      reasonOption = reasonOption,
      otherReason = reasonText
    )
    else -> copy(refundReason = reasonText, reasonOption = reasonOption)
  }

  fun copyWithTenderDetails(tenderDetail: TenderDetails): RefundData = this.copy(
    tenderDetails = tenderDetails.map {
      if (it.sourceTenderToken == tenderDetail.sourceTenderToken) {
        tenderDetail
      } else {
        it
      }
    }
  )

  fun copyWithAuthorizationData(
    readerType: ReaderType,
    cardData: ByteString
  ): RefundData {
    val firstTenderDetails = firstTenderRequiringCardAuthorization
    return copy(
      tenderDetails = tenderDetails.map {
        // Matching uses data-class equality, so every tender equal to the first card-authorizing
        // tender receives the card data.
        if (it == firstTenderDetails) {
          it.copyWithCardData(readerType, cardData)
        } else {
          it
        }
      }
    )
  }

  /**
   * Clears the authorization data from all tenders.
   */
  fun copyClearingAuthorizationData(): RefundData {
    return copy(
      tenderDetails = tenderDetails.map {
        it.copyClearingCardData()
      }
    )
  }

  /**
   * Sets the [restockRequest] for elements to be moved back into inventory.
   */
  fun copyWithRestockRequest(
    restockRequest: BatchAdjustVariationInventoryRequest
  ): RefundData = copy(restockRequest = restockRequest)

  fun copyWithGiftCard(
    isRefundingToGiftCard: Boolean,
    destinationGiftCard: Card,
    hasResolvedGiftCard: Boolean
  ): RefundData = copy(
    isRefundingToGiftCard = isRefundingToGiftCard,
    destinationGiftCard = destinationGiftCard,
    hasResolvedGiftCard = hasResolvedGiftCard,
    hasInvalidGiftCard = false
  )

  fun copyWithInvalidGiftCard(destinationGiftCard: Card): RefundData = copy(
    destinationGiftCard = destinationGiftCard,
    hasResolvedGiftCard = false,
    hasInvalidGiftCard = true
  )

  /**
   * A null shift leaves the data unchanged rather than clearing the drawer money.
   */
  fun copyWithCashDrawerShift(cashDrawerShift: CashDrawerShift?): RefundData = cashDrawerShift?.let {
    copy(currentCashDrawerMoney = cashDrawerShift.expected_cash_money)
  } ?: this

  /**
   * Without exchange money only the flag is set, and tender details are kept as they are.
   */
  fun copyAsExchange(exchangeRefundMoney: Money?): RefundData = exchangeRefundMoney
    ?.let {
      copy(
        tenderDetails = resetTenderDetails(exchangeRefundMoney),
        isExchange = true,
        exchangeRefundMoney = exchangeRefundMoney
      )
    }
    ?: copy(isExchange = true)

  private fun getRefundAmount(selectedIndices: List<Int>): Money {
    return when (refundMode) {
      AMOUNT -> amountRefundMoney
      ITEMS -> MoneyMath.sum(
        getRefundAmountForItemizationList(getReturnItemizations(selectedIndices)),
        getReturnTips(selectedIndices)
          .map { it.tip_line_item.amounts.applied_money }
          .fold(zeroMoney, MoneyMath::sum)
      )
    }
  }

  private fun isItemizedAndAnyTaxIncluded(indices: List<Int>): Boolean = when (refundMode) {
    AMOUNT -> false
    ITEMS -> {
      val returnItemizations = getReturnItemizations(indices)
      // This covers items with any positive tax money. It is not limited to included tax.
      if (returnItemizations.isEmpty()) false
      else returnItemizations.any {
        it.itemization.amounts.tax_money.amount > 0L
      }
    }
  }

  private fun getRefundAmountForItemizationList(itemizationList: List<ReturnItemization>): Money {
    return itemizationList
      .map { it.itemization.amounts.total_money }
      .fold(zeroMoney, MoneyMath::sum)
  }

  /**
   * Resets the refund money of each tender for a new [refundAmount].
   *
   * 1. If the new [refundAmount] is greater-than-or-equal-to [refundableAmount], zero, or there
   *    is only one tender with residual money, each tender refunds up to its residual refundable
   *    money, rounded for cash tenders.
   * 2. Otherwise all refund moneys are zeroed and flagged as such.
   */
  private fun resetTenderDetails(refundAmount: Money): List<TenderDetails> {
    // Tenders get amounts only when the refund covers everything, is zero, or there is a single
    // tender with residual money. Otherwise the split is ambiguous, so every tender is zeroed and
    // flagged. For example, a refund of 500 against a refundable 1000 spread over two residual
    // tenders zeroes both.
    if ((greaterThanOrEqualTo(refundAmount, refundableAmount) || isZero(refundAmount)) ||
      tendersWithResidualMoney.size == 1
    ) {
      return tenderDetails.map {
        // Each tender refunds at most its own residual. With a refund of 1000 and residuals of 600
        // and 400, the tenders get 600 and 400.
        var newRefundMoney = min(refundAmount, it.residualRefundableMoney)
        if (it.type == CASH) {
          newRefundMoney = SwedishRounding.apply(newRefundMoney)
        }
        it.copy(
          refundMoney = newRefundMoney,
          isRefundZeroed = false
        )
      }
    } else {
      return tenderDetails.map {
        it.copy(
          refundMoney = Money(0, currencyCode),
          isRefundZeroed = true
        )
      }
    }
  }

  private fun populateCatalogInfo(cogs: Cogs): Single<RefundData> {
    val cogsIds = itemizationDetails
      .mapNotNull { it.cogsId }
      .toSet()
    return cogs.asSingle { catalog ->
      val catalogVersion = catalog.readAppliedServerVersion()
      // Itemizations without a cogsId are skipped, and duplicates collapse through the set.
      val ids = catalog.findObjectsByIds(CatalogItemVariation::class.java, cogsIds)
      val idItemTokens = ids
        .mapKeys { (_, variation) ->
          variation.merchantCatalogObjectToken
        }
        .mapValues { (_, variation) ->
          val item = catalog.findById(
            CatalogItem::class.java,
            variation.itemId
          ) as CatalogItem
          // The cast throws if the variation's item is not found in the catalog.
          item.merchantCatalogObjectToken
        }
      val newItemizationDetails = itemizationDetails.map { details ->
        val variation = ids[details.cogsId]
        // Items with no catalog variation lose their catalog token and are treated as untracked,
        // which excludes them from restocking.
        details.copy(
          merchantCatalogToken = variation?.merchantCatalogObjectToken,
          isInventoryTracked = variation?.isInventoryTracked ?: false
        )
      }
      copy(
        itemizationDetails = newItemizationDetails,
        itemTokensByVariationTokens = idItemTokens,
        catalogVersion = catalogVersion
      )
    }
  }

  companion object {
    @JvmStatic
    fun fromResidualBill(
      authorizedEmployeeToken: String?,
      clientToken: String,
      sourceBill: BillHistory,
      residualBillResponse: GetResidualBillResponse,
      roundingType: RoundingType,
      res: Res,
      perUnitFormatter: PerUnitFormatter,
      shouldShowRefundGiftCard: Boolean,
      itemizationMaxReturnableQuantity: Map<String, BigDecimal>?
    ): RefundData {
      // Take the residual bill and use it to calculate what can and can't be refunded.

      // Initialize required fields.
      val refundableItemizations = mutableListOf<ItemizationDetails>()
      val refundedItemizations = mutableListOf<ItemizationDetails>()
      val tenderDetails = mutableListOf<TenderDetails>()

      val mathRoundingMode = roundingTypeToMathRoundingMode(roundingType)
      val zeroMoney = Money(
        0,
        sourceBill.total.currency_code
      )
      val previouslyRefundedTenders = previouslyRefundedTenders(sourceBill.relatedRefundBills)

      // The refundable total is the sum of residual tender totals, in the source bill's currency.
      val refundableAmount = residualBillResponse.residual_tender
        .map { it.tender.amounts.total_money }
        .fold(zeroMoney, MoneyMath::sum)

      val partialRefundSupport = residualBillResponse.partialRefundSupport
      val supportsPartialRefunds = partialRefundSupport is SupportsPartialRefunds
      val canOnlyIssueAmountBasedRefund = residualBillResponse.can_only_issue_amount_based_refund

      val isItemLevelRefundAvailable = !canOnlyIssueAmountBasedRefund &&
        residualBillResponse.residual_itemization.isNotEmpty() &&
        residualBillResponse.residual_itemization.any {
          // Itemizations with zero residual quantity alone do not enable item-level refunds.
          !BigDecimals.isZero(it.itemization.quantity.toBigDecimal())
        } && supportsPartialRefunds

      val refundMode = if (isItemLevelRefundAvailable) ITEMS else AMOUNT

      // ItemizationDetails are only built when item-level refunds are available.
      if (isItemLevelRefundAvailable) {

        // Flag if resolving refunded amounts for this bill should use the max returnable quantity map.
        val useMaxReturnableQuantity = itemizationMaxReturnableQuantity != null

        val refundableResidualItemizations = residualBillResponse.residual_itemization
          .filter {
            // With a max-returnable map, keep only itemizations that have an entry in it.
            if (useMaxReturnableQuantity &&
              it.source_itemization_token_pair != null
            ) {
              // Only itemizations keyed by client id or server id in the map are kept. This
              // filtering guarantees maxReturnableQuantity below finds an entry rather than
              // throwing.
              itemizationMaxReturnableQuantity!!.containsKey(
                it.source_itemization_token_pair.client_id
              ) ||
                itemizationMaxReturnableQuantity.containsKey(
                  it.source_itemization_token_pair.server_id
                )
            } else {
              true
            }
          }

        refundableResidualItemizations.forEach {
          // If there is a max-returnable map, it should contain an entry for the current residual
          // itemization. If it doesn't, that's a problem!
          val maxReturnableQuantity = maxReturnableQuantity(it, itemizationMaxReturnableQuantity)
          val refundableDetails = ItemizationDetails.ofRefundableItemization(
            it, maxReturnableQuantity, mathRoundingMode, res, perUnitFormatter,
            OrderDestination.seatsFromFeatureDetails(sourceBill.cart.feature_details)
          )
          refundableItemizations.addAll(refundableDetails)
          // Find the source itemization to describe the already refunded quantity.
          val sourceItemization = sourceBill.getAllRelatedItemizations()
            .find { si -> si.itemization_id_pair == it.source_itemization_token_pair }
            ?: throw IllegalArgumentException(
              "ResidualItemization token ${it.source_itemization_token_pair} not found " +
                "in source bill's cart"
            )

          // If this is unit-priced, then the number of individual units returned is what we want,
          // not the number of returns (which may be 1 in the case of returning > 1 items)
          val unitQuantity = it.unitQuantityOrNull()
            ?: refundableDetails.size.toBigDecimal()
          // Quantity still refundable is subtracted from the max returnable to get what was
          // already returned. With a max returnable of 5 and 3 non-unit-priced refundable details,
          // 2 are reported as already refunded. For unit-priced items the itemization quantity is
          // used instead, such as 5.0 kg max minus 1.5 kg residual, giving 3.5 kg.
          val quantityAlreadyRefunded = maxReturnableQuantity - unitQuantity
          val refundedDetails = ItemizationDetails.ofRefundedItemization(
            it, sourceItemization, quantityAlreadyRefunded, mathRoundingMode,
            res, perUnitFormatter, OrderDestination.seatsFromFeatureDetails(sourceBill.cart.feature_details)
          )
          refundedItemizations.addAll(refundedDetails)
        }

        residualBillResponse.residual_tip.forEach {

          // Every residual tip must match a residual tender, or construction fails.
          val residualTender = residualBillResponse.residual_tender.firstOrNull { tender ->
            tender.source_tender_server_token == it.residual_tip.tender_server_token
          } ?: throw IllegalArgumentException(
            "ResidualTip tender server token ${it.residual_tip.tender_server_token} not found " +
              "in residual tender"
          )

          val refundableTips = ItemizationDetails.ofRefundableTip(it, residualTender, res)
          refundableItemizations.addAll(refundableTips)

          val refundedTips = ItemizationDetails.ofRefundedTip(it, residualTender, res)
          refundedItemizations.addAll(refundedTips)
        }
      }

      // This sets the default amount refund money.
      // If partial refunds are NOT supported, the amount can only be fully refundable. If they ARE
      // supported, the default is left as zero money.
      val noRefundableItems = zeroMoney // Init amount for item-level refund to zero dollars.
      // Without partial refund support only the full refundable amount can be refunded, so it
      // becomes the default.
      val amountRefundMoney = if (supportsPartialRefunds) noRefundableItems else refundableAmount

      residualBillResponse.residual_tender.forEach {
        tenderDetails.add(TenderDetails.of(it, sourceBill, res, supportsPartialRefunds))
      }

      return RefundData(
        residualBillResponse = residualBillResponse,
        itemizationDetails = refundableItemizations,
        refundedItemizationDetails = refundedItemizations,
        tenderDetails = tenderDetails,
        refundableAmount = refundableAmount,
        refundMode = refundMode,
        canOnlyIssueAmountBasedRefund = !isItemLevelRefundAvailable,
        sourceBillId = sourceBill.getSourceBillId(),
        authorizedEmployeeToken = authorizedEmployeeToken,
        clientToken = clientToken,
        reasonOption = UNKNOWN_REASON,
        otherReason = "",
        amountRefundMoney = amountRefundMoney,
        previouslyRefundedTenders = previouslyRefundedTenders,
        shouldShowRefundGiftCard = shouldShowRefundGiftCard,
        isSingleTender = tenderDetails.size == 1,
        partialRefundSupport = partialRefundSupport,
        selectedItemIndices = emptyList(),
        selectedItemForRestockIndices = emptyList(),
        mathRoundingMode = mathRoundingMode
      )
    }

    /**
     * For itemized refunds only. Returns the residual quantity for the itemization if the client
     * sent it with [itemizationMaxReturnableQuantity]. Otherwise, it falls back to returning the
     * [source_itemization_quantity][ResidualItemization].
     *
     * If [itemizationMaxReturnableQuantity] has been populated but has no mapping for the
     * itemization, we throw an error.
     */
    private fun maxReturnableQuantity(
      residualItemization: ResidualItemization,
      itemizationMaxReturnableQuantity: Map<String, BigDecimal>?
    ): BigDecimal {
      if (itemizationMaxReturnableQuantity == null) {
        // Without a map, the source itemization quantity is taken as the max returnable.
        return residualItemization.source_itemization_quantity.toBigDecimal()
      }

      return when {
        // The client id is checked before the server id.
        itemizationMaxReturnableQuantity.containsKey(
          residualItemization.source_itemization_token_pair.client_id
        ) ->
          itemizationMaxReturnableQuantity.getValue(
            residualItemization.source_itemization_token_pair.client_id
          )
        itemizationMaxReturnableQuantity.containsKey(
          residualItemization.source_itemization_token_pair.server_id
        ) ->
          itemizationMaxReturnableQuantity.getValue(
            residualItemization.source_itemization_token_pair.server_id
          )
        else -> throw IllegalStateException(
          "Expected max returnable to be present in itemizationMaxReturnableQuantity."
        )
      }
    }

    @JvmStatic
    fun fromResidualBillAndCatalog(
      authorizedEmployeeToken: String?,
      clientToken: String,
      sourceBill: BillHistory,
      residualBillResponse: GetResidualBillResponse,
      roundingType: RoundingType,
      res: Res,
      perUnitFormatter: PerUnitFormatter,
      cogs: Cogs,
      shouldShowRefundGiftCard: Boolean,
      itemizationMaxReturnableQuantity: Map<String, BigDecimal>?
    ): Single<RefundData> = fromResidualBill(
      authorizedEmployeeToken, clientToken, sourceBill, residualBillResponse, roundingType,
      res, perUnitFormatter, shouldShowRefundGiftCard, itemizationMaxReturnableQuantity
    ).populateCatalogInfo(cogs)

    private fun ResidualItemization.unitQuantityOrNull(): BigDecimal? =
      if (ItemQuantities.isUnitPriced(itemization)) {
        itemization.quantity.toBigDecimal()
      } else {
        null
      }
  }
}
