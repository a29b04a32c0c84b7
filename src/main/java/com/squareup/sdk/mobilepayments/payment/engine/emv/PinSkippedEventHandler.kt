/*
 * Turns a skipped PIN into card authorization. In PinEntry it sends OnPinBypass to the reader and
 * moves to AuthorizingWithCard, keeping the same interaction and failed-attempt flag. In any other
 * state it only reports the event through onLogUnsafeEvent, naming PinEntry as the expected state,
 * and assigns no new state.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.workflow1.WorkflowAction

/**
 * Handles the PIN skipped event.
 */
internal class PinSkippedEventHandler(
  private val name: String,
  private val factory: EmvActionFactory,
) : (WorkflowAction<*, EmvWorkflowState, *>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<*, EmvWorkflowState, *>.Updater) {
    when (val state = updater.state) {
      is EmvWorkflowState.InPayment.PinEntry -> {
        state.emvPaymentInteraction.sendAction(
            EmvPaymentInteractionAction.OnPinBypass)
        updater.state = EmvWorkflowState.InPayment.AuthorizingWithCard(
            state.emvPaymentInteraction,
            state.firstPaymentAttemptFailed
        )
      }
      else -> factory.onLogUnsafeEvent(
          name,
          EmvWorkflowState.InPayment.PinEntry::class,
          updater.state
      )
    }
  }
}
