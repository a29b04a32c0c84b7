/*
 * Turns a finished firmware update result into a failure state while firmware is updating. Only an
 * Update message whose feature result is not Success moves to FirmwareUpdateFailed, which carries
 * the result's text and the cached manifest.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.WorkflowAction


internal class FirmwareFailureUpdate(private val result: FirmwareUpdateFeatureOutput.FirmwareUpdateResult) :
  (
  Updater,
  UpdatingFirmware
) -> Unit {
  override fun invoke(
    safeAction: Updater,
    currentState: UpdatingFirmware
  ) {
    // Any other result, such as a successful update or a non-Update message, leaves the state
    // unchanged.
    if (result.message is FirmwareUpdateFeatureMessage.Update
      && result.firmwareFeatureResult != FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success
    ) {
      // Keep the manifest in memory so the update can be tried again.
      safeAction.state = FinalState.FirmwareUpdateFailed(
          currentState.isBlocking,
          result.firmwareFeatureResult.toString(),
          currentState.ptsFirmwareVersion,
          currentState.cachedManifest
      )
    }
  }
}
