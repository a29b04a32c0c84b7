/*
 * Runs the select-tender step as a stateful workflow with one state, turning the input into screen
 * data whose callbacks emit a result to the parent.
 */
package com.squareup.checkoutflow.selecttender

import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacy.Screen

class RealSelectTenderWorkflow @Inject constructor() :
  StatefulWorkflow<SelectTenderInput, SelectTenderState, SelectTenderResult,
      Screen<*, *>>(), SelectTenderWorkflow {

  /**
   * The state holds no data, so an empty snapshot is enough; initialState ignores the snapshot and
   * always starts in SelectingTender.
   */
  override fun snapshotState(state: SelectTenderState) = Snapshot.EMPTY

  override fun initialState(
    input: SelectTenderInput,
    snapshot: Snapshot?
  ): SelectTenderState = SelectTenderState.SelectingTender

  override fun render(
    input: SelectTenderInput,
    state: SelectTenderState,
    context: RenderContext<SelectTenderState, SelectTenderResult>
  ): Screen<*, *> {
    // The back and split-tender events each emit their result as output and leave the state
    // unchanged, so each render rebuilds the same screen from the latest input.
    return when (state) {
      is SelectTenderState.SelectingTender -> createSelectTenderScreen(SelectTenderScreenData(
          input.money,
          input.splitTenderEnabled,
          context.onEvent { WorkflowAction.emitOutput(SelectTenderResult.BackSelected) },
          context.onEvent { WorkflowAction.emitOutput(SelectTenderResult.SplitTenderSelected) }
      ))
    }
  }
}
