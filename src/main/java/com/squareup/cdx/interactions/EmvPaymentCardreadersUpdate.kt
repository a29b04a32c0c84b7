/*
 * Supplies an update step that puts a captured card-reader snapshot into an InEmvPayment state.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

internal class EmvPaymentCardreadersUpdate(
  private val cardreadersState: Cardreaders.CardreadersState
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InEmvPayment) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InEmvPayment
  ) {
    // copy keeps every other field and changes only readers; assigning state commits the result.
    safeAction.state = currentState.copy(readers = cardreadersState)
  }
}
