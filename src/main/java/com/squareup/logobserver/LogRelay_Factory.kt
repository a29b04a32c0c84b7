/*
 * Builds LogRelay instances from providers for its three dependencies. The main thread and the
 * executor are resolved on every get. The listener provider is passed along unresolved, so the
 * listener set is only fetched when LogRelay first handles a log.
 */
package com.squareup.logobserver

import com.squareup.thread.executor.MainThread
import dagger.internal.Factory
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class LogRelay_Factory(
  private val lazyListeners: Provider<Set<RelayedLogListener>>,
  private val mainThread: Provider<MainThread>,
  private val serialExecutor: Provider<Executor>,
) : Factory<LogRelay> {
  /**
   * Each call constructs a new LogRelay.
   */
  public override fun `get`(): LogRelay = newInstance(lazyListeners, mainThread.`get`(), serialExecutor.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      lazyListeners: Provider<Set<RelayedLogListener>>,
      mainThread: Provider<MainThread>,
      serialExecutor: Provider<Executor>,
    ): LogRelay_Factory = LogRelay_Factory(lazyListeners, mainThread, serialExecutor)

    // Lets callers that already hold the main thread and executor build a LogRelay without going
    // through providers.
    @JvmStatic
    public fun newInstance(
      lazyListeners: Provider<Set<RelayedLogListener>>,
      mainThread: MainThread,
      serialExecutor: Executor,
    ): LogRelay = LogRelay(lazyListeners, mainThread, serialExecutor)
  }
}
