/*
 * Decides what happens after a payment method is chosen on the select-method screen. The
 * workflow's payment process decider is asked whether a card-not-present payment, under the props'
 * buyer language, tip and receipt configurations, should go through payments v2. If it should, the
 * workflow moves to manual card entry; otherwise the selection result becomes an output for the
 * parent.
 */
package com.squareup.tenderpayment

import com.squareup.checkoutflow.core.selectpaymentmethod.SelectPaymentMethodOutput
import com.squareup.checkoutflow.orderbillpaymentfork.TenderType
import com.squareup.tenderpayment.TenderPaymentOutput.Companion.fromSelectPaymentMethodOutput
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InManualCardEntry
import com.squareup.tenderpayment.TenderPaymentWorkflowState.InSelectMethod

import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater

class SelectMethodResultAction(
  private val name: String,
  private val workflow: TenderPaymentWorkflow,
  private val props: TenderPaymentProps,
  private val state: InSelectMethod,
  private val result: SelectPaymentMethodOutput
) : WorkflowAction<TenderPaymentWorkflowState, TenderPaymentOutput> {
  override fun Updater<TenderPaymentWorkflowState, in TenderPaymentOutput>.apply() {
    if (workflow.paymentProcessDecider.shouldProcessPaymentUsingPaymentV2(
        TenderType.CARD_NOT_PRESENT,
        props.buyerLanguageConfiguration,
        props.tipConfiguration,
        props.receiptConfiguration
      )
    ) {
      // The restart data from the select-method state is carried over unchanged, and the toast
      // starts as NONE.
      nextState = InManualCardEntry(
        state.restartSelectMethodWorkflowData,
        ReaderToastData(ToastDataType.NONE)
      )
    } else {
      // Only this branch reads result; the v2 branch ignores which method was picked.
      val output = fromSelectPaymentMethodOutput(result)
      setOutput(output)
    }
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
