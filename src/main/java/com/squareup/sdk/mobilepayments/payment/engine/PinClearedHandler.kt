/*
 * Clears the entered PIN while the engine stays in AwaitingPinEntry. The handler rebuilds the
 * state with pinDigits set to an empty array and copies every other field from the current state.
 * The safety check requires AwaitingPinEntry; otherwise the event is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class PinClearedHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updater = WorkflowActionFactory.SafeUpdater(AwaitingPinEntry::class.java, eventHandler)
    if (updater.isSafe()) {
      // The state is rebuilt rather than edited, so everything except pinDigits must be copied by
      // hand. A field left out here would lose its value when the PIN is cleared.
      updater.state = (
        AwaitingPinEntry(
          payload = updater.currentState.payload,
          pinDigits = ByteArray(0),
          cardDescription = updater.currentState.cardDescription,
          canSkip = updater.currentState.canSkip,
          finalPinAttempt = updater.currentState.finalPinAttempt,
          requestedByReader = updater.currentState.requestedByReader
        )
      )
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
