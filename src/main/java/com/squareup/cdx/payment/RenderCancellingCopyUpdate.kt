/*
 * Keeps the Cancelling state but replaces its reader with the one given at construction. Using
 * copy carries the reason and any other fields over unchanged.
 */
package com.squareup.cdx.payment

import com.squareup.cardreaders.Cardreader
import com.squareup.workflow1.WorkflowAction

private class RenderCancellingCopyUpdate(
  private val reader: Cardreader.Connected.ConnectedSmart,
) : (
  WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
  CardreaderEmvPaymentState.Cancelling
) -> Unit {

  override fun invoke(
    safeAction: WorkflowAction<Unit, CardreaderEmvPaymentState, out EmvCardreaderPaymentOutput>.Updater,
    currentState: CardreaderEmvPaymentState.Cancelling
  ) {
    safeAction.state = currentState.copy(reader = reader)
  }
}
