/*
 * Keeps the Started state but swaps in the reader given at construction.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

private class RenderStartedCopyUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.Started
) -> Unit {

  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.Started
  ) {
    // The reader is passed by position, so it fills the first parameter of copy.
    safeAction.state = currentState.copy(reader)
  }
}
