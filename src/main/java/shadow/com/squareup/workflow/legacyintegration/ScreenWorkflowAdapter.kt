/*
 * Adapts a legacy rx1 workflow into a stateful workflow. initialState gets the legacy workflow by
 * restoring from a non-empty snapshot or by starting it from props, and each state object builds
 * its workers around it. Every render runs those workers: state emissions replace the adapter
 * state through copy, and results become output. snapshotState reuses the latest legacy state's
 * snapshot.
 */
package shadow.com.squareup.workflow.legacyintegration

import com.squareup.util.toV2Observable
import com.squareup.util.toV2Single
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.ScreenState
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.TypedWorker
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.legacyintegration.LegacyWorkflowAdapter.LegacyRendering
import shadow.com.squareup.workflow.rx1.Workflow
import shadow.com.squareup.workflow.runningWorker

/**
 * Runs a legacy rx1 [Workflow] of [ScreenState]s as a [StatefulWorkflow]. The legacy workflow's
 * states and result are consumed through [Worker]s, and the latest [ScreenState] is rendered as a
 * [LegacyRendering]. The legacy workflow is abandoned when this workflow stops running it.
 */
class ScreenWorkflowAdapter<InputT, OutputT : Any, RenderingT : Any>(
  private val start: (InputT) -> Workflow<ScreenState<RenderingT>, *, OutputT>,
  private val restore: (Snapshot) -> Workflow<ScreenState<RenderingT>, *, OutputT>?
) : StatefulWorkflow<InputT,
  ScreenWorkflowAdapter.ScreenWorkflowAdapterState<OutputT, RenderingT>,
  OutputT, LegacyRendering>() {

  /**
   * Worker properties live in the class body, so each copy builds new worker objects around the
   * same running workflow.
   */
  data class ScreenWorkflowAdapterState<OutputT : Any, RenderingT : Any>(
    val runningWorkflow: Workflow<ScreenState<RenderingT>, *, OutputT>,
    val lastLegacyState: ScreenState<RenderingT>?
  ) {
    val cancellationWorker = object : LifecycleWorker() {
      // Abandons the shared legacy workflow when this lifecycle worker is stopped.
      override fun onStopped() {
        runningWorkflow.abandon()
      }
    }

    /**
     * Buffers every legacy state instead of dropping any under backpressure; the type token is
     * ScreenState<Any?> whatever RenderingT is.
     */
    val childStateWorker: Worker<ScreenState<RenderingT>> =
      TypedWorker(
          Reflection.typeOf(
              ScreenState::class.java,
              KTypeProjection.invariant(Reflection.nullableTypeOf(Any::class.java))
          ),
          runningWorkflow.state.toV2Observable().toFlowable(BackpressureStrategy.BUFFER).asFlow()
      )

    val resultWorker = ResultWorker(runningWorkflow.result.toV2Single())

    inner class ResultWorker(val result: Single<out OutputT>) :
      Worker<OutputT> {

      override fun run(): Flow<OutputT> {
        return result.toFlowable().asFlow()
      }

      // Any other ResultWorker counts as the same work, so the fresh instance built for each
      // copied state keeps the existing result subscription.
      override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
        return otherWorker is ResultWorker
      }
    }
  }

  override fun initialState(
    props: InputT,
    snapshot: Snapshot?
  ): ScreenWorkflowAdapterState<OutputT, RenderingT> {
    // An empty snapshot starts a fresh legacy workflow; so does a restore that yields nothing.
    val workflow = snapshot?.takeUnless { it.bytes.size == 0 }
        ?.let { restore(it) }
        ?: start(props)
    // No legacy state has arrived yet, so render shows no screen and snapshotState returns
    // Snapshot.EMPTY.
    return ScreenWorkflowAdapterState(workflow, null)
  }

  override fun render(
    props: InputT,
    state: ScreenWorkflowAdapterState<OutputT, RenderingT>,
    context: RenderContext<ScreenWorkflowAdapterState<OutputT, RenderingT>, OutputT>
  ): LegacyRendering {
    context.runningWorker(state.cancellationWorker)

    // Each new legacy state replaces the adapter state via copy; runningWorkflow stays the same.
    context.runningWorker(state.childStateWorker) { newState ->
      WorkflowAction.enterState(state.copy(lastLegacyState = newState))
    }

    context.runningWorker(state.resultWorker) { result ->
      WorkflowAction.emitOutput(result)
    }

    // isChildFinished is true before any legacy state arrives, or when the latest snapshot is the
    // Snapshot.EMPTY instance itself; the check uses identity, not equality.
    return LegacyRendering(
        screen = state.lastLegacyState?.screen,
        child = state.runningWorkflow,
        isChildFinished = state.lastLegacyState?.snapshot?.let { it === Snapshot.EMPTY } ?: true
    )
  }

  override fun snapshotState(state: ScreenWorkflowAdapterState<OutputT, RenderingT>): Snapshot {
    return state.lastLegacyState?.snapshot ?: Snapshot.EMPTY
  }
}
