/*
 * Runs a state update only when the updater's current state is AwaitingCancellation. Any other
 * state is passed, with the action name and the expected class, to defaultOnFailedCast on
 * receiverInlined.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Checks [WorkflowAction.Updater.state] is of the expected type to run [update], otherwise hands
 * the state to [StatefulWorkflow.defaultOnFailedCast].
 */
internal class CardreaderRecordWorkflowRender17SafeAction(
  private val name: String,
  private val update:
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(
    CardreaderRecordState.AwaitingCancellation
  ) -> Unit,
  private val receiverInlined: Any,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  /**
   * Since update returns Unit, the elvis fallback fires only on a failed cast. A receiverInlined
   * that isn't a StatefulWorkflow makes the hard cast throw.
   */
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater
  ) {
    (updater.state as? CardreaderRecordState.AwaitingCancellation)?.let { update(updater, it) }
      ?: (receiverInlined as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        CardreaderRecordState.AwaitingCancellation::class,
        updater.state,
      )
  }
}
