/*
 * Cancels the payment from any state. It logs the reason and emits a Canceled result, without
 * changing the state itself. When the current state is FatalError, its errors and failed payment
 * are passed along with the result.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import com.squareup.workflow1.WorkflowAction

internal class CancelPaymentAction(private val reason: CanceledReason) :
  (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    log(CancelHandlerLogMessage(reason))
    // The safe cast gives null for any other state, and that null drives the defaults below.
    val fatalErrorState = outputHandler.state as? FatalError
    // Outside FatalError the result carries an empty error list rather than null.
    val errors = fatalErrorState?.errors ?: emptyList()
    // The failed payment is null unless a FatalError state recorded one.
    val payment = fatalErrorState?.failedPayment
    outputHandler.setOutput(
      Result.Canceled(
        reason = reason,
        errors = errors,
        failedPayment = payment,
        offlineMode = outputHandler.props.processOffline
      )
    )
  }
}
