/*
 * Adapts an update written for EvaluatingFeatures into a plain Updater function that can be passed
 * to action. If the updater's current state is of another type, the action name, the expected
 * class and the actual state are handed to defaultOnFailedCast on the owning workflow.
 */
package com.squareup.cdx.record

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * workflow is typed Any and is cast to StatefulWorkflow only on the failure path; name labels the
 * action in that report.
 */
internal class CardreaderRecordWorkflowSafeAction(private val name: String, private val update: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater.(EvaluatingFeatures) -> Unit, private val workflow: Any) : (WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) -> Unit {
  override operator fun invoke(updater: WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>.Updater) {
    // Runs the update only when the current state is EvaluatingFeatures; otherwise reports the failed cast.
    EvaluatingFeatures::class.safeCast(updater.state)?.let { update(updater, it) } ?: (workflow as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(name, EvaluatingFeatures::class, updater.state)
  }
}
