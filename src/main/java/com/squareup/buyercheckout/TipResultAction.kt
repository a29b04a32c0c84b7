/*
 * Maps the bill tip screen's result to a workflow action. An entered tip moves on to the payment
 * prompt, while leaving the tip screen asks for cancel permission before exiting.
 */
package com.squareup.buyercheckout

import com.squareup.buyercheckout.BuyerCheckoutState.InPaymentPrompt
import com.squareup.buyercheckout.BuyerCheckoutState.InTipping
import com.squareup.tenderpayment.TenderPaymentOutput
import com.squareup.ui.buyer.tip.BillTipResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class TipResultAction(
  private val workflow: RealBuyerCheckoutWorkflow
) : (BillTipResult) -> WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun invoke(output: BillTipResult) = when (output) {
    BillTipResult.TipEntered -> {
      object : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
        override fun toString() = "WorkflowAction()@${hashCode()}"

        override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
          // Applying this action outside InTipping throws IllegalStateException; the tipping data
          // is carried into InPaymentPrompt unchanged.
          val tipping = nextState as? InTipping ?: error(
              "TipEntered expected to be in ${InTipping::class}, " +
                  "but was $nextState"
          )
          nextState = InPaymentPrompt(tipping.data)
        }
      }
    }

    BillTipResult.ExitTip -> {
      // The exit is wrapped so that it only runs after the cancel-permission step.
      workflow.enterStateWaitingForCancelPermission(workflow.exit())
    }
  }
}
