package com.squareup.container

import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Do not use directly
 */
@Deprecated("Use renderWorkflowIn")
public interface RxWorkflow1Host<O : Any, out R : Any> {
  /**
   * Emits the output values of this workflow until [cancel] is called.
   */
  public val outputs: Flowable<out O>

  /**
   * Emits [RenderingAndSnapshot]s containing the latest
   * [rendering][RenderingAndSnapshot.rendering] of this workflow.
   */
  public val renderingsAndSnapshots: Observable<out RenderingAndSnapshot<R>>

  /**
   * The [ActionLogger] used by this host, or null if there is none.
   */
  public val actionLoggerOrNull: ActionLogger?

  /** Tears down this workflow loop. */
  public fun cancel()
}

/**
 * Starts the workflow in a child scope of coroutineContext and exposes its renderings and outputs
 * as Rx streams. A null snapshot starts the workflow from fresh state.
 */
public fun <P : Any, O : Any, R : Any> runAsRx(
  props: Flow<P>,
  workflow: Workflow<P, O, R>,
  snapshot: TreeSnapshot? = null,
  coroutineContext: CoroutineContext,
  interceptors: List<WorkflowInterceptor> = emptyList(),
  workflowRuntimeConfig: Set<RuntimeConfigOptions> = RuntimeConfigOptions.DEFAULT_CONFIG,
  maybeWorkflowInternalsTracer: WorkflowTracer? = null
): RxWorkflow1Host<O, R> {
  return RunAsRxHost(
    interceptors,
    coroutineContext,
    workflow,
    props,
    snapshot,
    workflowRuntimeConfig,
    maybeWorkflowInternalsTracer
  )
}

/**
 * Nothing is emitted until the Deferred completes; if it fails or is cancelled, the flow throws
 * that error to its collector.
 */
public fun <T, R> Deferred<T>.flatMap(block: (T) -> Flow<R>): Flow<R> = flow { block(await()).also { emitAll(it) } }
