/*
 * Builds the Complete final state from a Completing state, passing true first and copying the
 * blocking flag, firmware version, cached manifest and recheck flag. Updater shortens the workflow
 * updater type used by these transitions.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.Completing
import com.squareup.cardreaders.FirmwareUpdateState.FinalState.Complete
import com.squareup.workflow1.WorkflowAction

internal typealias Updater = WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater

/**
 * Moves from the [Completing] state to [Complete].
 */
internal object CompleteFromCompleting :
  (
  Updater,
  Completing
) -> Unit {
  override fun invoke(
    safeAction: Updater,
    currentState: Completing
  ) {
    safeAction.state = Complete(
        true,
        currentState.isBlocking,
        currentState.ptsFirmwareVersion,
        currentState.cachedManifest,
        currentState.recheckFwup
    )
  }
}
