package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.FinalState.Complete
import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.workflow1.WorkflowAction


/**
 * Requests the manifest again when the [Complete] state asks for a recheck.
 */
private object RecheckManifestRequest : (Updater) -> Unit {
  override fun invoke(action: Updater) {
    val state = action.state
    // A Complete state without recheckFwup, or any other state, is left unchanged.
    if (state is Complete && state.recheckFwup) {
      // No version is given here, unlike RequestManifestForVersion.
      action.state = RequestingManifest()
    }
  }
}
