/*
 * Runs a state update only when the updater's current state is Started. Any other state goes, with
 * the action name and the expected class, to defaultOnFailedCast on receiverInlined.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

/**
 * Checks [WorkflowAction.Updater.state] is of the expected type to run [update], otherwise hands
 * the state to [StatefulWorkflow.defaultOnFailedCast].
 */
internal class CardreaderRecordWorkflowRender15SafeAction(
  private val name: String,
  private val update:
  WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(
    CardreaderRecordState.Started
  ) -> Unit,
  private val receiverInlined: Any,
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {

  /**
   * Because update returns Unit, let yields a non-null value, so the elvis branch fires only when
   * the safe cast fails. A receiverInlined that is not a StatefulWorkflow makes the hard cast
   * throw ClassCastException.
   */
  override fun invoke(
    updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater
  ) {
    (updater.state as? CardreaderRecordState.Started)?.let { update(updater, it) }
      ?: (receiverInlined as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
        name,
        CardreaderRecordState.Started::class,
        updater.state,
      )
  }
}
