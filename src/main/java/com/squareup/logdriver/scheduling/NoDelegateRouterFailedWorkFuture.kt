package com.squareup.logdriver.scheduling

import androidx.work.Data
import androidx.work.ListenableWorker.Result
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * This is the future returned by [LogDriverRouterWorker.startWork] if the [delegateWorker] is found
 * to be null. We need to return a failed future.
 */
internal class NoDelegateRouterFailedWorkFuture(private val errorData: Data) : ListenableFuture<Result> {
  /**
   * Already complete, so callers never wait on this future.
   */
  override fun isDone(): Boolean {
    return true
  }

  override fun get(): Result {
    // Every call returns a failure carrying the reason data, so WorkManager marks the job failed
    // rather than retrying.
    return Result.failure(errorData)
  }

  override fun get(timeout: Long, unit: TimeUnit): Result {
    return Result.failure(errorData)
  }

  override fun addListener(listener: Runnable, executor: Executor) {
    // Already done, so run the listener right away.
    executor.execute(listener)
  }

  /**
   * A completed future cannot be cancelled, hence false.
   */
  override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
    // Nothing meaningful to do, it's done.
    return false
  }

  override fun isCancelled() = false
}
