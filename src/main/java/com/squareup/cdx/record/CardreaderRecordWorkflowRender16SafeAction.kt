/*
 * Same guard as the Render15 action, but typed with in Unit and out CardreaderRecordOutput
 * projections. Update runs only when the current state is Started; otherwise the mismatch goes to
 * defaultOnFailedCast on receiverInlined.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Checks [WorkflowAction.Updater.state] is of the expected type to run [update], otherwise hands
 * the state to [StatefulWorkflow.defaultOnFailedCast].
 */
internal class CardreaderRecordWorkflowRender16SafeAction(
  private val name: String,
  private val update:
  WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater.(
    CardreaderRecordState.Started
  ) -> Unit,
  private val receiverInlined: Any,
) : (WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater) -> Unit {

  /**
   * The elvis fallback runs only when the safe cast yields null, since a completed update returns
   * Unit. receiverInlined must be a StatefulWorkflow.
   */
  override fun invoke(
    updater: WorkflowAction<in Unit, CardreaderRecordState, out CardreaderRecordOutput>.Updater
  ) {
    (updater.state as? CardreaderRecordState.Started)?.let { update(updater, it) }
      ?: (receiverInlined as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        CardreaderRecordState.Started::class,
        updater.state,
      )
  }
}
