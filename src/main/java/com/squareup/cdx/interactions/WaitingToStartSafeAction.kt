/*
 * Adapts an update that needs a WaitingToStartTmnMiryo state into a plain Updater lambda;
 * MiryoReadersHandler uses it so a reader update arriving after the state has changed reports a
 * failed cast rather than overwriting another state.
 */
package com.squareup.cdx.interactions

import com.squareup.cardreaders.defaultOnFailedCast
import com.squareup.cdx.interactions.InteractionState.Busy
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

// Runs the update only while the state is WaitingToStartTmnMiryo; otherwise reports the failed cast.
internal class WaitingToStartSafeAction(
  private val name: String,
  private val update: (
    WorkflowAction<Unit, InteractionState, Unit>.Updater,
    Busy.WaitingToStartTmnMiryo
  ) -> Unit,
  private val receiver: StatefulWorkflow<*, *, *, *>,
) : (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    // A state of any other type makes safeCast return null, so update is skipped and
    // defaultOnFailedCast is called with the actual state.
    Busy.WaitingToStartTmnMiryo::class.safeCast(action.state)?.let { safeState ->
      update(action, safeState)
    } ?: receiver.defaultOnFailedCast(
      name, Busy.WaitingToStartTmnMiryo::class, action.state
    )
  }
}
