/*
 * Runs a workflow1 tree in its own coroutine scope and exposes it through Rx. The runtime starts
 * asynchronously at construction: it sends outputs into a rendezvous channel and yields renderings
 * through a deferred. The scope's completion and the exception handler both complete scopeResult,
 * and that ends both Rx streams through takeUntil. cancel() tears the scope down. Field order
 * matters, because scopeResult, the handler and the channel must exist before the async start uses
 * them.
 */
package com.squareup.container

import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable

internal class RunAsRxHost<P, O : Any, R : Any>(
  interceptors: List<WorkflowInterceptor>,
  coroutineContext: CoroutineContext,
  private val workflow: Workflow<P, O, R>,
  props: Flow<P>,
  snapshot: TreeSnapshot?,
  workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  maybeWorkflowInternalsTracer: WorkflowTracer?
) : RxWorkflow1Host<O, R> {
  override val actionLoggerOrNull = interceptors.filterIsInstance<ActionLogger>().firstOrNull()
  val scopeResult = CompletableSubject.create()
  val exceptionHandler = CoroutineExceptionHandler { scope, exception ->
    // Rethrow the first non-cancellation error in the cause chain; pure cancellation just completes.
    generateSequence(exception) { it.cause }
      .filterNot { it is CancellationException }
      .firstOrNull()
      ?.let { throw it } ?: scopeResult.onComplete()
  }

  /**
   * The SupervisorJob is parented to the caller's Job when one exists, so cancelling the caller
   * cancels this scope, while a failed child does not cancel its siblings.
   */
  val scope = CoroutineScope(
    exceptionHandler +
      coroutineContext +
      SupervisorJob(coroutineContext[Job]),
  ).apply {
    // This ends both Rx streams once the scope's job finishes, whether through cancel() or through
    // the parent.
    this.coroutineContext[Job]!!.invokeOnCompletion { scopeResult.onComplete() }
  }

  val outputsChannel: Channel<O> = Channel()
  val deferredRenderings = scope.async {
    renderWorkflowIn(
      workflow,
      scope,
      props.stateIn(scope),
      snapshot,
      interceptors,
      workflowRuntimeConfig,
      maybeWorkflowInternalsTracer,
      outputsChannel::send
    )
  }
  /**
   * share() keeps one collector on the channel for all subscribers, since receiveAsFlow hands each
   * element to only one collector.
   */
  override val outputs: Flowable<O> = outputsChannel.receiveAsFlow()
    .asFlowable()
    .takeUntil(scopeResult.toFlowable<Any>()).share()

  override fun toString(): String = "runAsRx($workflow)"

  /**
   * Each read builds a new Observable, and each subscription awaits the deferred runtime.
   */
  override val renderingsAndSnapshots: Observable<RenderingAndSnapshot<R>> get() =
    deferredRenderings.flatMap { it }.asObservable().takeUntil(scopeResult.toObservable<Any>())

  override fun cancel() {
    scope.cancel("RxWorkflow1Host was cancelled")
  }
}
