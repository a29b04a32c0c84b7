/*
 * Moves initialization from WaitingForFeatureFlags to WaitingForTamperStatus, copying all four
 * collected fields unchanged.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with a [LcrInitState.WaitingForTamperStatus]
 */
internal object WaitingForTamperStatusAction : (
  WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
  LcrInitState.WaitingForFeatureFlags
) -> Unit {
  /**
   * As a singleton it keeps no state. Its input is already typed as WaitingForFeatureFlags.
   */
  override fun invoke(
    action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForFeatureFlags
  ) {
    // No feature-flag data is added here, and the fields pass through in the same order.
    action.state =
      LcrInitState.WaitingForTamperStatus(
        currentState.commsVersion,
        currentState.readerType,
        currentState.serialNumber,
        currentState.firmwareVersion
      )
  }
}
