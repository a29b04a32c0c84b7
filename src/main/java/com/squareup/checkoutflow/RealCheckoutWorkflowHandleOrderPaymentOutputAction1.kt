/*
 * Finishes an Orders checkout after a successful order payment. It ends the transaction metrics
 * for the workflow's unique key, logs the finish, and reports orders completed to the fallback
 * notifier. It then emits CheckoutCompleted with SuccessfullyComplete and resets the transaction
 * and the container history.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.log.fastcheckout.CheckoutInformationEvent
import com.squareup.tenderpayment.TenderPaymentResult
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.WorkflowAction.Updater
import shadow.timber.log.Timber

class RealCheckoutWorkflowHandleOrderPaymentOutputAction1(
  private val name: String,
  private val workflow: RealCheckoutWorkflow
) : WorkflowAction<RealCheckoutWorkflowState, CheckoutResult> {
  override fun Updater<RealCheckoutWorkflowState, CheckoutResult>.apply() {
    // The cast requires the state to be ProcessOrderPayment; any other state throws
    // ClassCastException before any step below runs.
    val state = nextState as RealCheckoutWorkflowState.ProcessOrderPayment
    // Only manual card entry logs as CARD_NP; every other payment type logs a null tender type.
    val tenderType =
      if (state.paymentType is PaymentType.ManualCardEntry) CheckoutInformationEvent.TenderType.CARD_NP else null
    workflow.transactionMetrics.endTransaction(workflow.transactionUniqueKey)
    workflow.checkoutInformationEventLogger.finishCheckout(
        tenderType, null, false, CheckoutflowAnalytics.ChosenApi.Orders
    )
    workflow.orderFallbackErrorNotifier.notifyOrdersCompleted()
    Timber.d("CheckoutCompleted: OrderPaymentOutput.PaymentSuccessful")
    setOutput(CheckoutResult.CheckoutCompleted(TenderPaymentResult.SuccessfullyComplete))
    workflow.transaction.reset()
    workflow.container.resetHistory()
  }

  override fun toString(): String = "WorkflowAction($name)@${hashCode()}"
}
