package com.squareup.ui.buyer.workflow

import com.squareup.checkoutflow.receipt.ReceiptResult

/**
 * The different ways the buyer checkout flow can exit.
 */
sealed class BuyerWorkflowResult {

  /**
   * Announces that the selecting a language screen has been shown.
   */
  object SelectingLanguage : BuyerWorkflowResult()

  /**
   * Exited the Quick Enable screen.
   */
  sealed class StoreAndForwardQuickEnableResult : BuyerWorkflowResult() {
    /**
     * Successfully enabled.
     */
    object Enable : StoreAndForwardQuickEnableResult()

    /**
     * User canceled out of screen.
     */
    object Cancel : StoreAndForwardQuickEnableResult()
  }

  /**
   * Exited the Tip screen.
   */
  sealed class BuyerWorkflowTipResult : BuyerWorkflowResult() {

    /**
     * Tip amount or blank value was selected.
     */
    object TipEntered : BuyerWorkflowTipResult()

    /**
     * The tip screen was exited without entering a tip.
     */
    object ExitTip : BuyerWorkflowTipResult()
  }

  /**
   * Processing an eMoney payment.
   */
  sealed class EmoneyPaymentProcessingResult : BuyerWorkflowResult() {
    /**
     * Successful purchase.
     */
    object EmoneySuccess : EmoneyPaymentProcessingResult()

    /**
     * Aborting purchase.
     */
    object EmoneyAbort : EmoneyPaymentProcessingResult()
  }

  /**
   * Entering a signature.
   */
  sealed class BuyerWorkflowSignatureResult : BuyerWorkflowResult() {

    /**
     * When the buyer's signature is submitted.
     */
    object SubmitSignature : BuyerWorkflowSignatureResult()

    /**
     * Exited the signature screen; [canRetreat] tells whether the flow may go back.
     */
    data class ExitSignature(val canRetreat: Boolean) : BuyerWorkflowSignatureResult()

    /**
     * Open the return policy screen.
     */
    data class ShowReturnPolicy(val title: String, val returnPolicy: String) :
      BuyerWorkflowSignatureResult()
  }

  /**
   * Successfully show Separate print out details screen.
   */
  object SeparatedPrintoutsFinished : BuyerWorkflowResult()

  /**
   * Exited the receipt screen.
   */
  sealed class BuyerWorkflowReceiptResult : BuyerWorkflowResult() {
    /**
     * If a selection is made on the screen, pass along the information needed to either print or
     * send an email.
     * displayName may be set in this object in the case of entering a new customer email.
     */
    data class ReceiptSelectionMade(
      val uniqueKey: String,
      val receiptSelection: ReceiptResult.ReceiptSelection,
      val smsMarketingSelection: ReceiptResult.ReceiptSelectionMade.SmsMarketingResult,
      val displayName: String?
    ) : BuyerWorkflowReceiptResult()

    /**
     * If the customer edit button is tapped on while inside the flow to update customer details.
     */
    object UpdateCustomerClicked : BuyerWorkflowReceiptResult()

    /**
     * If the add card button is tapped while there is no card on file.
     */
    object AddCardClicked : BuyerWorkflowReceiptResult()

    /**
     * Groups the two ways the receipt screen can close so a caller can read uniqueKey and
     * maybeMissedOpportunity without first checking which one it got. Because the class is sealed,
     * a when over ReceiptExited must handle both ExitedManually and ExitedAutomatically, so adding
     * a third exit forces every such when to be updated.
     */
    sealed class ReceiptExited : BuyerWorkflowReceiptResult() {
      /**
       * Every receipt exit carries this key, just as ReceiptSelectionMade does, so the result can
       * be tied back to the receipt it closed. Each subclass must override it in its constructor.
       */
      abstract val uniqueKey: String
      /**
       * Both manual and automatic exits report this flag, so a consumer can read it without
       * knowing which way the screen closed. Each subclass must supply its own value.
       */
      abstract val maybeMissedOpportunity: Boolean

      /**
       * When the receipt screen is exited via tapping the next button, or through some other
       * user action.
       */
      data class ExitedManually(override val uniqueKey: String, override val maybeMissedOpportunity: Boolean) :
        ReceiptExited()

      /**
       * When the receipt screen is exited programmatically.
       */
      data class ExitedAutomatically(override val uniqueKey: String, override val maybeMissedOpportunity: Boolean) :
        ReceiptExited()
    }
  }

  /**
   * Exited the Checkout Complete screen.
   */
  sealed class CheckoutCompleteResult : BuyerWorkflowResult() {
    /**
     * If the customer edit button is tapped on while inside the flow to update customer details.
     */
    object UpdateCustomerClicked : CheckoutCompleteResult()

    /**
     * If the add card button is tapped while there is no card on file.
     */
    object AddCardClicked : CheckoutCompleteResult()

    /**
     * Unlike ReceiptExited, these exits carry no data and are plain objects, so callers can only
     * tell whether the exit was manual or automatic. Being sealed, a when over Exited must cover
     * both cases, and adding a new exit forces those branches to be revisited.
     */
    sealed class Exited : CheckoutCompleteResult() {
      /**
       * When the screen is exited via tapping the Next button,
       * or through some other user action (edit customer tap).
       */
      object ExitedManually : Exited()

      /**
       * When the screen is exited programmatically.
       */
      object ExitedAutomatically : Exited()
    }
  }

  /**
   * Processing a CashApp payment.
   */
  sealed class CashAppPaymentProcessingResult : BuyerWorkflowResult() {
    /**
     * Successful payment.
     */
    object Success : CashAppPaymentProcessingResult()

    /**
     * Failed payment.
     */
    object Failed : CashAppPaymentProcessingResult()
  }

  /**
   * An exit condition for the new loyalty customer enrollment flow.
   */
  sealed class LoyaltyEnrollmentResult : BuyerWorkflowResult() {
    /**
     * The user has exited the flow, go to start of sale.
     */
    object NewSale : LoyaltyEnrollmentResult()
  }
}
