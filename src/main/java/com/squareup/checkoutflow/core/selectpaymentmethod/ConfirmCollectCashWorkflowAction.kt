/*
 * Turns the okay tap on the collect-cash dialog into an output for the parent. It logs the tap
 * through the workflow's analytics, then emits either a custom-amount request or a quick-cash
 * payment of the tendered amount. The state is never touched.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.analytics.RegisterTapName
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.PayCashCustomAmount
import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput.QuickCash
import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class ConfirmCollectCashWorkflowAction(
  private val name: String,
  private val workflow: SelectMethodStateWorkflow,
  private val tenderedAmount: Money
) : WorkflowAction<SelectMethodWorkflowState, SelectPaymentMethodOutput> {
  override fun toString() = "WorkflowAction($name)@${hashCode()}"

  override fun Updater<SelectMethodWorkflowState, in SelectPaymentMethodOutput>.apply() {
    workflow.analytics.logTap(RegisterTapName.COLLECT_CASH_DIALOG_OKAY)
    // An amount matching CUSTOM_CASH_VALUE stands for "enter a custom cash amount".
    if (tenderedAmount.amount == SelectMethodStateWorkflow.CUSTOM_CASH_VALUE.amount) {
      // Only the amount fields are compared, so the currency of tenderedAmount has no effect on
      // which output is chosen.
      setOutput(PayCashCustomAmount)
    } else {
      setOutput(QuickCash(tenderedAmount))
    }
  }
}
