/*
 * Replaces the readers of a TMN payment state, and copy keeps every other field.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.Cardreaders
import com.squareup.workflow1.WorkflowAction

internal class CardreadersStateUpdate(
  private val cardreadersState: Cardreaders.CardreadersState?
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater, InteractionState.Busy.InTmnPayment) -> Unit {
  override fun invoke(
    safeAction: WorkflowAction<Unit, InteractionState, Unit>.Updater,
    currentState: InteractionState.Busy.InTmnPayment
  ) {
    // The stored cardreadersState must be non-null when this runs, because a null value throws
    // here.
    safeAction.state = currentState.copy(
      readers = cardreadersState!!
    )
  }
}
