package com.squareup.container.inversion

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crash.Breadcrumb
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.Pair
import kotlinx.coroutines.launch
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * Drives a [Flow] by installing a dispatcher on it, and exposes its traversals
 * and whether it is currently idle.
 */
class FlowRunner(
  val flow: Flow,
  val name: String
) {
  /**
   * Kept for the runner's lifetime; stop() switches it to an empty source and the next start()
   * feeds a fresh dispatcher, so nextTraversal keeps its subscribers.
   */
  private val nextTraversalSource:
      BehaviorSubject<Observable<Pair<Traversal, TraversalCallback>>> = BehaviorSubject.create()

  /**
   * Exposes each new [Traversal] and [TraversalCallback].
   */
  internal val nextTraversal: Observable<Pair<Traversal, TraversalCallback>> =
    nextTraversalSource.switchMap { it }

  /**
   * Helper that converts each [Traversal] into a [History] for convenience.
   */
  val nextHistory: Observable<History> = nextTraversal.map { it.first.destination }
    .distinctUntilChanged()

  /**
   * Allows interested parties to know when the flow becomes idle and
   * (grr) exactly when it became busy.
   */
  private val idleRelay = BehaviorRelay.createDefault(false)

  /**
   * Allows interested parties to know when the flow is performing
   * a backstack traversal and (grr) exactly when it's finished.
   */
  val isIdle: Observable<Boolean> = idleRelay

  internal fun start() {
    nextTraversalSource.onNext(makeFlowDispatcher())
  }

  /**
   * Unlinks back handling before rebooting the flow, then switches away from the old source so
   * its dispatcher is released.
   */
  internal fun stop() {
    unlinkFromOnBackPressedDispatcherIfLinked()
    flow.reboot()
    nextTraversalSource.onNext(Observable.empty())
  }

  private var unlinkBackHandler: (() -> Unit)? = null

  fun linkToOnBackPressedDispatcher(
    owner: LifecycleOwner,
    dispatcher: OnBackPressedDispatcher,
    isActivity: Boolean
  ) {
    // Starts enabled according to the flow's current canGoBack value, so back presses are routed
    // correctly before collection begins.
    val callback = object : OnBackPressedCallback(flow.canGoBack().value) {
      override fun handleOnBackPressed() {
        flow.goBack()
      }
    }
    val canGoBackJob = owner.lifecycleScope.launch {
      // Updates only while the owner is at least STARTED, and resumes collecting when it is
      // started again.
      owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.canGoBack().collect { callback.isEnabled = it }
      }
    }

    Breadcrumb.drop("FLOW_RUNNER($name) -- Linking to OnBackPressedDispatcher")
    dispatcher.addCallback(callback)
    // Only activity links are recorded for unlinking in stop(); other links rely on their owner's
    // lifecycle.
    if (isActivity) {
      unlinkBackHandler = {
        Breadcrumb.drop("FLOW_RUNNER($name) -- Unlinking from OnBackPressedDispatcher")
        canGoBackJob.cancel()
        callback.remove()
      }
    }
  }

  /**
   * Clearing the handler makes repeated calls no-ops.
   */
  private fun unlinkFromOnBackPressedDispatcherIfLinked() {
    unlinkBackHandler?.invoke()
    unlinkBackHandler = null
  }

  /**
   * replay(1) with refCount lets late subscribers receive the latest pending traversal; once the
   * last subscriber leaves, the dispatcher is removed from the flow.
   */
  private fun makeFlowDispatcher(): Observable<Pair<Traversal, TraversalCallback>> {
    return Observable
      .create<Pair<Traversal, TraversalCallback>> { emitter ->
        val dispatcher = object : Dispatcher.Extra {
          override fun dispatch(
            traversal: Traversal,
            callback: TraversalCallback
          ) {
            emitter.onNext(traversal to callback)
          }

          override fun onRemoved() {
            emitter.onComplete()
          }

          // Idle is the inverse of traversing, so subscribers see both the moment it turns busy
          // and the moment it turns idle.
          override fun onTraversalStartOrStop(isTraversing: Boolean) {
            idleRelay.accept(!isTraversing)
          }
        }

        flow.setDispatcher(dispatcher)
        // Disposing the last subscription removes this dispatcher, so the flow stops dispatching
        // into a dead emitter.
        emitter.setCancellable { flow.removeDispatcher(dispatcher) }
      }
      .replay(1)
      .refCount()
  }

  companion object {
    val SERVICE_NAME: String = FlowRunner::class.java.name
  }
}
