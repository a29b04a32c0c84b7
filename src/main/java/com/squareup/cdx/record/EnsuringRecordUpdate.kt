/*
 * Advances from EvaluatingFeatures to EnsuringRecordV2, using the constructor's reader and the
 * current state's immediate-cancel flag.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class EnsuringRecordUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.EvaluatingFeatures) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
    currentState: CardreaderRecordState.EvaluatingFeatures
  ) {
    // Only supportsImmediateCancel is read from the current state; nothing else the old state held
    // is carried into the replacement.
    safeAction.state = CardreaderRecordState.EnsuringRecordV2(reader, currentState.supportsImmediateCancel)
  }
}
