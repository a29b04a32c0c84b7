/*
 * Adapts a Started-only update into a plain updater lambda: invoke reads updater.state, and either
 * runs the stored update as an extension on the updater or passes the action name, the expected
 * Started class and the actual state to defaultOnFailedCast on the receiver workflow.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Runs [update] only while the state is [CardreaderRecordState.Started];
 * any other state is reported through the receiver's failed-cast handler.
 */
internal class CancelSafeAction(
  private val name: String,
  private val update: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(
    CardreaderRecordState.Started
  ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater,
  ) {
    // The safe cast gives null instead of throwing when the state is any other subtype, and that
    // null is what selects the failed-cast branch.
    val typedState = updater.state as? CardreaderRecordState.Started
    if (typedState != null) {
      updater.update(typedState)
    } else {
      receiver.defaultOnFailedCast(
        name,
        CardreaderRecordState.Started::class,
        updater.state
      )
    }
  }
}
