/*
 * Adapts v0 workflows to the v1 runtime. The wrapper passes initial state, props changes and
 * snapshots to the v0 stateful form, keeping its state opaque as Any?. During render it gives the
 * v0 code a bridging context, then runs the workers that context gathered as a child
 * Worker0ManagerWorkflow. Each v0 action that child emits is converted to a v1 action and applied
 * to this wrapper's state. Snapshots move between the two formats by copying their bytes through
 * SnapshotBytes.
 */
package shadow.com.squareup.workflow.pos

import kotlin.reflect.KClass
import shadow.com.squareup.workflow.applyTo
import shadow.com.squareup.workflow1.ImpostorWorkflow
import shadow.com.squareup.workflow1.Snapshot
import shadow.com.squareup.workflow1.StatefulWorkflow
import shadow.com.squareup.workflow1.Workflow
import shadow.com.squareup.workflow1.WorkflowAction
import shadow.com.squareup.workflow1.WorkflowIdentifier
import shadow.com.squareup.workflow1.Worker
import shadow.com.squareup.workflow1.workflowIdentifier

/**
 * Wraps a v0 [shadow.com.squareup.workflow.Workflow] in a v1 [Workflow].
 */
fun <PropsT, OutputT : Any, RenderingT> shadow.com.squareup.workflow.Workflow<PropsT, OutputT, RenderingT>.asWorkflow1(): Workflow<PropsT, OutputT, RenderingT> {
  return BaseWorkflow(this)
}

/**
 * Wraps a v0 [shadow.com.squareup.workflow.Workflow] in a v1 [Workflow].
 */
private class BaseWorkflow<PropsT, OutputT : Any, RenderingT>(
  legacyWorkflow: shadow.com.squareup.workflow.Workflow<PropsT, OutputT, RenderingT>
) : StatefulWorkflow<PropsT, Any?, OutputT, RenderingT>(),
    ImpostorWorkflow {
  private val workflow = legacyWorkflow
  /**
   * The state type is cast to Any? so every v0 state can pass through the v1 side unchanged,
   * without the wrapper knowing its type.
   */
  private val statefulWorkflow =
    legacyWorkflow.asStatefulWorkflow() as shadow.com.squareup.workflow.StatefulWorkflow<PropsT, Any?, OutputT, RenderingT>

  /**
   * As an ImpostorWorkflow, the wrapper reports the identifier of the wrapped v0 class, so the
   * runtime tells wrappers apart by the workflow they wrap.
   */
  override val realIdentifier = legacyWorkflow::class.getWorkflowIdentifier()

  override fun initialState(
    props: PropsT,
    snapshot: Snapshot?
  ): Any? = statefulWorkflow.initialState(props, snapshot?.asSnapshot0())

  override fun onPropsChanged(
    old: PropsT,
    new: PropsT,
    state: Any?
  ): Any? = statefulWorkflow.onPropsChanged(old, new, state)

  override fun render(
    props: PropsT,
    state: Any?,
    context: RenderContext
  ): RenderingT {
    val legacyContext =
      BaseRenderContextToRenderContext(context)
    val renderingAndOnEvent = statefulWorkflow.render(props, state, legacyContext)

    // This runs after the v0 render, so the worker list taken from the context includes those the
    // v0 code just registered.
    context.renderChild(Worker0ManagerWorkflow(), legacyContext.freezeAndGetWorkers()) { action ->
      action.asWorkflowAction1()
    }
    return renderingAndOnEvent
  }

  override fun snapshotState(state: Any?): Snapshot =
    statefulWorkflow.snapshotState(state).asSnapshot1()
}

private fun Snapshot.asSnapshot0(): shadow.com.squareup.workflow.Snapshot =
  shadow.com.squareup.workflow.Snapshot.of { SnapshotBytes.of(this) }

private fun shadow.com.squareup.workflow.Snapshot.asSnapshot1(): Snapshot = Snapshot.of { SnapshotBytes.of(this) }

@Suppress("UNCHECKED_CAST")
private fun KClass<out shadow.com.squareup.workflow.Workflow<*, *, *>>.getWorkflowIdentifier(): WorkflowIdentifier =
  (this as KClass<out Workflow<*, *, *>>).workflowIdentifier

internal fun <T> shadow.com.squareup.workflow.Worker<T>.asWorker1(): Worker<T> = ConvertedWorker(this)

/**
 * Converts the given [shadow.com.squareup.workflow.WorkflowAction] (a workflow v0 concept) into a
 * v1 [WorkflowAction].
 */
internal fun <PropsT, OutputT : Any> shadow.com.squareup.workflow.WorkflowAction<Any?, OutputT>.asWorkflowAction1(): WorkflowAction<PropsT, Any?, OutputT> {
  return object : WorkflowAction<PropsT, Any?, OutputT>() {
    private val upstream: shadow.com.squareup.workflow.WorkflowAction<Any?, OutputT> = this@asWorkflowAction1
    /**
     * The v0 action runs against the current state; a null output emits nothing, but the state is
     * always replaced with the returned value.
     */
    override fun Updater.apply() {
      val (newValue, output) =
        upstream.applyTo(state)

      if (output != null) {
        setOutput(output)
      }
      this.state = newValue
    }

    override fun toString(): String =
      "$upstream.asWorkflowAction1()"
  }
}

/**
 * The handlers are not compared, so a worker whose handler changed but that does the same work
 * under the same key keeps its id in Worker0ManagerWorkflow.onPropsChanged.
 */
internal fun <O : Any> Triple<shadow.com.squareup.workflow.Worker<*>, String, (Any?) -> shadow.com.squareup.workflow.WorkflowAction<Any?, O>>.matches(
  other: Triple<shadow.com.squareup.workflow.Worker<*>, String, (Any?) -> shadow.com.squareup.workflow.WorkflowAction<Any?, O>>
): Boolean {
  return first.doesSameWorkAs(other.first) && second == other.second
}
