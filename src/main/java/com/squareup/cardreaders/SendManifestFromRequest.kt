/*
 * Advances from RequestingManifest to SendingManifestToServer once the reader delivers its
 * manifest. The new state pairs the received manifest message with the firmware version already
 * held in the requesting state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.workflow1.WorkflowAction


internal class SendManifestFromRequest(
  private val message: FirmwareUpdateFeatureOutput.ReceivedManifest
) : (Updater, RequestingManifest) -> Unit {
  override fun invoke(
    safeAction: Updater,
    currentState: RequestingManifest
  ) {
    safeAction.state = SendingManifestToServer(
        message,
        currentState.ptsFirmwareVersion
    )
  }
}
