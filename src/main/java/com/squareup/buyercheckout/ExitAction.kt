/*
 * Ends buyer checkout as canceled. It first calls maybeDropPaymentForPreAuthTipping on the
 * workflow, then emits BuyerCheckoutCanceled as the output.
 */
package com.squareup.buyercheckout

import com.squareup.tenderpayment.TenderPaymentOutput
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

internal class ExitAction(
  private val name: String,
  private val workflow: RealBuyerCheckoutWorkflow
) : WorkflowAction<BuyerCheckoutState, TenderPaymentOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<BuyerCheckoutState, TenderPaymentOutput>.apply() {
    val updater = this
    with(workflow) {
      maybeDropPaymentForPreAuthTipping()
    }
    // The state is left as it is; only the output is set.
    updater.setOutput(TenderPaymentOutput.BuyerCheckoutCanceled)
  }
}
