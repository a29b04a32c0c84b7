/*
 * Maps each buyer-cart event to a workflow action and sends it through the render context's action
 * sink. The confirm-and-pay and language actions hold this handler so they can reach the workflow.
 * Cancel and back both ask for cancel permission, with exit as the action to run if it is granted.
 * Only cancel also carries the ExitBuyerCart event to log.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutEventStreamEvent.ExitBuyerCart
import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.RenderContext

/**
 * Handles the [BuyerCheckoutEvent]s sent while in the buyer cart.
 */
internal class HandleInBuyerCartWorkflowInput(
  val workflow: RealBuyerCheckoutWorkflow,
  private val context: RenderContext<BuyerCheckoutState, TenderPaymentOutput>
) : (BuyerCheckoutEvent) -> Unit {
  override fun invoke(event: BuyerCheckoutEvent) {
    context.actionSink.send(
        when (event) {
          is OnConfirmAndPayClicked ->
            ConfirmAndPayClickedAction("", this)
          is OnCancelPaymentClicked ->
            workflow.enterStateWaitingForCancelPermission(
                workflow.exit(), ExitBuyerCart
            )
          is OnBackPressed ->
            workflow.enterStateWaitingForCancelPermission(workflow.exit())
          is OnBuyerLanguageClicked ->
            OnBuyerLanguageClickedAction("", this)
          else -> throw IllegalStateException("Unexpected event: $event")
        }
    )
  }
}
