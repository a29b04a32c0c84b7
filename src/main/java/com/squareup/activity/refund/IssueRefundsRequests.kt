/*
 * Builds the protos the server needs to refund, exchange and restock a bill, all from a
 * RefundData. Refund and exchange requests share one path: each refundable tender becomes a
 * RefundRequest with a new client id, and card details are attached when present. A plain refund
 * builds its return cart from the selected itemizations and tips, and its net amounts are the
 * negated return amounts. An exchange uses the order's exchange cart instead. The public per-line
 * helpers copy residual lines with new client ids, prorating discounts and fees by the returned
 * share and recomputing modifier and item amounts from the returned quantity.
 */
package com.squareup.activity.refund

import com.squareup.activity.refund.IssueRefundsRequests.CardDataFactory
import com.squareup.api.items.Fee
import com.squareup.checkout.asAppliedModifiers
import com.squareup.money.MoneyMath
import com.squareup.payment.Order
import com.squareup.protos.client.BatchAdjustVariationInventoryRequest
import com.squareup.protos.client.CreatorDetails
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.InventoryAdjustment
import com.squareup.protos.client.InventoryAdjustmentReason
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardData.R12Card
import com.squareup.protos.client.bills.CardData.R6Card
import com.squareup.protos.client.bills.CardData.ReaderType
import com.squareup.protos.client.bills.CardData.ReaderType.R12
import com.squareup.protos.client.bills.CardData.ReaderType.R6
import com.squareup.protos.client.bills.CardData.ReaderType.T2
import com.squareup.protos.client.bills.CardData.ReaderType.X2
import com.squareup.protos.client.bills.CardData.T2Card
import com.squareup.protos.client.bills.CardData.X2Card
import com.squareup.protos.client.bills.CardTender
import com.squareup.protos.client.bills.Cart
import com.squareup.protos.client.bills.DiscountLineItem
import com.squareup.protos.client.bills.FeeLineItem
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualItemization
import com.squareup.protos.client.bills.GetResidualBillResponse.ResidualTip
import com.squareup.protos.client.bills.IssueRefundsRequest
import com.squareup.protos.client.bills.Itemization
import com.squareup.protos.client.bills.Itemization.Configuration.SelectedOptions
import com.squareup.protos.client.bills.Refund
import com.squareup.protos.client.bills.RefundRequest
import com.squareup.protos.client.bills.RefundRequest.PresentedCardDetails
import com.squareup.protos.client.bills.ReturnCartDetails
import com.squareup.protos.client.bills.ReturnTipLineItem
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.quantity.itemBaseAmount
import com.squareup.quantity.itemVariationPriceTimesQuantityMoney
import com.squareup.quantity.modifierOptionTimesQuantityMoney
import com.squareup.quantity.modifierQuantityTimesItemizationQuantity
import com.squareup.checkout.util.ISO8601Dates
import com.squareup.util.Preconditions
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.util.UUID
import kotlin.jvm.JvmStatic
import shadow.com.squareup.Card
import shadow.okio.ByteString

/**
 * The private constructor stops instantiation. The factories live in the companion and are static
 * for Java callers.
 */
class IssueRefundsRequests private constructor() {
  /**
   * Delegate responsible for creating a [CardData] from a [Card].
   */
  interface CardDataFactory {
    /**
     * A null result is passed straight into the gift card's presented details.
     */
    fun getCardData(card: Card): CardData?
  }

  companion object {
    /**
     * The refunds and the return cart both come from the same RefundData, and the client token is
     * reused as the request uuid. The return cart is null when no itemization or tip was selected,
     * so a tender-only refund sends no return_cart_details.
     */
    @JvmStatic fun createIssueRefundRequest(
      userToken: String,
      creatorDetails: CreatorDetails?,
      refundData: RefundData,
      cardDataFactory: CardDataFactory
    ): IssueRefundsRequest {
      val refunds = refundData.createRefundsFromTenderDetails(cardDataFactory)
      val returnCartDetails = refundData.createReturnCartDetailsOrNull()

      return IssueRefundsRequest.Builder()
          .unit_token(userToken)
          .creator_details(creatorDetails)
          .request_uuid(refundData.clientToken)
          .refund_request(refunds)
          .return_cart_details(returnCartDetails)
          .build()
    }

    /**
     * Differs from createIssueRefundRequest only in the return cart, which is always the order's
     * exchange cart rather than one built from the selected lines.
     */
    @JvmStatic fun createExchangeRequest(
      userToken: String,
      creatorDetails: CreatorDetails?,
      refundData: RefundData,
      order: Order,
      cardDataFactory: CardDataFactory
    ): IssueRefundsRequest {
      val refunds = refundData.createRefundsFromTenderDetails(cardDataFactory)
      val returnCartDetails = ReturnCartDetails.Builder()
          .cart(order.cartProtoForExchange)
          .build()

      return IssueRefundsRequest.Builder()
          .unit_token(userToken)
          .creator_details(creatorDetails)
          .request_uuid(refundData.clientToken)
          .refund_request(refunds)
          .return_cart_details(returnCartDetails)
          .build()
    }

    /**
     * Builds one inventory adjustment per catalog variation, summing the quantities of the
     * restocked itemizations that share it.
     */
    @JvmStatic fun createRestockRequest(
      userToken: String,
      refundBillToken: String,
      refundData: RefundData
    ): BatchAdjustVariationInventoryRequest {
      // restockIndices point into selectedIndices, which point into itemizationDetails. For
      // example, selectedIndices [2, 5] and restockIndices [1] restock itemizationDetails[5].
      // Itemizations with a null catalog token are dropped by filterKeys and are never restocked.
      // Each call makes a new random idempotency token.
      return BatchAdjustVariationInventoryRequest.Builder()
          .idempotency_token(UUID.randomUUID().toString())
          .adjustments(
              refundData.restockIndices
                  .map { restockIndex ->
                    refundData.itemizationDetails[refundData.selectedIndices[restockIndex]]
                  }
                  .groupBy { it.merchantCatalogToken }
                  .filterKeys { it != null }
                  .map { (variationToken, refundedItemizations) ->
                    val refundedQuantity = refundedItemizations.map {
                      // groupBy never yields an empty group, so reduce always has at least one
                      // element. Two itemizations of one variation with quantities 1 and 2.5 give
                      // the single adjustment "3.5".
                      it.quantity
                    }.reduce { acc, next -> acc + next }
                    InventoryAdjustment.Builder()
                        .unit_token(userToken)
                        .variation_token(variationToken)
                        .adjust_quantity_decimal(refundedQuantity.toPlainString())
                        .reason(InventoryAdjustmentReason.RETURNED)
                        .refund_bill_server_token(refundBillToken)
                        .catalog_version(refundData.catalogVersion)
                        .build()
                  }
          )
          .build()
    }
  }
}

/**
 * Makes one RefundRequest per tender that canRefundTender accepts. Each Refund starts in state NEW
 * with a fresh client-side id, a null server id, and that tender's refund money.
 */
internal fun RefundData.createRefundsFromTenderDetails(
  cardDataFactory: CardDataFactory
): List<RefundRequest> {
  // Rejected tenders produce no request, so the result can be shorter than tenderDetails, or
  // empty.
  val refundsToIssue = tenderDetails.filterTo(mutableListOf()) { canRefundTender(it) }

  return refundsToIssue.map { tenderDetail ->
    val refundRequest = RefundRequest.Builder()
    val refundBuilder = Refund.Builder()
        .state(Refund.State.NEW)
        .refund_id_pair(IdPair(
            null,
            UUID.randomUUID().toString()))
        .write_only_linked_bill_server_token(selectedBillServerToken)
        .write_only_linked_tender_server_token(tenderDetail.sourceTenderToken)
        .reason(refundReason)
        .reason_option(reasonOption)
        .write_only_amount((tenderDetail.refundMoney))
        .write_only_requested_at(ISO8601Dates.now())

    // Card authorization data takes precedence over a gift card destination. If the tender has
    // neither, no presented card details are sent.
    if (tenderDetail.hasCardAuthorizationData()) {
      refundRequest.presented_card_details(
          constructSmartCardDetails(tenderDetail.cardEntryMethod, tenderDetail.cardReaderType,
              tenderDetail.cardAuthorizationData))
    } else if (isRefundingToGiftCard && destinationGiftCard.pan != null) {
      refundRequest.presented_card_details(
          constructGiftCardDetails(cardDataFactory, destinationGiftCard))
    }

    refundRequest.refund(refundBuilder.build())
    refundRequest.build()
  }
}

/**
 * Returns null when nothing is selected for return. Otherwise it builds a cart with one
 * ReturnLineItems entry for the selected bill.
 */
internal fun RefundData.createReturnCartDetailsOrNull(): ReturnCartDetails? {
  if (selectedIndices.isEmpty()) {
    return null
  }

  val returnItemizations = getReturnItemizations(selectedIndices)
  val returnTips = getReturnTips(selectedIndices)
  // The total is the displayed refund money as given, while tax, discount and tip are summed from
  // the return lines themselves.
  val returnAmounts = calculateReturnAmounts(
      displayRefundMoney,
      returnItemizations,
      returnTips
  )

  val roundingAdjustment = getRoundingAdjustment()

  val returnCartDetails = ReturnCartDetails.Builder()
  returnCartDetails.cart(
      Cart.Builder()
          .amount_details(
              Cart.AmountDetails.Builder().let { amountDetails ->
                amountDetails.return_(returnAmounts)
                // net is the exact negation of return. A return total of 500 gives a net total of
                // -500, and the same holds for each other amount field.
                amountDetails.net(returnAmounts.negate())
                amountDetails.build()
              })
          .return_line_items(
              Cart.ReturnLineItems.Builder().let { lineItems ->
                lineItems.source_bill_server_id(selectedBillServerToken)
                lineItems.return_itemization(returnItemizations)
                lineItems.return_tip_line_item(returnTips)
                lineItems.rounding_adjustment(roundingAdjustment)
                listOf(lineItems.build())
              })
          .build())
  return returnCartDetails.build()
}

/**
 * Copies a residual itemization for a partial or full return under a new client id, keeping the
 * source id pair. Discounts and fees are scaled by returnQuantity / original quantity. Modifiers
 * and item amounts are recomputed from returnQuantity.
 */
fun ResidualItemization.createReturnItemization(
  returnQuantity: BigDecimal,
  roundingMode: RoundingMode
): Cart.ReturnLineItems.ReturnItemization {
  // quantity is a string parsed as BigDecimal. Asking to return more than the residual quantity
  // fails the state check.
  val originalQuantity = BigDecimal(itemization.quantity)
  Preconditions.checkState(
      returnQuantity <= originalQuantity,
      "Return quantity must not be greater than residual quantity"
  )

  // DECIMAL128 keeps a repeating ratio usable. Returning 1 of 3 gives 0.3333… to 34 digits instead
  // of throwing on a non-terminating decimal.
  val ratio = returnQuantity.divide(originalQuantity, MathContext.DECIMAL128)

  val returnItemization = Cart.ReturnLineItems.ReturnItemization.Builder()
  returnItemization.source_itemization_id_pair(
      source_itemization_token_pair
  )
  returnItemization.itemization(
      itemization.newBuilder().apply {
        itemization_id_pair(
            IdPair(
                null,
                UUID.randomUUID().toString()
            )
        )
        quantity(returnQuantity.toString())
        // Inside apply, configuration is the builder's field. It still holds the original
        // configuration here and is replaced with the prorated one.
        configuration(
            prorateForReturn(
                configuration,
                returnQuantity,
                ratio,
                roundingMode
            )
        )
        // This must follow the configuration step, because configuration.selected_options now
        // reads the prorated fees and discounts that the amount sums use.
        amounts(
            prorateForReturn(
                amounts,
                returnQuantity,
                configuration.selected_options
            )
        )
      }.build()
  )
  return returnItemization.build()
}

/**
 * Copies the residual tip under a new client id. Its amounts are not prorated.
 */
fun ResidualTip.createReturnTip(): ReturnTipLineItem =
    ReturnTipLineItem.Builder()
        .tip_line_item(
            residual_tip.newBuilder()
                .tip_line_item_id_pair(
                    IdPair(
                        null,
                        UUID.randomUUID().toString()
                    )
                )
                .build()
        )
        .build()

/**
 * Empty line lists yield zero in the refund money's currency. Surcharge is always zero.
 */
private fun calculateReturnAmounts(
  totalRefundMoney: Money,
  returnItemizations: List<Cart.ReturnLineItems.ReturnItemization>,
  returnTip: List<ReturnTipLineItem>
): Cart.Amounts {
  val zeroCurrency = Money(0L, totalRefundMoney.currency_code)
  val taxMoney = returnItemizations.map { it.itemization.amounts.tax_money }
      .fold(zeroCurrency) { sum, money -> MoneyMath.sum(sum, money) }
  val discountMoney = returnItemizations.map { it.itemization.amounts.discount_money }
      .fold(zeroCurrency) { sum, money -> MoneyMath.sum(sum, money) }
  val tipMoney = returnTip.map { it.tip_line_item.amounts.applied_money }
      .fold(zeroCurrency) { sum, money -> MoneyMath.sum(sum, money) }
  val surchargeMoney = zeroCurrency
  return Cart.Amounts.Builder()
      .total_money(totalRefundMoney)
      .tax_money(taxMoney)
      .discount_money(discountMoney)
      .tip_money(tipMoney)
      .surcharge_money(surchargeMoney)
      .build()
}

/**
 * Negates each of the five money fields one by one. Any field not listed here keeps its value.
 */
private fun Cart.Amounts.negate(): Cart.Amounts {
  val newAmounts = this.newBuilder()
  newAmounts.total_money = MoneyMath.negate(newAmounts.total_money)
  newAmounts.tax_money = MoneyMath.negate(newAmounts.tax_money)
  newAmounts.tip_money = MoneyMath.negate(newAmounts.tip_money)
  newAmounts.discount_money = MoneyMath.negate(newAmounts.discount_money)
  newAmounts.surcharge_money = MoneyMath.negate(newAmounts.surcharge_money)
  return newAmounts.build()
}

// Recomputes the itemization amounts for the returned quantity.
private fun prorateForReturn(
  amounts: Itemization.Amounts,
  returnQuantity: BigDecimal,
  selectedOptions: SelectedOptions?
): Itemization.Amounts {
  // Tax is the sum of every fee's applied money, whatever its inclusion type. The total counts
  // only additive fees. With a base of 1000, no discount, an additive fee of 80 and an inclusive
  // fee of 50, tax is 130 and total is 1080.
  val newAmounts = amounts.newBuilder()

  newAmounts.tax_money = feesMoneySum(
      selectedOptions?.fee,
      currency_code = newAmounts.tax_money.currency_code
  )
  newAmounts.discount_money = discountMoneySum(
      selectedOptions?.discount,
      currency_code = newAmounts.discount_money.currency_code
  )
  // Recomputed from the unit price and the returned quantity, not scaled by the ratio.
  newAmounts.item_variation_price_times_quantity_money =
      itemVariationPriceTimesQuantityMoney(newAmounts.item_variation_price_money, returnQuantity)

  // The base amount depends on the unit price, the returned quantity and the selected modifiers,
  // so modifier prices are included.
  val itemBaseAmount = itemBaseAmount(
      newAmounts.item_variation_price_money, returnQuantity, asAppliedModifiers(selectedOptions))
  newAmounts.total_money = MoneyMath.sumAll(
      itemBaseAmount,
      newAmounts.discount_money,
      additiveFeesMoneySum(
          selectedOptions?.fee,
          currency_code = newAmounts.total_money.currency_code
      )
  )
  // gross_sales_money is overwritten only when it already has a value, so an absent value stays
  // absent.
  newAmounts.gross_sales_money?.let { newAmounts.gross_sales_money = itemBaseAmount }

  return newAmounts.build()
}

/**
 * Sums only fees whose backing fee is ADDITIVE. A null list, or one with no additive fees, gives
 * zero.
 */
private fun additiveFeesMoneySum(
  fees: List<FeeLineItem>?,
  currency_code: CurrencyCode
): Money {
  val zeroMoney = Money(0L, currency_code)
  val allFeesSumMoney = fees?.filter { fee ->
    fee.write_only_backing_details.fee.inclusion_type === Fee.InclusionType.ADDITIVE
  }?.map { it.amounts.applied_money }
      ?.fold(zeroMoney) { sum, money -> MoneyMath.sum(sum, money) }
      ?: zeroMoney
  return allFeesSumMoney
}

/**
 * Sums all fees regardless of inclusion type, and gives zero for a null list.
 */
private fun feesMoneySum(
  fees: List<FeeLineItem>?,
  currency_code: CurrencyCode
): Money {
  val zeroMoney = Money(0L, currency_code)
  val allFeesSumMoney = fees?.map { it.amounts.applied_money }
      ?.fold(zeroMoney) { sum, money -> MoneyMath.sum(sum, money) }
      ?: zeroMoney
  return allFeesSumMoney
}

/**
 * Sums every discount's applied money, and gives zero for a null list.
 */
private fun discountMoneySum(
  discounts: List<DiscountLineItem>?,
  currency_code: CurrencyCode
): Money {
  val zeroMoney = Money(0L, currency_code)
  val allDiscountsSumMoney = discounts?.map { it.amounts.applied_money }
      ?.fold(zeroMoney) { sum, money -> MoneyMath.sum(sum, money) }
      ?: zeroMoney
  return allDiscountsSumMoney
}

/**
 * Gives every modifier, discount and fee line a new client id. A null selected_options stays null.
 * Modifiers are repriced from the returned quantity, while discounts and fees are scaled by the
 * ratio.
 */
private fun prorateForReturn(
  configuration: Itemization.Configuration,
  returnQuantity: BigDecimal,
  returnRatio: BigDecimal,
  roundingMode: RoundingMode
): Itemization.Configuration {
  val config = configuration.newBuilder()
  config.selected_options(config.selected_options?.newBuilder()?.apply {

    modifier_option(
        modifier_option.map { modifier ->
          modifier.newBuilder().apply {
            modifier_option_line_item_id_pair(IdPair(
                null,
                UUID.randomUUID().toString()))
            amounts(amounts.newBuilder().apply {
              // A missing or non-integer modifier quantity becomes null.
              val modifierQuantity =
                modifier.feature_details?.quantities?.modifier_quantity?.toIntOrNull()
              modifierQuantity?.let {
                modifier.feature_details?.quantities?.newBuilder()
                    ?.modifier_quantity_times_itemization_quantity(
                        modifierQuantityTimesItemizationQuantity(it, returnQuantity)
                    )
              }
              // A modifier with no usable quantity is treated as quantity 1 here.
              modifier_option_times_quantity_money(
                  modifierOptionTimesQuantityMoney(
                      modifier_option_money,
                      modifierQuantity ?: 1,
                      returnQuantity
                  )
              )
            }.build())
          }.build()
        }
    ).build()

    discount(
        discount.map { discount ->
          discount.newBuilder().apply {
            discount_line_item_id_pair(IdPair(
                null,
                UUID.randomUUID().toString()))
            amounts(amounts.newBuilder().apply {
              // For example, 300 at a ratio of 1/3 gives 100. Fractional results are settled by
              // roundingMode.
              applied_money = MoneyMath.multiply(applied_money, returnRatio, roundingMode)
            }.build())
          }.build()
        }
    )

    fee(
        fee.map { fee ->
          fee.newBuilder().apply {
            fee_line_item_id_pair(IdPair(
                null,
                UUID.randomUUID().toString()))
            amounts(amounts.newBuilder().apply {
              // Scaled the same way as discounts, so the prorated fees feed the tax and total sums
              // in the amounts step.
              applied_money = MoneyMath.multiply(applied_money, returnRatio, roundingMode)
            }.build())
          }.build()
        }
    )

  }?.build())

  return config.build()
}

/**
 * A manually entered gift card is marked KEYED, and every other input type is marked SWIPED. The
 * card is flagged as the refund destination.
 */
private fun constructGiftCardDetails(
  cardDataFactory: CardDataFactory,
  giftCard: Card
): PresentedCardDetails {
  val entryMethod = when (giftCard.inputType) {
    Card.InputType.MANUAL -> CardTender.Card.EntryMethod.KEYED
    else -> CardTender.Card.EntryMethod.SWIPED
  }
  val cardData = cardDataFactory.getCardData(giftCard)

  return PresentedCardDetails.Builder()
      .card_data(cardData)
      .entry_method(entryMethod)
      .is_refund_destination(true)
      .build()
}

/**
 * Describes the card that paid the original tender, so it is not flagged as the refund
 * destination.
 */
private fun constructSmartCardDetails(
  entryMethod: CardTender.Card.EntryMethod,
  readerType: ReaderType,
  encryptedReaderData: ByteString
): PresentedCardDetails {
  return PresentedCardDetails.Builder()
      .card_data(buildCardData(readerType, encryptedReaderData))
      .entry_method(entryMethod)
      .is_refund_destination(false)
      .build()
}

/**
 * Only R6, R12, T2 and X2 are handled. Any other reader type throws IllegalStateException through
 * error().
 */
private fun buildCardData(
  readerType: ReaderType,
  encryptedReaderData: ByteString = ByteString.EMPTY
): CardData {
  val cardData = CardData.Builder()
  when (readerType) {
    R6 -> cardData.r6_card(
        R6Card.Builder()
            .encrypted_reader_data(encryptedReaderData)
            .build()
    )
    R12 -> cardData.r12_card(
        R12Card.Builder()
            .encrypted_reader_data(encryptedReaderData)
            .build()
    )
    T2 -> cardData.t2_card(
        T2Card.Builder()
            .encrypted_reader_data(encryptedReaderData)
            .build()
    )
    X2 -> cardData.x2_card(
        X2Card.Builder()
            .encrypted_reader_data(encryptedReaderData)
            .build()
    )
    else -> error("Can't handle readerType '$readerType'")
  }
  // reader_type is set alongside the reader-specific card field filled in above.
  return cardData.reader_type(readerType)
      .build()
}
