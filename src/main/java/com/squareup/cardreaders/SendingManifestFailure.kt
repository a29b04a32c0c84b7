/*
 * Builds the failure transition for the manifest-sending step: an instance holds the failed server
 * result and, when invoked with the updater and the current state, swaps in a FirmwareUpdateFailed
 * final state.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.workflow1.WorkflowAction

/**
 * On failure we transition to [FirmwareUpdateState.FinalState.FirmwareUpdateFailed],
 * indicating that the update process is complete.
 */
internal class SendingManifestFailure(
  private val failure: SuccessOrFailure<AssetUpdateResponse>
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater, SendingManifestToServer) -> Unit {
  override fun invoke(
    updater: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    currentState: SendingManifestToServer
  ) {
    // The failure's toString() becomes the reason text and serverBlockingUpdate is always false,
    // while the firmware version and manifest info carry over unchanged.
    updater.state = (
      FirmwareUpdateState.FinalState.FirmwareUpdateFailed(
        serverBlockingUpdate = false,
        reason = failure.toString(),
        ptsFirmwareVersion = currentState.ptsFirmwareVersion,
        cachedManifest = currentState.manifestInfo
      )
    )
  }
}
