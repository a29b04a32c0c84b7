/*
 * Runs a workflow in its own coroutine scope and exposes its outputs and renderings as RxJava
 * streams. The scope's job and its exception handler both settle one CompletableSubject, and every
 * exposed stream stops when it does. The renderings start when the object is built, after the
 * props provider returns. Outputs pass through a channel shared among subscribers.
 */
package shadow.com.squareup.workflow.rx2

import io.reactivex.Flowable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.workflow1.TreeSnapshot
import shadow.com.squareup.workflow1.Workflow
import shadow.com.squareup.workflow1.renderWorkflowIn

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class RxWorkflow1HostImpl<P : Any, O : Any, R>(
  private val context: CoroutineContext,
  private val workflow: Workflow<P, O, R>,
  private val propsProvider: suspend (CoroutineScope) -> StateFlow<P>,
  private val snapshot: TreeSnapshot?
) : RxWorkflow1Host<O, R> {
  val scopeResult = CompletableSubject.create()

  val exceptionHandler: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
      override fun handleException(
        context: CoroutineContext,
        exception: Throwable
      ) {
        // We really don't want a useless CancellationExceptions from our cancel method superseding
        // a nicer exceptions that's underneath it.
        val effectiveError = generateSequence(exception) { it.cause }.find { it !is CancellationException }

        // If every throwable in the cause chain is a CancellationException, the streams complete
        // normally instead of failing.
        if (effectiveError == null) {
          scopeResult.onComplete()
        } else {
          scopeResult.onError(effectiveError)
        }
      }
    }

  /**
   * The SupervisorJob is a child of the context's job, so cancelling that job also cancels this
   * scope, while a failing child does not cancel the supervisor.
   */
  val scope = CoroutineScope(exceptionHandler + context + SupervisorJob(context[Job]))
      .apply {
        // Once scopeResult has errored, this later onComplete is ignored, so the error stands.
        coroutineContext[Job]!!
            .invokeOnCompletion { scopeResult.onComplete() }
      }

  // Channel for forwarding outputs from the workflow host to all subscribers of [outputs].
  // The default rendezvous channel suspends the workflow's send until a subscriber receives it.
  val outputsChannel = Channel<O>()

  /**
   * This runs at construction, so the workflow starts before anyone subscribes.
   */
  val deferredRenderings = scope.async {
    renderWorkflowIn(
        workflow = workflow,
        scope = this@RxWorkflow1HostImpl.scope,
        props = propsProvider(this@RxWorkflow1HostImpl.scope),
        initialSnapshot = snapshot,
        onOutput = outputsChannel::send
    )
  }

  // APIs:

  override val outputs: Flowable<O> =
    outputsChannel.receiveAsFlow()
        .asFlowable()
        .takeUntil(scopeResult.toFlowable<Nothing>())
        .share()

  /**
   * Each access builds a new Observable, which ends with scopeResult's completion or error.
   */
  final override val renderingsAndSnapshots
    get() = deferredRenderings.flatMap { it }
        .asObservable()
        .takeUntil(scopeResult.toObservable<Nothing>())

  /**
   * Completing the scope's job fires the completion callback above, which ends both streams.
   */
  override fun cancel() {
    scope.cancel("RxWorkflowHost was cancelled")
  }
}
