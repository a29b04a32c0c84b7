/*
 * Moves to RequestingManifest carrying the given firmware asset version, without checking the
 * current state.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.workflow1.WorkflowAction


private class RequestManifestForVersion(private val firmwareAssetVersion: String) :
  (Updater) -> Unit {
  override fun invoke(action: Updater) {
    action.state = RequestingManifest(firmwareAssetVersion)
  }
}
