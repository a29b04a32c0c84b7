package com.squareup.backgroundworker

import androidx.work.Data
import androidx.work.ListenableWorker
import kotlin.reflect.KClass

/**
 * Represents params to create a [OneTimeWorkRequest] or [PeriodicWorkRequest]
 */
sealed class BackgroundWorkRequestParams {
    abstract val worker: KClass<out ListenableWorker>
    abstract val data: Data
    abstract val tag: String

    data class OneTimeWorkRequestParams(
      override val worker: KClass<out ListenableWorker>,
      override val data: Data,
      override val tag: String,
      val initialDelayMs: Long
    ) : BackgroundWorkRequestParams()
    /**
     * Both intervals are in milliseconds; flexIntervalMs sets the window at the end of each period
     * in which the work may run.
     */
    data class PeriodicRequestParams(
      override val worker: KClass<out ListenableWorker>,
      override val data: Data,
      override val tag: String,
      /**
       * To know about how min and flex interval affects scheduling, refer to
       * this site https://developer.android.com/reference/androidx/work/PeriodicWorkRequest#PERIODIC_FLEX_MILLIS
       */
      val minIntervalMs: Long,
      val flexIntervalMs: Long
    ) : BackgroundWorkRequestParams()
}
