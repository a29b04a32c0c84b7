/*
 * Action that shows a HUD toast for a failed payment attempt and leaves both state and output
 * untouched. The failure reason selects the toast: amounts out of range use the payment toaster,
 * and swipe failures use the general HUD toaster.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.ui.cardreader.HudToasts
import com.squareup.ui.main.errors.PaymentError
import com.squareup.ui.main.errors.PaymentOutOfRange
import com.squareup.ui.main.errors.PaymentOutOfRangeGiftCard
import com.squareup.ui.main.errors.SwipeStraight
import com.squareup.ui.main.errors.TryAgain
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class UpdateToastAction(
  private val name: String,
  private val workflow: RealBuyerCheckoutWorkflow,
  private val failureReason: PaymentError
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    when (failureReason) {
      is PaymentOutOfRange -> {
        workflow.paymentHudToaster.toastPaymentOutOfRange(workflow.transaction)
      }

      is PaymentOutOfRangeGiftCard -> {
        // The gift card message is given the gift card transaction minimum from settings.
        workflow.paymentHudToaster.toastOutOfRangeGiftCard(
            workflow.settings.giftCardSettings
                .giftCardTransactionMinimum
        )
      }

      is SwipeStraight -> {
        workflow.hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_SWIPE_STRAIGHT)
      }

      is TryAgain -> {
        workflow.hudToaster.toastShortHud(HudToasts.SWIPE_FAILED_TRY_AGAIN)
      }

      else -> {}
    }
  }
}
