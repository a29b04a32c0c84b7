/*
 * Ends the firmware update flow from the manifest-sending step by replacing the workflow state
 * with a Complete final state; as an object it holds no data of its own.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.workflow1.WorkflowAction

/**
 * Transitions to [FirmwareUpdateState.FinalState.Complete], indicating that the firmware update
 * process has completed successfully.
 */
internal object SendingManifestCompletion
  : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, SendingManifestToServer) -> Unit {
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: SendingManifestToServer
  ) {
    // didUpdate and isBlocking are fixed to false here, and only the firmware version and the
    // manifest info, stored as cachedManifest, carry over from currentState.
    updater.state = (
      FirmwareUpdateState.FinalState.Complete(
        didUpdate = false,
        isBlocking = false,
        ptsFirmwareVersion = currentState.ptsFirmwareVersion,
        cachedManifest = currentState.manifestInfo
      )
    )
  }
}
