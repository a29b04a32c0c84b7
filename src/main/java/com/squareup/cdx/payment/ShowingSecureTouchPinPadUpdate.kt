/*
 * Replaces the reader held in a ShowingSecureTouchPinPad state with the connected smart reader
 * given at construction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

internal class ShowingSecureTouchPinPadUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart
) : (WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater,
    CardreaderEmvPaymentState.ShowingSecureTouchPinPad) -> Unit {

  /**
   * copy keeps every other field of the current state and swaps only reader. The result becomes
   * the new workflow state.
   */
  override fun invoke(safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater, currentState: CardreaderEmvPaymentState.ShowingSecureTouchPinPad) {
    // Update the reference to a connected smart reader.
    safeAction.state = currentState.copy(reader = reader)
  }
}
