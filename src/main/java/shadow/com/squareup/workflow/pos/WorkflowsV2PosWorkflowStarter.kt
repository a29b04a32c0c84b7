/*
 * Builds a POS container starter from a v2 workflow whose rendering maps layerings to screens. The
 * workflow is wrapped in a legacy launcher. Each start call launches that launcher in a new pool
 * with the fixed input and the given snapshot, then maps each legacy state to a stream of
 * ScreenState values.
 */
package shadow.com.squareup.workflow.pos

import com.squareup.container.PosLayering
import com.squareup.container.PosWorkflowStarter
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineDispatcher
import shadow.com.squareup.workflow.ScreenState
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.WorkflowPool
import shadow.com.squareup.workflow.legacy.rx2.switchMapState
import shadow.com.squareup.workflow.legacyintegration.LegacyState
import shadow.com.squareup.workflow.legacyintegration.createLegacyLauncher

/**
 * Constructs a [PosWorkflowStarter] using v2 Workflows, which converts it to the format expected
 * by the POS container.
 */
fun <InputT : Any, OutputT> createPosWorkflowStarter(
  workflow: Workflow<InputT, OutputT, Map<PosLayering, Screen<*, *>>>,
  input: InputT,
  mainDispatcher: CoroutineDispatcher
): PosWorkflowStarter<InputT, OutputT> =
  createLegacyLauncher(workflow, mainDispatcher).asPosWorkflowStarter(input)

/**
 * For workflows that take no props, Unit is passed as the input.
 */
fun <OutputT> createPosWorkflowStarter(
  workflow: Workflow<Unit, OutputT, Map<PosLayering, Screen<*, *>>>,
  mainDispatcher: CoroutineDispatcher
): PosWorkflowStarter<Unit, OutputT> =
  createPosWorkflowStarter(workflow, Unit, mainDispatcher)

private fun <I, O> WorkflowPool.Launcher<LegacyState<I, Map<PosLayering, Screen<*, *>>>, I, O>.asPosWorkflowStarter(input: I): PosWorkflowStarter<I, O> {
  return object : PosWorkflowStarter<I, O> {
    override fun start(snapshot: Snapshot?): shadow.com.squareup.workflow.legacy.Workflow<ScreenState<Map<PosLayering, Screen<*, *>>>, I, O> {
      // Each start call gets its own WorkflowPool, so two starts share no pool.
      val pool = WorkflowPool()
      val state = LegacyState(input, snapshot = snapshot)
      // Every legacy state must carry both a rendering and a snapshot, or the !! throws; each new
      // state switches away from the stream built for the previous one.
      return launch(state, pool)
          .switchMapState { toScreenState(it.rendering!!, it.snapshot!!) }
    }

    private fun toScreenState(
      screens: Map<PosLayering, Screen<*, *>>,
      snapshot: Snapshot
    ): Observable<ScreenState<Map<PosLayering, Screen<*, *>>>> = when {
      // An empty map emits nothing and never completes, so the consumer keeps the last screens it
      // was sent until a non-empty rendering arrives.
      screens.isNotEmpty() -> Observable.just(ScreenState(screens, snapshot))
      else -> Observable.never()
    }
  }
}
