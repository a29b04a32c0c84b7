package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.analytics.Analytics
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.BillRoutingDecision
import com.squareup.checkoutflow.analytics.OrdersFallbackAnalytics.OrdersFallbackEligibleCheckoutToBillsEvent
import com.squareup.checkoutflow.core.orderbillfallback.OrderOrBillFallbackDecider
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.BuyerLanguageConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.BuyerLanguageConfiguration.BuyerLanguageEnabled
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.ReceiptConfiguration.ReceiptEnabled
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations.TipConfiguration.TipEnabled
import com.squareup.checkoutflow.orderbillpaymentfork.TenderType.CARD_NOT_PRESENT
import com.squareup.checkoutflow.orderbillpaymentfork.TenderType.CASH
import com.squareup.checkoutflow.orderbillpaymentfork.TenderType.OTHER
import com.squareup.crm.CustomerManagementSettings
import com.squareup.loyalty.LoyaltySettings
import com.squareup.payment.Transaction
import com.squareup.print.PrinterStation.Role
import com.squareup.print.PrinterStations
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features

import javax.inject.Inject

import shadow.timber.log.Timber

class OrderOrBillPaymentProcessDecider @Inject constructor(
  private val accountStatusSettings: AccountStatusSettings,
  private val analytics: Analytics,
  private val customerManagementSettings: CustomerManagementSettings,
  private val features: Features,
  private val loyaltySettings: LoyaltySettings,
  private val orderOrBillFallbackDecider: OrderOrBillFallbackDecider,
  private val printerStations: PrinterStations,
  private val transaction: Transaction
) : PaymentProcessDecider {

  /**
   * Drop a log message if any condition in the decision chain fails.
   *
   * Add a condition, pair it with a failure message that you'd like to
   * appear in the log if that condition fails. A few things to note:
   *
   * - Order of definition determines order of appearance in the log trace. The failure
   * messages should read naturally as an english sentence, since a prefix is prepended
   * in front of the error list when a collapsed condition fails.
   *
   * - Prioritize known supported features before unsupported features, when describing the
   * conditions in function code. This helps line up terminology when reading through code
   * or error messages.
   *
   * e.g. use AddCustomerEnabled instead of CustomerNotEnabled.
   * e.g. use LoyaltyEnabled vs. LoyaltyDisabled.
   *
   * - Use as many conditions as you need to describe the functional requirements.
   * Prefer explicitness to normalizing edge cases into indirect conditions.
   */
  override fun shouldProcessPaymentUsingPaymentV2(
    tenderType: TenderType,
    buyerLanguageConfiguration: BuyerLanguageConfiguration,
    tipConfiguration: TipConfiguration,
    receiptConfiguration: ReceiptConfiguration
  ): Boolean {
    // Conditions for cart itself.
    val cartCondition = RolloutCondition(
        condition = isSupportedCart(),
        messageIfFalse = listOf(
            "Cart not supported for orders"
        )
    )

    // Conditions relating to the selected payment method.
    val tenderCondition = isRolledOutTenderType(
        tenderType, buyerLanguageConfiguration, tipConfiguration, receiptConfiguration
    )

    // Condition to enable Backend resilience by sending payments to bills in case Orders endpoints is failing.
    val isBackendInFallbackMode = RolloutCondition(
        condition = !orderOrBillFallbackDecider.isOrdersInTimeout(),
        messageIfFalse = listOf(
            "In Fallback Mode"
        )
    )

    // The analytics event fires only when cart and tender both pass but the Orders timeout is
    // active, so it counts checkouts that would have used Orders yet go to bills because of
    // fallback.
    if (cartCondition.condition && tenderCondition.condition && !isBackendInFallbackMode.condition) {
      analytics.logEvent(
          OrdersFallbackEligibleCheckoutToBillsEvent(orderOrBillFallbackDecider.ordersFallbackState().toString())
      )
    }

    // Order here sets the order of the failure trace; a rejected cart yields "Routing over bills
    // endpoint: ", "Cart not supported for orders", then any fallback and tender reasons.
    val decision = collapse(listOf(
        cartCondition,
        isBackendInFallbackMode,
        tenderCondition
    ), ROUTING_OVER_BILLS)

    // The analytics payload joins the messages with ", ", so the prefix constants already end in
    // ": " and read as a sentence ahead of the reasons.
    if (!decision.condition) {
      Timber.d("Not routing over Orders because %s", decision)
      analytics.logEvent(BillRoutingDecision(decision.messageIfFalse.joinToString()))
    }

    // True only when every condition passed, which means the payment goes through Orders; any
    // single failure routes it over bills.
    return decision.condition
  }

  /**
   * All checks must pass: one custom-amount line, no split, tax, dining option, open ticket,
   * ticket name, pre-tax tipping or store-and-forward.
   */
  fun isSupportedCart(): Boolean {
    return !isPreTaxTippingEnabled() &&
        isSingleCustomAmountLineItem() &&
        !isSplitTender() &&
        !hasTax() &&
        !hasDiningOption() &&
        !isOpenTicket() &&
        !hasTicketName() &&
        !isOfflineModeEnabled()
  }

  /**
   * We should check that the payment tender is one we can successfully process through our api.
   * If it isn't then we should provide a reason for why we aren't routing over orders.
   */
  internal fun isRolledOutTenderType(
    tenderType: TenderType,
    buyerLanguageConfiguration: BuyerLanguageConfiguration,
    tipConfiguration: TipConfiguration,
    receiptConfiguration: ReceiptConfiguration
  ): RolloutCondition {
    // The when has no else branch, so adding a TenderType value fails compilation here until it is
    // given a rule; only card-not-present can pass.
    return when (tenderType) {
      CARD_NOT_PRESENT -> ordersCnpSupported(
          buyerLanguageConfiguration, tipConfiguration, receiptConfiguration
      )
      CASH -> RolloutCondition(false, listOf(CASH_TENDER))
      OTHER -> RolloutCondition(false, listOf(OTHER_TENDER))
    }
  }

  /**
   * Passing requires the CNP flag on, receipt support, loyalty screens off, merchant always
   * skipping signatures and tipping off.
   */
  internal fun ordersCnpSupported(
    buyerLanguageConfiguration: BuyerLanguageConfiguration,
    tipConfiguration: TipConfiguration,
    receiptConfiguration: ReceiptConfiguration
  ) = collapse(listOf(
      RolloutCondition(
          condition = features.isEnabled(Features.Feature.ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS),
          messageIfFalse = listOf(CNP_FEATURE_FLAG)
      ),
      isReceiptSupported(buyerLanguageConfiguration, receiptConfiguration),
      RolloutCondition(
          condition = !isLoyaltyEnabled(),
          messageIfFalse = listOf(CNP_LOYALTY)
      ),
      RolloutCondition(
          condition = alwaysSkipSignatures(),
          messageIfFalse = listOf(CNP_SKIP_SIGNATURES)
      ),
      RolloutCondition(
          condition = !isTipEnabled(tipConfiguration),
          messageIfFalse = listOf(CNP_TIPPING)
      )
  ), CNP_NOT_SUPPORTED)

  private fun isPreTaxTippingEnabled(): Boolean {
    return accountStatusSettings.tipSettings.isUsingTipPreTax()
  }

  /**
   * Each check is a receipt-flow feature that must be off, except the receipt itself, which must
   * be enabled.
   */
  internal fun isReceiptSupported(
    buyerLanguageConfiguration: BuyerLanguageConfiguration,
    receiptConfiguration: ReceiptConfiguration
  ): RolloutCondition {
    return collapse(listOf(
        RolloutCondition(
            condition = isReceiptEnabled(receiptConfiguration),
            messageIfFalse = listOf(RECEIPT_DISABLED)
        ),
        RolloutCondition(
            condition = !isPaperReceiptEnabled(),
            messageIfFalse = listOf(PAPER_RECEIPT_ENABLED)
        ),
        RolloutCondition(
            condition = !isSplitTender(),
            messageIfFalse = listOf(SPLIT_TENDER)
        ),
        RolloutCondition(
            condition = !isAddCustomerToSaleEnabled(),
            messageIfFalse = listOf(ADD_CUSTOMER_ENABLED)
        ),
        RolloutCondition(
            condition = !isLoyaltyProgramActive(),
            messageIfFalse = listOf(LOYALTY_PROGRAM_ACTIVE)
        ),
        RolloutCondition(
            condition = !isSaveCardAfterCheckoutEnabled(),
            messageIfFalse = listOf(SAVE_CARD_ENABLED)
        ),
        RolloutCondition(
            condition = !hasTicketName(),
            messageIfFalse = listOf(HAS_TICKET_NAME)
        ),
        RolloutCondition(
            condition = !isSmsMarketingEnabled(),
            messageIfFalse = listOf(SMS_MARKETING_ENABLED)
        ),
        RolloutCondition(
            condition = !isBuyerLanguageSelectionEnabled(buyerLanguageConfiguration),
            messageIfFalse = listOf(BUYER_LANGUAGE_IS_ENABLED)
        )
    ), RECEIPT_NOT_SUPPORTED)
  }

  /**
   * Holds the verdict for the "is this configuration supported" question.
   *
   * @param condition the verdict of the decision tree, explicit when accepting or denying.
   * @param messageIfFalse an explanation of why the configuration was denied, prioritizing root
   * denial conditions toward the front of the list. Leaf conditions staggered across derivative
   * conditions should be collapsed into single denial conditions, as developers reading the log
   * messages should start with rules they're responsible for and dig outward for more information.
   */
  data class RolloutCondition(
    val condition: Boolean,
    val messageIfFalse: List<String>
  )

  private fun isReceiptEnabled(receiptConfiguration: ReceiptConfiguration): Boolean {
    return receiptConfiguration is ReceiptEnabled
  }

  private fun isPaperReceiptEnabled(): Boolean {
    return printerStations.hasEnabledStationsForAnyRoleIn(Role.RECEIPTS)
  }

  private fun isAddCustomerToSaleEnabled(): Boolean {
    return customerManagementSettings.isAddCustomerToSaleEnabled()
  }

  private fun isSaveCardAfterCheckoutEnabled(): Boolean {
    return customerManagementSettings.isSaveCardPostTransactionEnabled()
  }

  private fun isSmsMarketingEnabled(): Boolean {
    // SMS marketing counts only when no loyalty program is active, so an active program is
    // reported once under the loyalty message rather than twice.
    return features.isEnabled(Features.Feature.CAN_SHOW_SMS_MARKETING) && !isLoyaltyProgramActive()
  }

  private fun isBuyerLanguageSelectionEnabled(buyerLanguageConfiguration: BuyerLanguageConfiguration): Boolean {
    return buyerLanguageConfiguration is BuyerLanguageEnabled
  }

  private fun isLoyaltyEnabled(): Boolean {
    // Both the program and its screens must be on; an active program with screens off still passes
    // the CNP loyalty check, though the receipt check rejects it.
    return isLoyaltyProgramActive() && loyaltySettings.isLoyaltyScreensEnabled
  }

  private fun isLoyaltyProgramActive(): Boolean {
    return loyaltySettings.isLoyaltyProgramActive
  }

  private fun alwaysSkipSignatures(): Boolean {
    return transaction.merchantAlwaysSkipSignature()
  }

  private fun isTipEnabled(tipConfiguration: TipConfiguration): Boolean {
    return tipConfiguration is TipEnabled
  }

  private fun isSingleCustomAmountLineItem(): Boolean {
    // A null itemId marks a custom amount rather than a catalog item; the count check runs first,
    // so getItem(0) is reached only with exactly one item.
    return transaction.cartItemCount == 1 &&
        transaction.order.cart.getItem(0).itemId == null
  }

  /**
   * A single tender counts as one split, so only more than one is a split tender.
   */
  private fun isSplitTender() = transaction.getNumSplitsTotal() > 1

  private fun hasTax(): Boolean {
    return transaction.hasInterestingTaxState()
  }

  private fun hasDiningOption(): Boolean {
    return transaction.hasDiningOption()
  }

  private fun isOpenTicket(): Boolean {
    // Either a name or a note alone marks the cart as an open ticket.
    return transaction.openTicketName != null || transaction.openTicketNote != null
  }

  private fun hasTicketName(): Boolean {
    return transaction.hasOrderTicketName()
  }

  private fun isOfflineModeEnabled(): Boolean {
    return accountStatusSettings.storeAndForwardSettings.isStoreAndForwardEnabled
  }

  /**
   * Collapse conditions, building explicit trace as you go, to determine the final condition state.
   *
   * You can call collapse with as many conditions as you need to describe your requirements.
   */
  private fun collapse(
    decisions: List<RolloutCondition>,
    prependIfFalse: String
  ): RolloutCondition {
    // An empty list gives true with no trace, because all() on an empty list is true.
    val decision = decisions.all { it.condition }
    // Failed nested conditions contribute their whole message list, prefix included, so a CNP
    // receipt failure reads "CNP not supported for orders: ", "Receipt not supported for orders:
    // ", "Receipt is disabled".
    val traceMessage = decisions.filter { !it.condition }
        .map { it.messageIfFalse }
        .flatten()

    return RolloutCondition(decision, traceMessage).let {
      if (!it.condition) {
        val errors = it.messageIfFalse.toMutableList()
        // The prefix is inserted only on failure, so a passing result always keeps an empty
        // message list.
        errors.add(0, prependIfFalse)
        it.copy(messageIfFalse = errors)
      } else {
        it
      }
    }
  }

  companion object {
    // Upfront Routing Over Orders Messages
    const val ROUTING_OVER_BILLS = "Routing over bills endpoint: "
    /**
     * This value matches the literal used for the fallback condition in
     * shouldProcessPaymentUsingPaymentV2.
     */
    const val FALLBACK_MODE = "In Fallback Mode"
    /**
     * This value matches the literal used for the cart condition in
     * shouldProcessPaymentUsingPaymentV2.
     */
    const val CART_NOT_SUPPORTED = "Cart not supported for orders"

    // Tender-Specific Messages
    const val CASH_TENDER = "Cash Tender not supported"
    const val OTHER_TENDER = "Other Tender not supported"
    const val CNP_FEATURE_FLAG = "Feature flag for CNP Disabled"
    const val CNP_LOYALTY = "CNP Loyalty is enabled"
    const val CNP_SKIP_SIGNATURES = "CNP Always Skip Signatures not enabled"
    const val CNP_TIPPING = "CNP Tipping is enabled"
    const val RECEIPT_NOT_SUPPORTED = "Receipt not supported for orders: "
    const val CNP_NOT_SUPPORTED = "CNP not supported for orders: "

    // Tender-Specific Receipt Messages
    const val RECEIPT_DISABLED = "Receipt is disabled"
    const val PAPER_RECEIPT_ENABLED = "Paper Receipt is enabled"
    const val SPLIT_TENDER = "Is Split Tender Transaction"
    const val ADD_CUSTOMER_ENABLED = "Add Customer to sale is enabled"
    const val LOYALTY_PROGRAM_ACTIVE = "Loyalty Program is active"
    const val SAVE_CARD_ENABLED = "Save Card After Checkout is enabled"
    const val HAS_TICKET_NAME = "Has Ticket Name"
    const val SMS_MARKETING_ENABLED = "Sms Marketing is enabled"
    const val BUYER_LANGUAGE_IS_ENABLED = "Buyer Language Selection is enabled"
  }
}
