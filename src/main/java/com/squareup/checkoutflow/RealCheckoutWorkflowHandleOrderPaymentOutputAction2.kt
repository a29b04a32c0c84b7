/*
 * Ends an Orders checkout when the seller cancels payment. It logs the cancel with the tender
 * type, reports orders completed to the fallback notifier, emits CheckoutCompleted with
 * CanceledBillPayment and resets the container history. Unlike the success action, it neither ends
 * the transaction metrics nor resets the transaction.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.log.fastcheckout.CheckoutInformationEvent
import com.squareup.tenderpayment.TenderPaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.timber.log.Timber

class RealCheckoutWorkflowHandleOrderPaymentOutputAction2(
  private val name: String,
  private val workflow: RealCheckoutWorkflow
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // The precondition matches the success action: a state other than ProcessOrderPayment fails
    // this cast with ClassCastException.
    val state = nextState as RealCheckoutWorkflowState.ProcessOrderPayment
    val tenderType =
      if (state.paymentType is PaymentType.ManualCardEntry) CheckoutInformationEvent.TenderType.CARD_NP else null
    workflow.checkoutInformationEventLogger.cancelCheckout(tenderType, CheckoutflowAnalytics.ChosenApi.Orders)
    workflow.orderFallbackErrorNotifier.notifyOrdersCompleted()
    Timber.d("CheckoutCompleted: OrderPaymentOutput.CancelPaymentSelected")
    setOutput(CheckoutResult.CheckoutCompleted(TenderPaymentResult.CanceledBillPayment))
    workflow.container.resetHistory()
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
