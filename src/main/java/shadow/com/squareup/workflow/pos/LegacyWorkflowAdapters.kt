/*
 * Adapts a POS workflow starter to the legacy adapter API by using the rendered screen state as
 * the workflow's whole state. Starting the workflow hands the optional snapshot to the starter.
 * Snapshots are read straight from that state, and rendering returns the state unchanged, so
 * whatever the starter emits drives both.
 */
package shadow.com.squareup.workflow.pos

import com.squareup.container.PosLayering
import com.squareup.container.PosWorkflowStarter
import shadow.com.squareup.workflow.ScreenState
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowInput
import shadow.com.squareup.workflow.legacy.WorkflowPool
import shadow.com.squareup.workflow.legacyintegration.LegacyWorkflowAdapter

/**
 * Wraps this [PosWorkflowStarter] in a [LegacyWorkflowAdapter] whose state is the
 * [ScreenState] it renders.
 */
fun <EventT, OutputT> PosWorkflowStarter<EventT, out OutputT>.asV2Workflow():
    LegacyWorkflowAdapter<Unit, ScreenState<Map<PosLayering, Screen<*, *>>>, EventT, OutputT,
        ScreenState<Map<PosLayering, Screen<*, *>>>> =
  object : LegacyWorkflowAdapter<Unit, ScreenState<Map<PosLayering, Screen<*, *>>>, EventT, OutputT,
      ScreenState<Map<PosLayering, Screen<*, *>>>>() {
    // The input and pool are ignored. Only the snapshot, which may be null, reaches the starter.
    override fun startWorkflow(
      input: Unit,
      snapshot: Snapshot?,
      workflows: WorkflowPool
    ) = this@asV2Workflow.start(snapshot)

    override fun snapshot(state: ScreenState<Map<PosLayering, Screen<*, *>>>): Snapshot? {
      return state.snapshot
    }

    // The workflow input and pool go unused here, because the state and the rendering are the same
    // object.
    override fun render(
      state: ScreenState<Map<PosLayering, Screen<*, *>>>,
      workflow: WorkflowInput<EventT>,
      workflows: WorkflowPool
    ): ScreenState<Map<PosLayering, Screen<*, *>>> {
      return state
    }
  }
