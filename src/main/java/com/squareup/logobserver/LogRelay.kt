package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.executor.MainThread
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import javax.inject.Inject
import javax.inject.Provider

@SingleIn(AppScope::class)
public class LogRelay @Inject constructor(
  // Resolved on the main thread the first time a log arrives.
  private val lazyListeners: Provider<Set<@JvmSuppressWildcards RelayedLogListener>>,
  private val mainThread: MainThread,
  @LogRelayExecutor private val serialExecutor: Executor
) {
  /**
   * Written only on the main thread; volatile so callers on other threads see the resolved set and
   * skip the main-thread hop.
   */
  @Volatile private var lateInitListeners: Set<RelayedLogListener>? = null

  /** Relays [log] to all registered [RelayedLogListener]s in a background thread. */
  public fun onLog(log: ObservedLog) {
    // Until the listeners are resolved, logs hop to the main thread, which resolves them once and
    // then relays; afterwards logs are relayed directly.
    val listeners = lateInitListeners
    if (listeners == null) {
      mainThread.execute {
        val initializedListeners =
          lateInitListeners ?: lazyListeners.get().also { lateInitListeners = it }
        relaySerially(initializedListeners, log)
      }
    } else {
      relaySerially(listeners, log)
    }
  }

  /**
   * A single executor runs listener batches in submission order, so listeners see logs in the
   * order they were handed over.
   */
  private fun relaySerially(listeners: Set<RelayedLogListener>, log: ObservedLog) {
    try {
      serialExecutor.execute {
        listeners.forEach {
          it.onLog(log)
        }
      }
    } catch (e: RejectedExecutionException) {
      // The executor has been shut down; the log is dropped.
    }
  }
}
