package com.squareup.logdriver.scheduling

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.batch.BatchProcessor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow

/**
 * The [WorkerFactory] that creates a [UploadWorker]. Created by providing a correct [BatchProcessor].
 *
 * Each instance of [UploadWorkerFactory] in an app is registered separately, keyed by its
 * [logClientId].
 */
public class UploadWorkerFactory(
  private val batchProcessor: BatchProcessor,
  private val holdLogs: StateFlow<Boolean>,
  private val logger: LogDriverDiagnosticLogger = LogDriverDiagnosticLogger.NONE,
  public val ioContext: CoroutineContext,
  public val logClientId: String
) : WorkerFactory() {
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters
  ): ListenableWorker? {
    // We need to check if the worker factory has been initialized with the same logClientId as the
    // job that it is being given.
    val logClientIdFromWorkerParameters = workerParameters.inputData.getString(WorkScheduler.LOG_CLIENT_ID)
    // Returning null for a foreign client id keeps one factory from running another instance's
    // jobs; a null id never matches.
    if (logClientId != logClientIdFromWorkerParameters) {
      return null
    }

    // Only UploadWorker is created; any other class name returns null.
    return if (workerClassName == UploadWorker::class.qualifiedName) {
      UploadWorker(
        appContext,
        workerParameters,
        batchProcessor,
        holdLogs,
        ioContext,
        logger
      ).also {
        // Logs the worker id so a run can be traced back to its client.
        logger.log("UploadWorkerFactory for $logClientId has created UploadWorker with id: ${it.id}")
      }
    } else {
      null
    }
  }
}
