/*
 * Wraps a child workflow that renders layered screens so that it runs only until its first output.
 * While in Running, render shows the child with this workflow's props. The child's first output
 * switches the state to CancelledAfterOneOutput and is passed up to the parent. From then on
 * render returns an empty map, so the child is no longer rendered.
 */
package com.squareup.checkoutflow.workflowrunner

import com.squareup.container.PosLayering
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen

/**
 * A [StatefulWorkflow] that renders its child workflow until the child emits a single output,
 * passes that output on and from then on renders nothing.
 */
class CancelAfterOneOutputWorkflow<Props : Any, Output : Any>(
  childWorkflow: Workflow<Props, Output, Map<PosLayering, Screen<*, *>>>
) : StatefulWorkflow<Props, CancelAfterOneOutputWorkflowState, Output, Map<PosLayering, Screen<*, *>>>() {

  private val childWorkflow = childWorkflow

  override fun initialState(
    props: Props,
    snapshot: Snapshot?
  ): CancelAfterOneOutputWorkflowState {
    return CancelAfterOneOutputWorkflowState.Running
  }

  /**
   * Nothing is saved and initialState ignores the snapshot, so a restored instance starts in
   * Running again even if it had already emitted.
   */
  override fun snapshotState(state: CancelAfterOneOutputWorkflowState) = Snapshot.EMPTY

  override fun render(
    props: Props,
    state: CancelAfterOneOutputWorkflowState,
    context: RenderContext<CancelAfterOneOutputWorkflowState, Output>
  ): Map<PosLayering, Screen<*, *>> {
    return when (state) {
      CancelAfterOneOutputWorkflowState.Running -> context.renderChild(childWorkflow, props) { output ->
        action {
          // The state change and the output are applied in the same action, so no render can run
          // the child again before the output is delivered.
          nextState = CancelAfterOneOutputWorkflowState.CancelledAfterOneOutput
          setOutput(output)
        }
      }
      // An empty map puts no screen on any layer.
      CancelAfterOneOutputWorkflowState.CancelledAfterOneOutput -> emptyMap()
    }
  }
}
