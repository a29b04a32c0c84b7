/*
 * Routes each WorkManager job to its log client's UploadWorker. The constructor reads the class
 * name and client id from the job's input data, looks up that client's factory in workerFactories
 * and has it build the delegate. startWork and onStopped forward to the delegate. With no match,
 * startWork logs a warning and returns an already finished failure carrying the reason. Factories
 * must be registered before WorkManager constructs this worker, because the lookup runs only once.
 */
package com.squareup.logdriver.scheduling

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.squareup.logdriver.LogDriver
import kotlin.collections.AbstractMutableMap

internal class LogDriverRouterWorker(appContext: Context, parameters: WorkerParameters) :
  ListenableWorker(appContext, parameters) {
  private val workerClassName = parameters.inputData.getString(WorkScheduler.WORKER_CLASS_NAME).orEmpty()
  private val logClientId = parameters.inputData.getString(WorkScheduler.LOG_CLIENT_ID)
  /**
   * An absent or unregistered client id gives a null factory and so a null delegate.
   */
  private val delegateWorkerFactory = workerFactories[logClientId]
  private val delegateWorker =
    delegateWorkerFactory?.createWorker(appContext, workerClassName, parameters)

  override fun startWork(): ListenableFuture<Result> {
    return if (delegateWorker != null) {
      delegateWorker.startWork()
    } else {
      val reason =
        "No delegateWorker available for $logClientId with workerClassName of $workerClassName." +
          " Is the LogDriverRouterWorker.workerFactories populated correctly?"
      Log.w("EventstreamRouterWorker", reason)
      NoDelegateRouterFailedWorkFuture(Data.Builder().putString("Reason", reason).build())
    }
  }

  override fun onStopped() {
    super.onStopped()
    delegateWorker?.onStopped()
  }

  companion object {
    /**
     * Use this to map the [UploadWorkerFactory.logClientId] to the correct [UploadWorkerFactory].
     */
    public val workerFactories: AbstractMutableMap<String, UploadWorkerFactory> =
      object : AbstractMutableMap<String, UploadWorkerFactory>() {
        private val backingWorkerMap: MutableMap<String, UploadWorkerFactory> = LinkedHashMap()

        override fun put(
          key: String,
          value: UploadWorkerFactory
        ): UploadWorkerFactory? {
          // Registration must happen on the main thread.
          LogDriver.confineToMainThread()
          return backingWorkerMap.put(key, value)
        }

        override val entries: MutableSet<MutableMap.MutableEntry<String, UploadWorkerFactory>>
          get() = backingWorkerMap.entries
      }
  }
}
