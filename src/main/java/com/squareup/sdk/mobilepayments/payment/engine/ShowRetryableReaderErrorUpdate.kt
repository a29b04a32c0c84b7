package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * Returns an in-payment engine to method selection (unless already there or the card was removed
 * before auth) and emits the error; logs an unsafe event when the engine is not in a payment.
 */
internal class ShowRetryableReaderErrorUpdate(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val reason: RetryableErrorReason.RetryableReaderErrorReason
) : (WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<*, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      // Both skips avoid a redundant transition: already selecting a method, or the card was
      // pulled before authorization.
      if (updater.currentState !is PaymentEngineState.InPayment.WaitingForMethodSelection &&
        reason !is RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
      ) {
        updater.state = (
          PaymentEngineState.InPayment.WaitingForMethodSelection(
            reason
          )
        )
      }

      // The event goes out even when the state was left unchanged.
      updater.setOutput(PaymentEngineOutput.Event.RetryableError(reason))
    } else {
      factory.logUnsafeEvent(name, outputHandler.state)
    }
  }
}
