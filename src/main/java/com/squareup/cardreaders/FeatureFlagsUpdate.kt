/*
 * Moves initialization from waiting for the firmware version to waiting for feature flags. It
 * carries the comms version, reader type and serial number forward and adds the firmware version
 * read from the stored reader message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with a [LcrInitState.WaitingForFeatureFlags]
 */
internal class FeatureFlagsUpdate(
  private val lcrMessage: ReaderMessage.ReaderOutput
) : (
  WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
  LcrInitState.WaitingForFirmwareVersion
) -> Unit {
  /**
   * currentState is already typed as WaitingForFirmwareVersion, so its fields are read with no
   * further check.
   */
  override fun invoke(
    action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForFirmwareVersion
  ) {
    // The cast runs on each call, not at construction, and throws ClassCastException if lcrMessage
    // is any output other than FirmwareVersionReceived.
    action.state =
      LcrInitState.WaitingForFeatureFlags(
        currentState.commsVersion,
        currentState.readerType,
        currentState.serialNumber,
        (lcrMessage as SystemFeatureOutput.FirmwareVersionReceived).fwVersion
      )
  }
}
