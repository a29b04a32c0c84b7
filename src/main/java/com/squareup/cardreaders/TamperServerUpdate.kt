/*
 * Finishes initialization after the tamper server step by setting the state to Ready and emitting
 * SmartReady with the reader type, comms version and reader properties.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.LcrInitOutput.SmartReady
import com.squareup.cardreaders.LcrInitState.Ready
import com.squareup.cardreaders.LcrInitState.WaitingForTamperServer
import com.squareup.workflow1.WorkflowAction

internal class TamperServerUpdate(
  private val tamperState: TamperState
) : (WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater, WaitingForTamperServer) -> Unit {
  override fun invoke(
    updater: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: WaitingForTamperServer
  ) {
    updater.state = Ready
    // ReaderProperties takes tamperState from the constructor, while firmware version and serial
    // number come from the WaitingForTamperServer state.
    updater.setOutput(SmartReady(currentState.readerType, currentState.commsVersion,
        ReaderProperties(tamperState, currentState.firmwareVersion,
            currentState.serialNumber)))
  }
}
