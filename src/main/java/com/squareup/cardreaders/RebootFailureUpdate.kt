package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForReaderReboot
import com.squareup.workflow1.WorkflowAction


private object RebootFailureUpdate :
  (
  Updater,
  WaitingForReaderReboot
) -> Unit {
  /**
   * Every call counts as a failure; the empty string is passed where FirmwareFailureUpdate gives
   * the feature result as text.
   */
  override fun invoke(
    safeAction: Updater,
    currentState: WaitingForReaderReboot
  ) {
    // Keep the manifest in memory so the update can be tried again.
    safeAction.state = FinalState.FirmwareUpdateFailed(
        currentState.isBlocking,
        "",
        currentState.ptsFirmwareVersion,
        currentState.cachedManifest
    )
  }
}
