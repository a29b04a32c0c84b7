package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.workflow1.WorkflowAction


/**
 * When starting from a [FinalState], takes the [FinalState.cachedManifest] and uses it to
 * move to the [FirmwareUpdateState.SendingManifestToServer] state.
 */
private object ManifestFromFinalState :
  (Updater) -> Unit {
  override fun invoke(action: Updater) {
    val state = action.state
    // Any non-final state is left unchanged, so the action is a no-op outside FinalState.
    if (state is FinalState) {
      // The cached manifest and firmware version carry over, so a retry skips asking the reader
      // for a new manifest.
      action.state = SendingManifestToServer(state.cachedManifest, state.ptsFirmwareVersion)
    }
  }
}
