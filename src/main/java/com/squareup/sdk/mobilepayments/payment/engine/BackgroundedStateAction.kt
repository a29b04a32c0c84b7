/*
 * Maps application lifecycle changes during a payment to workflow actions. A pause while the
 * in-progress payment is cancelable produces the engine's cancel action, with the reason set to
 * the app being backgrounded.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class BackgroundedStateAction(
    private val inPaymentState: PaymentEngineState.InPayment,
    private val engine: RealPaymentEngine
) : (ApplicationStateObserver.State) -> WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(newState: ApplicationStateObserver.State): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
        // Any other state, or a pause while the payment cannot be canceled, yields noAction, so
        // state and output stay as they are.
        return if (newState == ApplicationStateObserver.State.PAUSED && inPaymentState.isCancelable) {
            engine.actionFactory
                .cancelPayment(PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded)
        } else {
            WorkflowAction.noAction()
        }
    }
}
