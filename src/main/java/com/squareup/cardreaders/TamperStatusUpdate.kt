/*
 * Records a non-normal tamper status by moving from WaitingForTamperStatus to
 * WaitingForTamperData. Comms version, reader type, serial number and firmware version are copied
 * from the current state, and tamperStatus is taken from the message.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput.OnTamperStatus
import com.squareup.cardreaders.LcrInitState.WaitingForTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperStatus
import com.squareup.workflow1.WorkflowAction

internal class TamperStatusUpdate(
  private val lcrMessage: OnTamperStatus
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater, WaitingForTamperStatus) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: WaitingForTamperStatus
  ) {
    // No output is emitted, and the tamper data step that follows reads tamperStatus from this new
    // state.
    updater.state = WaitingForTamperData(
        commsVersion = currentState.commsVersion,
        readerType = currentState.readerType,
        tamperStatus = lcrMessage.tamperStatus,
        serialNumber = currentState.serialNumber,
        firmwareVersion = currentState.firmwareVersion,
    )
  }
}
