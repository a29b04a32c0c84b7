/*
 * Finishes initialization from WaitingForTamperStatus by setting Ready and emitting SmartReady
 * with the reader's collected properties.
 */
package com.squareup.cardreaders

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

/**
 * Calls [WorkflowAction.Updater.setState] with [LcrInitState.Ready] and emits the SmartReady output.
 */
internal object ReadyAction : (
  WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
  LcrInitState.WaitingForTamperStatus
) -> Unit {
  /**
   * As a singleton object it holds no state, so one instance serves every reader.
   */
  override fun invoke(
    action: WorkflowAction<CardreaderIdentifier, LcrInitState, LcrInitOutput>.Updater,
    currentState: LcrInitState.WaitingForTamperStatus
  ) {
    action.state = LcrInitState.Ready
    // Ready carries no data, so the output takes its values from currentState. Readers come before
    // comms version here, the reverse of the state constructors, and tamper state is fixed to
    // NotTampered.
    action.setOutput(
      LcrInitOutput.SmartReady(
        currentState.readerType,
        currentState.commsVersion,
        ReaderProperties(
          tamperState = TamperState.NotTampered,
          serialNumber = currentState.serialNumber,
          firmwareVersion = currentState.firmwareVersion
        )
      )
    )
  }
}
