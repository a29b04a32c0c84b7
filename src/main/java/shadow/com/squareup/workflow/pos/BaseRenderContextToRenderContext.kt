/*
 * Adapts a workflow1 render context to the older RenderContext interface. Action sends, event
 * handlers and child renders go to the wrapped context after their actions and workflows are
 * converted. Workers are not run here; they are only recorded. The caller collects them once
 * through freezeAndGetWorkers, and after that any further runningWorker call fails on the null
 * list.
 */
package shadow.com.squareup.workflow.pos

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Sink
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.Workflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow1.BaseRenderContext
import shadow.com.squareup.workflow1.onEvent

/**
 * Wraps a real [BaseRenderContext] and exposes a [RenderContext] value.
 */
internal class BaseRenderContextToRenderContext<PropsT, OutputT : Any>(
  private val context1: BaseRenderContext<PropsT, Any?, OutputT>
) : RenderContext<Any?, OutputT> {

  /**
   * Each entry holds a worker, its key and its handler, in call order. The list becomes null once
   * freezeAndGetWorkers has run.
   */
  private var workers: MutableList<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, OutputT>>>? =
      mutableListOf()

  override val actionSink: Sink<WorkflowAction<Any?, out OutputT>> =
    object : Sink<WorkflowAction<Any?, out OutputT>> {
      override fun send(value: WorkflowAction<Any?, out OutputT>) {
        context1.actionSink.send((value.asWorkflowAction1()))
      }
    }

  fun freezeAndGetWorkers(): List<Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, OutputT>>> {
    // Returns the list and clears the field, so a second call throws NullPointerException.
    return workers!!.also { workers = null }
  }

  override fun <EventT : Any> onEvent(handler: (EventT) -> WorkflowAction<Any?, OutputT>): (EventT) -> Unit {
    return context1.onEvent {
      handler(it).asWorkflowAction1()
    }
  }

  override fun <ChildPropsT, ChildOutputT : Any, ChildRenderingT> renderChild(
    child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
    props: ChildPropsT,
    key: String,
    handler: (ChildOutputT) -> WorkflowAction<Any?, OutputT>
  ): ChildRenderingT {
    val workflow1 = child.asWorkflow1()
    return context1.renderChild(workflow1, props, key) { output ->
      handler(output).asWorkflowAction1()
    }
  }

  override fun <T> runningWorker(
    worker: Worker<T>,
    key: String,
    handler: (T) -> WorkflowAction<Any?, OutputT>
  ) {
    val workerInfo: Triple<Worker<T>, String, (T) -> WorkflowAction<Any?, OutputT>> = Triple(worker, key, handler)
    // A worker that matches one already recorded this pass, as decided by matches, fails require
    // with IllegalArgumentException. The unchecked casts only widen the triple's types to fit the
    // shared list.
    workers!!.let { workers ->
      require(!workers.any { existing ->
        @Suppress("UNCHECKED_CAST")
        existing.matches(workerInfo as Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, OutputT>>)
      }) {
        "Worker matching $worker with key=\"$key\" was already rendered this pass."
      }
      @Suppress("UNCHECKED_CAST")
      workers.add(workerInfo as Triple<Worker<*>, String, (Any?) -> WorkflowAction<Any?, OutputT>>)
    }
  }
}
