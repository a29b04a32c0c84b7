/*
 * Turns request parameter objects into WorkManager requests. Each request gets the caller's tag
 * plus the scoped tag, so RealBackgroundWorkManager.onExitScope can cancel it. Requests are only
 * built here; they must be passed to BackgroundWorkManager to be enqueued.
 */
package com.squareup.backgroundworker

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = AppScope::class)
@SingleIn(AppScope::class)
class RealBackgroundWorkRequestScheduler @Inject constructor(
  private val tagProvider: ScopedWorkTagProvider
) : BackgroundWorkRequestScheduler {

  /**
   * Sets no constraints and leaves WorkManager's default backoff in place.
   */
  override fun createOneTimeRequest(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams
  ): OneTimeWorkRequest {
    return OneTimeWorkRequest
        .Builder(requestParams.worker.java)
        .addTag(requestParams.tag)
        .addTag(tagProvider.workTag)
        .setInitialDelay(requestParams.initialDelayMs, TimeUnit.MILLISECONDS)
        .setInputData(requestParams.data)
        .build()
  }

  /**
   * Same as createOneTimeRequest, plus constraints and linear backoff. With a 10 second linear
   * backoff, retries wait about 10s, then 20s, then 30s, growing by 10s each attempt.
   */
  override fun createOneTimeRequestWithConstraints(
    requestParams: BackgroundWorkRequestParams.OneTimeWorkRequestParams,
    constraints: Constraints
  ): OneTimeWorkRequest {
    return OneTimeWorkRequest
        .Builder(requestParams.worker.java)
        .addTag(requestParams.tag)
        .addTag(tagProvider.workTag)
        .setInitialDelay(requestParams.initialDelayMs, TimeUnit.MILLISECONDS)
        .setInputData(requestParams.data)
        .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10,
            TimeUnit.SECONDS
        )
        .setConstraints(constraints)
        .build()
  }

  /**
   * Sets no initial delay. The work runs inside the last flexIntervalMs of each minIntervalMs
   * period. For example, a 3,600,000 ms interval with a 900,000 ms flex lets it run between
   * minutes 45 and 60 of each hour. WorkManager clamps values below its own minimums.
   */
  override fun createPeriodicRequest(
    requestParams: BackgroundWorkRequestParams.PeriodicRequestParams
  ): PeriodicWorkRequest {
    return PeriodicWorkRequest
        .Builder(
            requestParams.worker.java,
            requestParams.minIntervalMs,
            TimeUnit.MILLISECONDS,
            requestParams.flexIntervalMs,
            TimeUnit.MILLISECONDS
        )
        .addTag(requestParams.tag)
        .addTag(tagProvider.workTag)
        .setInputData(requestParams.data)
        .build()
  }
}
