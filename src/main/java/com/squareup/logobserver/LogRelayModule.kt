/*
 * Supplies LogRelay's listener set and its app-scoped serial executor. Because the executor
 * forwards to a single-thread executor service, relayed logs run one at a time in the order they
 * are submitted. Rejected submissions are logged at debug level rather than thrown.
 */
package com.squareup.logobserver

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.executor.Executors
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
abstract class LogRelayModule {
  @Multibinds
  abstract fun provideRelayedLogListeners(): Set<RelayedLogListener>

  companion object {
    @SingleIn(AppScope::class)
    @Provides
    @LogRelayExecutor
    fun provideLogRelayExecutor(): Executor {
      val executorService = Executors.newSingleThreadExecutor("LogRelay")
      // Catching RejectedExecutionException here means a submission after shutdown does not reach
      // the caller as an exception.
      return Executor { runnable ->
        try {
          executorService.execute(runnable)
        } catch (e: RejectedExecutionException) {
          logcat(DEBUG) {
            "A log came in async after the log relay executor was shut down, " +
              "probably during test tear down:\n${e.stackTraceToString()}"
          }
        }
      }
    }
  }
}
