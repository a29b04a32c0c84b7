/*
 * Turns a list of labels into checkable rows and tracks which are selected. Single state gives
 * radio rows, and Multiple state gives check rows. Each toggle builds a new selection, then sets
 * it as both state and output in one action.
 */
package com.squareup.noho.workflow.checkable

import com.squareup.container.toParcelable
import com.squareup.container.toSnapshot
import com.squareup.noho.CheckType
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

class RealCheckableGroupWorkflow @Inject constructor(
) : StatefulWorkflow<CheckableGroupProps, CheckableGroupSelection, CheckableGroupSelection, CheckableGroupRendering>(), CheckableGroupWorkflow {

  override fun initialState(
    props: CheckableGroupProps,
    snapshot: Snapshot?
  ): CheckableGroupSelection {
    // Empty snapshot bytes are treated as no snapshot, so props.selection is used.
    return snapshot?.bytes?.takeIf { it.size > 0 }?.toParcelable<CheckableGroupSelection>()
        ?: props.selection
  }

  override fun snapshotState(state: CheckableGroupSelection): Snapshot {
    return state.toSnapshot()
  }

  override fun render(
    props: CheckableGroupProps,
    state: CheckableGroupSelection,
    context: RenderContext<CheckableGroupSelection, CheckableGroupSelection>
  ): CheckableGroupRendering {
    // Use check icon for multi-select, radio for single-select rows.
    val checkType = when (state) {
      is CheckableGroupSelection.Single -> CheckType.RADIO
      is CheckableGroupSelection.Multiple -> CheckType.CHECK
    }
    return CheckableGroupRendering(
        rows = props.values.mapIndexed { index, text ->
          CheckableGroupRendering.RowData(text, checkType, state.contains(index)) {
            // The lambda's argument is the row's new checked value. For example, from Single(2),
            // checking row 0 gives Single(0), and unchecking row 2 gives Single(null).
            val newState = when (state) {
              is CheckableGroupSelection.Single -> CheckableGroupSelection.Single(
                  selectedIndex = if (it) index else null
              )
              is CheckableGroupSelection.Multiple -> CheckableGroupSelection.Multiple(
                  selectedIndices = if (it) {
                    // Set addition ignores an index that is already present. For example,
                    // Multiple({1}) with row 3 checked gives {1, 3}, and unchecking row 1 gives
                    // {3}.
                    state.selectedIndices + index
                  } else {
                    state.selectedIndices - index
                  }
              )
            }
            context.actionSink.updateStateAndOutput(newState)
          }
        }
    )
  }

  /**
   * Setting state and output in one action keeps this workflow's state equal to what its parent
   * last received.
   */
  private fun Sink<WorkflowAction<CheckableGroupSelection, CheckableGroupSelection>>.updateStateAndOutput(
    newState: CheckableGroupSelection
  ) {
    send(action {
      nextState = newState
      setOutput(newState)
    })
  }
}
