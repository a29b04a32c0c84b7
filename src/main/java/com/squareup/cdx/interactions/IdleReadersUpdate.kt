/*
 * Replaces the readers snapshot held in an Idle state and keeps its other fields, matching the
 * update shape that IdleSafeAction takes.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cdx.interactions.InteractionState.Idle
import com.squareup.workflow1.WorkflowAction

internal class IdleReadersUpdate(private val readers: CardreadersState) :
  (WorkflowAction<Unit, InteractionState, Unit>.Updater, Idle) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: Idle
  ) {
    // copy changes only readers, and assigning updater.state is what sets the next state when the
    // workflow applies the action.
    updater.state = currentState.copy(readers = readers)
  }
}
