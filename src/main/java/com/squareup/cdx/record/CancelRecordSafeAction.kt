/*
 * Lets an update run only while the current state is Cancelling, giving it that state already
 * narrowed; in any other state, defaultOnFailedCast on the receiver reports the mismatch under the
 * action name.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class CancelRecordSafeAction(
  private val name: String,
  private val update: (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.Cancelling) -> Unit,
  private val receiver: Any
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  /**
   * The receiver cast assumes a StatefulWorkflow over CardreaderRecordState and throws
   * ClassCastException otherwise.
   */
  override fun invoke(action: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) = when (val state = action.state) {
    is CardreaderRecordState.Cancelling -> update(action, state)
    else -> (receiver as StatefulWorkflow<*, CardreaderRecordState, *, *>).defaultOnFailedCast(
        name, CardreaderRecordState.Cancelling::class, state
    )
  }
}
