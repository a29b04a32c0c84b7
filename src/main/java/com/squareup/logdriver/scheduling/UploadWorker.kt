/*
 * Runs one upload pass for a log client inside WorkManager. doWork switches to the injected
 * ioContext, then skips the upload while holdLogs is true or otherwise calls
 * batchProcessor.processBatches. The resulting ProcessingResult maps one to one onto WorkManager's
 * success, retry or failure result. The factory builds it with the BatchProcessor of the client
 * whose id is in the input data.
 */
package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.batch.BatchProcessor
import com.squareup.logdriver.batch.ProcessingResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.StateFlow

/**
 * A worker that initiates the upload of an event stream. This scheduling is driven by WorkManager's
 * scheduling infrastructure.
 *
 * Before the caller schedules the work, a BatchProcessor should be set up.
 */
public class UploadWorker internal constructor(
  appContext: Context,
  parameters: WorkerParameters,
  private val batchProcessor: BatchProcessor,
  private val holdLogs: StateFlow<Boolean>,
  private val ioContext: CoroutineContext,
  private val logger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
) : CoroutineWorker(appContext, parameters) {
  private val logClientId: String? = parameters.inputData.getString(WorkScheduler.LOG_CLIENT_ID)

  override suspend fun doWork(): Result {
    logger.log("Doing UploadWorker work for $logClientId. Should hold events? ${holdLogs.value}")
    return withContext(ioContext) {
      // holdLogs is read once per run; while it is true the job asks WorkManager to retry later
      // instead of uploading.
      val result = if (holdLogs.value) {
        logger.log("ES $logClientId: Holding off uploading events because of debug switch.")
        ProcessingResult.RETRY
      } else {
        batchProcessor.processBatches()
      }
      return@withContext result.asWorkResult()
    }
  }

  /**
   * RETRY reschedules the job under the request's backoff criteria, while FAILURE ends it for
   * good.
   */
  private fun ProcessingResult.asWorkResult(): Result {
    return when (this) {
      ProcessingResult.SUCCESS -> Result.success()
      ProcessingResult.RETRY -> Result.retry()
      ProcessingResult.FAILURE -> Result.failure()
    }
  }
}
