/*
 * Replaces the readers snapshot in an InAppleVas state, keeping all its other fields, in the
 * update shape InAppleVasSafeAction expects.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.interactions.InteractionState.Busy.InAppleVas
import com.squareup.workflow1.WorkflowAction

internal class InAppleVasReadersUpdate(private val readers: CardreadersState) :
  (WorkflowAction<Unit, InteractionState, Unit>.Updater, InAppleVas) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InAppleVas
  ) {
    // Assigning a copy, not mutating currentState, is what sets the next state.
    updater.state = currentState.copy(readers = readers)
  }
}
