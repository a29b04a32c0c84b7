/*
 * Runs its update only when the Updater holds an EvaluatingFeatures state, passing the update that
 * state with its type already checked.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class EnsuringRecordSafeAction(
  private val name: String,
  private val update: (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater, CardreaderRecordState.EvaluatingFeatures) -> Unit,
  private val receiver: Any
) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  /**
   * Otherwise it calls defaultOnFailedCast with the name and the EvaluatingFeatures class, casting
   * receiver to StatefulWorkflow first, so a receiver of another type throws ClassCastException.
   */
  override fun invoke(action: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) = when (val state = action.state) {
    is CardreaderRecordState.EvaluatingFeatures -> update(action, state)
    else -> (receiver as StatefulWorkflow<*, CardreaderRecordState, *, *>).defaultOnFailedCast(
        name, CardreaderRecordState.EvaluatingFeatures::class, state
    )
  }
}
