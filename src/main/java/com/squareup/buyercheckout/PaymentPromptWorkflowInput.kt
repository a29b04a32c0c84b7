/*
 * Turns buyer events from the payment prompt into workflow actions and sends each one through the
 * render context's action sink, so state changes happen in the workflow rather than in the event
 * handler.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.RenderContext

internal class PaymentPromptWorkflowInput(
  val workflow: RealBuyerCheckoutWorkflow,
  private val context: RenderContext<BuyerCheckoutState, TenderPaymentOutput>
) : (BuyerCheckoutEvent) -> Unit {
  override fun invoke(event: BuyerCheckoutEvent) {
    context.actionSink.send(
        when (event) {
          is OnCancelPaymentClicked ->
            workflow.enterStateWaitingForCancelPermission(
                workflow.exit(),
                BuyerCheckoutEventStreamEvent.ExitPaymentPrompt
            )

          is OnBackPressed ->
            workflow.enterStateWaitingForCancelPermission(
                workflow.goBackToBuyerCartAction()
            )

          is OnBuyerLanguageClicked ->
            InPaymentPromptLanguageSelectionAction("", this)

          else -> error("Unexpected event: $event")
        }
    )
  }
}
