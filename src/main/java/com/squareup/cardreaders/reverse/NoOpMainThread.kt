/*
 * A MainThread that drops every runnable it is given, so execute, post and executeDelayed never
 * run anything and cancel has nothing to remove.
 */
package com.squareup.cardreaders.reverse

import com.squareup.thread.executor.MainThread
import java.util.concurrent.TimeUnit

/**
 * Dummy main thread implementation that does nothing.
 */
class NoOpMainThread : MainThread {
  /**
   * Returns true at once without waiting, while isShutdown stays false.
   */
  fun awaitTermination(
    timeout: Long,
    unit: TimeUnit
  ): Boolean {
    return true
  }

  fun isShutdown(): Boolean {
    return false
  }

  override fun cancel(runnable: Runnable) {
  }

  override fun execute(runnable: Runnable) {
  }

  /**
   * The runnable is discarded.
   */
  override fun executeDelayed(
    runnable: Runnable,
    delayMillis: Long
  ) {
  }

  override fun post(runnable: Runnable) {
  }

  fun shutdown() {
  }
}
