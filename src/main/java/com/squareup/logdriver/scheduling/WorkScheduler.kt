/*
 * Schedules uploads for one log client through WorkManager. scheduleUpload enqueues a one-time
 * LogDriverRouterWorker job whose input data names UploadWorker and this client's id, which the
 * router uses to find the client's factory. All jobs of one client share a single unique work
 * name, so cleanup cancels whatever is pending under that name.
 */
package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.squareup.logdriver.scheduling.UploadScheduler.ScheduleResult
import java.util.concurrent.TimeUnit

/**
 * UploadScheduler that acts as an adapter between the uploading needs and scheduling infrastructure
 * for Android.
 */
internal class WorkScheduler(
  private val applicationContext: Context,
  private val logClientId: String,
) : UploadScheduler {
  private val uniqueWorkName = "$logClientId-Upload"

  public override fun scheduleUpload(): ScheduleResult {
    val data = Data.Builder()
      .putString(WORKER_CLASS_NAME, UploadWorker::class.qualifiedName)
      .putString(LOG_CLIENT_ID, logClientId).build()
    // The job runs only on a connected network, and retries back off linearly in two-minute steps:
    // 2, 4, 6 minutes and so on.
    val workRequest =
      OneTimeWorkRequest.Builder(LogDriverRouterWorker::class.java)
        .setConstraints(
          Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        )
        .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
        .setInputData(data)
        .build()

    // KEEP drops this request while a job with the same name is unfinished, so repeated calls
    // never queue a second upload.
    WorkManager.getInstance(applicationContext).enqueueUniqueWork(
      uniqueWorkName,
      ExistingWorkPolicy.KEEP,
      workRequest
    )

    return ScheduleResult.ScheduleSuccess
  }

  override fun cleanup() {
    WorkManager.getInstance(applicationContext).cancelUniqueWork(uniqueWorkName)
  }

  internal companion object {
    internal const val WORKER_CLASS_NAME = "WORKER_CLASS_NAME"
    internal const val LOG_CLIENT_ID = "LOG_CLIENT_ID"
  }
}
