/*
 * Bridges events from legacy workflows into the new runtime: onEvent turns each event into an
 * action, wrapped as a WorkflowInput.
 */
package shadow.com.squareup.workflow.legacyintegration

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.WorkflowInput

fun <EventT : Any, StateT, OutputT : Any> RenderContext<StateT, OutputT>.makeLegacyWorkflowInput(
  handler: (EventT) -> WorkflowAction<StateT, OutputT>
): WorkflowInput<EventT> = WorkflowInput(onEvent(handler))
