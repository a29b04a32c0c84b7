/*
 * Moves initialization from waiting for the serial number to waiting for the firmware version. It
 * keeps the comms version and reader type and adds the hardware serial number taken from the
 * stored reader message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with a [LcrInitState.WaitingForFirmwareVersion]
 */
internal class FirmwareVersionUpdate(
  private val lcrMessage: ReaderMessage.ReaderOutput
) : (
  WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
  LcrInitState.WaitingForSerialNumber
) -> Unit {
  /**
   * Only the WaitingForSerialNumber state is accepted here, so narrowing must happen before this
   * call.
   */
  override fun invoke(
    action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForSerialNumber
  ) {
    // Throws ClassCastException if lcrMessage is not HardwareSerialNumberReceived.
    action.state =
      LcrInitState.WaitingForFirmwareVersion(
        currentState.commsVersion,
        currentState.readerType,
        (lcrMessage as SystemFeatureOutput.HardwareSerialNumberReceived).hardwareSerialNumber
      )
  }
}
