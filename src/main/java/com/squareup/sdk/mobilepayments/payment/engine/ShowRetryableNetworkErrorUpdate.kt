/*
 * Puts the engine into a retryable network error state and sends the error to the parent as an
 * output. It runs only while the engine is in a payment, and it logs an analytics event first.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Moves an in-payment engine to [PaymentEngineState.InPayment.RetryableNetworkError] and emits the
 * error; logs an unsafe event when the engine is not in a payment.
 */
internal class ShowRetryableNetworkErrorUpdate(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val reason: RetryableErrorReason.RetryableNetworkErrorReason
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    // The updater is null unless the current state is an InPayment state; in that case the else
    // branch logs an unsafe event and changes nothing.
    val updater = WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      paymentEngineActionFactory.analytics.logEvent(
        PaymentEngineActionEvent.RetryableNetworkErrorEvent(reason.toLogString())
      )

      // During EMV processing the state is left as it is and only the error output is emitted. In
      // other cases the new state also keeps the state it replaced.
      if (updater.currentState !is PaymentEngineState.InPayment.Processing.ProcessingEmv) {
        updater.state = (
          PaymentEngineState.InPayment.RetryableNetworkError(
            reason,
            updater.currentState
          )
        )
      }

      // The error output is emitted whether or not the state changed.
      updater.setOutput(PaymentEngineOutput.Event.RetryableError(reason))
    } else {
      factory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
