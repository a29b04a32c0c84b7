/*
 * Adapts an RxJava Scheduler to the ExecutorService API: each task handed to execute goes straight
 * to the scheduler, and the shutdown and termination calls either throw or report the service as
 * still running.
 */
package com.squareup.util.rx2

import io.reactivex.Scheduler

import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

class SchedulerBackedExecutorService(private val scheduler: Scheduler) : AbstractExecutorService() {
  override fun shutdown() = notSupported()
  override fun shutdownNow(): MutableList<Runnable> = notSupported()
  /**
   * Always false, since shutdown and shutdownNow throw instead of stopping anything.
   */
  override fun isShutdown(): Boolean = false
  override fun isTerminated(): Boolean = false
  override fun awaitTermination(
    timeout: Long,
    unit: TimeUnit,
  ): Boolean = notSupported()

  override fun execute(command: Runnable) {
    scheduler.scheduleDirect(command)
  }

  private fun notSupported(): Nothing = throw UnsupportedOperationException()
}
