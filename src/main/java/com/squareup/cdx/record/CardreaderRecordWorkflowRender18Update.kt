/*
 * Swaps the reader held by a Cancelling state for the connected smart reader passed in, keeping
 * the other fields.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class CardreaderRecordWorkflowRender18Update(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (
  WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
  CardreaderRecordState.Cancelling
) -> Unit {
  override fun invoke(
    updater: WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.Cancelling
  ) {
    // supportsImmediateCancel and didUseSecureStorage come unchanged from the current Cancelling
    // state; only the reader differs.
    updater.state = CardreaderRecordState.Cancelling(
      reader = reader,
      supportsImmediateCancel = currentState.supportsImmediateCancel,
      didUseSecureStorage = currentState.didUseSecureStorage
    )
  }
}
