/*
 * Adapts InteractionWorkflow.startInteraction into an Updater lambda, binding the interaction up
 * front so it starts when the action is applied.
 */
package com.squareup.cdx.interactions

import com.squareup.workflow1.WorkflowAction

internal class StartInteractionAction(
  private val workflow: InteractionWorkflow,
  private val interaction: RealCardreaderInteraction
) :
  (WorkflowAction<Unit, InteractionState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<Unit, InteractionState, Unit>.Updater) {
    workflow.startInteraction(action, interaction)
  }
}
