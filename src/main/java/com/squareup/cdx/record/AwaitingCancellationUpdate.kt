/*
 * Moves the workflow from AwaitingReaderReadiness to AwaitingCancellation, pairing the reader
 * given at construction with the current state's immediate-cancel flag.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class AwaitingCancellationUpdate(
    private val reader: Cardreader.Connected.ConnectedSmart,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.AwaitingReaderReadiness) -> Unit {
  override fun invoke(
      safeAction: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingReaderReadiness
  ) {
    // Only supportsImmediateCancel is copied from the incoming state; the reader comes from the
    // constructor, not from the state.
    safeAction.state = CardreaderRecordState.AwaitingCancellation(
        reader,
        currentState.supportsImmediateCancel
      )
  }
}
