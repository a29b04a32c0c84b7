/*
 * Turns a cancel request during AwaitingCancellation into a CancelRequested output and a move to
 * Cancelling.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.WorkflowAction

internal object CardreaderRecordWorkflowRender17Update : (
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  CardreaderRecordState.AwaitingCancellation
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.AwaitingCancellation
  ) {
    updater.setOutput(CardreaderRecordOutput.CancelRequested)

    // The reader and the immediate-cancel flag carry over, while didUseSecureStorage is always set
    // to false here.
    updater.state = CardreaderRecordState.Cancelling(
      reader = currentState.reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      didUseSecureStorage = false
    )
  }
}
