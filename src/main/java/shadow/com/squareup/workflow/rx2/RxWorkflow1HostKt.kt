package shadow.com.squareup.workflow.rx2

import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import shadow.com.squareup.workflow1.TreeSnapshot
import shadow.com.squareup.workflow1.Workflow

/**
 * Returns an [RxWorkflow1Host] that runs [workflow].
 *
 * Runs the root workflow in [context], under a supervisor job that is a child of the job in
 * [context].
 *
 * Note: the workflow only starts once [props] has emitted its first value.
 */
public fun <P : Any, O : Any, R> runAsRx(
  props: Flow<P>,
  workflow: Workflow<P, O, R>,
  snapshot: TreeSnapshot? = null,
  context: CoroutineContext
): RxWorkflow1Host<O, R> = runAsRx({ props.stateIn(it) }, workflow, snapshot, context)

/**
 * Returns an [RxWorkflow1Host] that runs [workflow].
 *
 * Runs the root workflow in [context], under a supervisor job that is a child of the job in
 * [context].
 */
public fun <P : Any, O : Any, R> runAsRx(
  props: StateFlow<P>,
  workflow: Workflow<P, O, R>,
  snapshot: TreeSnapshot? = null,
  context: CoroutineContext
): RxWorkflow1Host<O, R> = runAsRx({ props }, workflow, snapshot, context)

/**
 * Returns an [RxWorkflow1Host] that runs [workflow] with the props returned by [propsProvider].
 *
 * [propsProvider] is called once, with the host's scope, before the workflow starts.
 */
private fun <P : Any, O : Any, R> runAsRx(
  propsProvider: suspend (CoroutineScope) -> StateFlow<P>,
  workflow: Workflow<P, O, R>,
  snapshot: TreeSnapshot? = null,
  context: CoroutineContext
): RxWorkflow1Host<O, R> = RxWorkflow1HostImpl(context, workflow, propsProvider, snapshot)

/**
 * Collects [this] into a new [StateFlow] in [scope] and returns it once the first value arrives.
 */
@Suppress("RemoveExplicitTypeArguments")
private suspend fun <T : Any> Flow<T>.stateIn(scope: CoroutineScope): StateFlow<T> {
  // Completed by the launched collector with the first value, or failed with
  // NoSuchElementException if upstream ends empty.
  val result = CompletableDeferred<StateFlow<T>>()
  // The collector keeps running in scope after the first value, so later props keep updating the
  // returned flow until scope is cancelled.
  scope.launchSharingDeferred(this, result)
  // Suspends until the first emission; an empty upstream makes this throw NoSuchElementException.
  return result.await()
}

@Suppress("RemoveExplicitTypeArguments")
private fun <T : Any> CoroutineScope.launchSharingDeferred(
  upstream: Flow<T>,
  result: CompletableDeferred<StateFlow<T>>
) {
  // Runs as a child of scope; an exception thrown by upstream fails this deferred as well as that
  // scope, so await resumes with the error.
  launch {
    // Use a container to capture the case where upstream completes without emitting anything.
    var state: MutableStateFlow<T>? = null

    // The first value creates the state flow and completes the deferred; every later value only
    // replaces its current value.
    try {
      upstream.collect { value ->
        // Need to create the state flow before updating the deferred.
        state?.let { it.value = value }
            ?: run { state = MutableStateFlow<T>(value).also { result.complete(it) } }
      }
    } catch (e: Throwable) {
      result.completeExceptionally(e)
      throw e
    }

    // upstream completed with no items.
    if (state == null) {
      // Without this, await would suspend until scope is cancelled.
      result.completeExceptionally(NoSuchElementException())
    }
  }
}
