/*
 * Handles tamper data that arrives in WaitingForTamperData by moving to WaitingForTamperServer.
 * Comms version, reader type, tamper status, serial number and firmware version are carried over,
 * and a new tamper worker from the workflow is attached.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.TamperFeatureOutput.OnTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperData
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.workflow1.WorkflowAction

internal class TamperDataUpdate(
  private val workflow: LcrInitializationWorkflow,
  private val tamperData: OnTamperData
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater, WaitingForTamperData) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: WaitingForTamperData
  ) {
    // No output is set here, so the parent hears nothing until the server step finishes.
    updater.state = WaitingForTamperServer(
        commsVersion = currentState.commsVersion,
        readerType = currentState.readerType,
        tamperWorker = workflow.serverWorker(
            currentState.readerType,
            tamperData.tamperData.toByteArray()
        ),
        tamperStatus = currentState.tamperStatus,
        serialNumber = currentState.serialNumber,
        firmwareVersion = currentState.firmwareVersion
    )
  }
}
