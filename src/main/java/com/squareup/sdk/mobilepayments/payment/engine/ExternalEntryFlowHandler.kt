/*
 * Handles an external-payment event while the engine waits for a payment method to be chosen. The
 * details either go to the offline payment path or to server authorization. On the online path the
 * handler emits a Processing(NoInfo) output and changes state to AuthorizingWithServer in the same
 * action. When the updater fails its safety check, the event is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.ExternalPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ExternalEntryFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {

  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    any: Any?
  ) {
    // The SafeUpdater is built against WaitingForMethodSelection, so the handler acts only when
    // isSafe() accepts the current state.
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
    if (updater.isSafe()) {
      // The event value must be an ExternalPaymentDetails. A null or other-typed value makes this
      // cast throw.
      val details = any as ExternalPaymentDetails
      if (updater.props.processOffline) {
        // In offline mode the handler sets no state or output itself. It hands the work to the
        // action factory, with the input method tagged EXTERNAL and null as the last argument.
        paymentEngineActionFactory.sendOfflinePaymentPayload(
          updater,
          ExternalPayload(details),
          InputMethod.EXTERNAL,
          null
        )
      } else {
        updater.setOutput(Processing(NoInfo))
        updater.state = (AuthorizingWithServer(ExternalPayload(details)))
      }
    } else {
      // This is the unsafe path. No state or output is set here, and only the handler name and the
      // current state are logged.
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
