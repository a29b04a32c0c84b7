/*
 * Turns the reader's feature-flag answer into a WaitingToStart state for the given reader. An
 * enabled flag sets canUseSecureStorage to true and a disabled flag sets it to false. Both
 * branches copy supportsImmediateCancel from the current state.
 */
package com.squareup.cdx.record

import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class UpdateStateFromFeatureFlag(
  private val output: SystemFeatureOutput,
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  ) {
    // Callers must pass a GetFeatureFlagResult, because the unchecked as cast throws
    // ClassCastException for any other SystemFeatureOutput before either branch runs.
    updater.state = when {
      (output as SystemFeatureOutput.GetFeatureFlagResult).enabled -> {
        CardreaderRecordState.WaitingToStart(
          reader = reader,
          supportsImmediateCancel = updater.state.supportsImmediateCancel,
          canUseSecureStorage = true
        )
      }
      else -> {
        // Flag disabled: recording starts without secure storage; supportsImmediateCancel is
        // carried over unchanged.
        CardreaderRecordState.WaitingToStart(
          reader = reader,
          supportsImmediateCancel = updater.state.supportsImmediateCancel,
          canUseSecureStorage = false
        )
      }
    }
  }
}
