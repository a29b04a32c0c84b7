/*
 * Adapts a WaitingToStart-only update into a plain updater lambda. invoke checks updater.state and
 * runs the stored update when the state is WaitingToStart. For any other state, it passes the
 * action name, the expected WaitingToStart class and the actual state to defaultOnFailedCast on
 * the receiver.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [update] only while the state is [CardreaderRecordState.WaitingToStart];
 * any other state is reported through the receiver's failed-cast handler.
 */
internal class StartRecordingSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(
    CardreaderRecordState.WaitingToStart
  ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater
  ) {
    // The safe cast gives null for any state other than WaitingToStart, and that null selects the
    // failed-cast branch instead of an exception.
    val typedState = updater.state as? CardreaderRecordState.WaitingToStart
    if (typedState != null) {
      updater.update(typedState)
    } else {
      receiver.defaultOnFailedCast(
        name,
        CardreaderRecordState.WaitingToStart::class,
        updater.state
      )
    }
  }
}
