/*
 * Registers a job creator that, for this scheduler's own tag, runs the upload batcher's upload and
 * returns its result as the job result. startNow schedules a request from one shared builder: it
 * needs a connected network, its window runs from 1 ms to about five minutes, and retries back off
 * linearly from two minutes. shutdown cancels every job with the tag and unregisters the creator.
 */
package com.squareup.eventstream

import android.content.Context
import com.evernote.android.job.Job
import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobCreator
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import java.util.concurrent.TimeUnit

/** Schedule batch uploads. */
internal open class JobBatchScheduler(
  context: Context,
  jobLabel: String,
  uploadBatcher: UploadBatcher<*>
) {
  private val jobManager: JobManager = JobManager.create(context.applicationContext)
  private val jobRequestBuilder: JobRequest.Builder
  private val jobCreator: JobCreator
  internal val jobCreatorTag = jobLabel + ":eventstream-job"

  init {
    JobConfig.setLogcatEnabled(false)
    jobRequestBuilder = JobRequest.Builder(jobCreatorTag)
        .setExecutionWindow(IMMEDIATELY_MS, TimeUnit.MINUTES.toMillis(5) + IMMEDIATELY_MS)
        .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
        .setRequiresDeviceIdle(false)
        .setUpdateCurrent(true)
        .setBackoffCriteria(TimeUnit.MINUTES.toMillis(2), JobRequest.BackoffPolicy.LINEAR)

    jobCreator = object : JobCreator {
      // Any other tag gets null, so other creators on the same manager can take those jobs.
      override fun create(tag: String) =
        if (jobCreatorTag == tag) {
          object : Job() {
            override fun onRunJob(params: Job.Params) = uploadBatcher.upload()
          }
        } else {
          null
        }
      }
    jobManager.addJobCreator(jobCreator)
  }

  /** Schedules the batch uploader to be called soon. */
  open fun startNow() {
    jobRequestBuilder.build().schedule()
  }

  open fun shutdown() {
    jobManager.cancelAllForTag(jobCreatorTag)
    jobManager.removeJobCreator(jobCreator)
  }

  private companion object {
    /**
     * The window starts here and ends at five minutes plus this, so 300001 ms.
     */
    const val IMMEDIATELY_MS = 1L
  }
}
