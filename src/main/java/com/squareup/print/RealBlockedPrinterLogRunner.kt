package com.squareup.print

import com.squareup.logging.RemoteLog
import com.squareup.thread.executor.MainThread
import shadow.timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Runner that runs on the main thread, taking jobs, and triggering a timeout if no marking of
 * complete occurs in a timely manner.
 */
class RealBlockedPrinterLogRunner(private val mainThread: MainThread) : BlockedPrinterLogRunner {

  /**
   * Touched only from runnables posted to the main thread, so the map needs no locking.
   */
  private val jobToRunnableMap = mutableMapOf<UniqueLogId, Runnable>()

  override fun onJobStarted(printJob: PrintJob) {
    mainThread.execute(object : Runnable {
      override fun run() {
        val uniqueJobId = getUniqueLogId(printJob)

        // Cancel if there's already something running with that ID
        val existingRunnable = jobToRunnableMap[uniqueJobId]
        // A second start for the same job and target ends the old timer early: it is cancelled,
        // then run at once, so its timeout is logged and its map entry removed before the new one
        // goes in.
        if (existingRunnable != null) {
          // Just in case.
          Timber.w("Starting log runner for an existing unique id. Weird!!")
          mainThread.cancel(existingRunnable)
          existingRunnable.run()
        }

        val runnable = TimeoutRunner(printJob)
        jobToRunnableMap[uniqueJobId] = runnable
        mainThread.executeDelayed(runnable, DELAY_MILLIS)
      }
    })
  }

  override fun onJobFinished(printJob: PrintJob) {
    mainThread.execute(object : Runnable {
      override fun run() {
        val uniqueJobId = getUniqueLogId(printJob)

        // Removing the entry here keeps a finished job from matching a later start with the same
        // ID; a job that already timed out has no entry, so this only logs a warning.
        val runnable = jobToRunnableMap.remove(uniqueJobId)
        if (runnable != null) {
          mainThread.cancel(runnable)
        } else {
          Timber.w("onJobFinished: not in jobs map!")
        }
      }
    })
  }

  /**
   * Two jobs with the same jobId but different targets are tracked apart, so one print job can
   * have a timer for each target.
   */
  internal fun getUniqueLogId(printJob: PrintJob): UniqueLogId {
    return UniqueLogId(printJob.jobId, printJob.targetId)
  }

  /**
   * Basic [Throwable] class that acts as our timeout.
   */
  private class TimeoutThrowable(printJob: PrintJob) : Throwable("${printJob} timed out!")

  /**
   * Runnable invoked after DELAY_MILLIS milliseconds unless the job finishes first. At that point,
   * it logs the timeout and clears out the pending job's ID.
   */
  internal inner class TimeoutRunner(internal val printJob: PrintJob) : Runnable {

    /**
     * Worked out once at construction, so the entry this runner removes is always the one it was
     * stored under.
     */
    val uniqueJobId = getUniqueLogId(printJob)

    override fun run() {
      RemoteLog.w(TimeoutThrowable(printJob))
      Timber.d("Timeout: ${printJob}")
      // Only removes the entry; a job that finishes afterwards finds nothing and logs a warning.
      jobToRunnableMap.remove(uniqueJobId)
    }
  }

  data class UniqueLogId(
    val jobId: String,
    val targetId: String
  )

  companion object {
    /**
     * Ten minutes: a job that has not finished within 600,000 ms is logged as blocked.
     */
    private val DELAY_MILLIS = TimeUnit.MINUTES.toMillis(10)
  }
}
