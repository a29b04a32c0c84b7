/*
 * Handles cancellation from the Cancelling state by logging a Canceled record error and emitting
 * it as the workflow's output, without changing the state.
 */
package com.squareup.cdx.record

import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.workflow1.WorkflowAction

internal class CancelRecordUpdate(
  private val workflow: CardreaderRecordWorkflow
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    // Logging runs first, with the state's secure-storage flag and reader; the same Canceled event
    // then becomes the output.
    workflow.logRecordInteraction(
        RecordInteractionEvent.RecordError.Canceled,
        currentState.didUseSecureStorage,
        currentState.reader
    )
    safeAction.setOutput(
      CardreaderRecordOutput.InteractionEvent(
        RecordInteractionEvent.RecordError.Canceled
      )
    )
  }
}
