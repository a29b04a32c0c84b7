package com.squareup.container

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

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
