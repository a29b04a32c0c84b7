package com.squareup.backgroundjob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobConfig;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import shadow.timber.log.Timber;

/**
 * An abstract job class that adds functionality to {@link Job}. Most notably:
 * <ol>
 * <li>Adds ability to override callbacks {@link #onStartRunJob(JobParams)} and
 * {@link #onFinishRunJob(JobParams)} which are run by {@link #onRunJob(Params)}.</li>
 * <li>Passes {@link JobParams} instead of {@link Params} to {@link #runJob(JobParams)}.</li>
 * </ol>
 */
public abstract class BackgroundJob extends Job {
  private final BackgroundJobNotificationManager jobNotificationManager;

  public BackgroundJob(BackgroundJobNotificationManager jobNotificationManager) {
    this.jobNotificationManager = jobNotificationManager;
  }

  /**
   * Implementers should return the desired result from this job.
   */
  public abstract Result runJob(JobParams params);

  /**
   * Callback which runs just before {@link #runJob(JobParams)}.
   */
  protected void onStartRunJob(JobParams params) {
    logExecuting(params);
  }

  /**
   * Callback which runs just after {@link #runJob(JobParams)} and hides the job's notification.
   */
  protected void onFinishRunJob(JobParams params) {
    jobNotificationManager.hideNotificationFor(params);
  }

  /**
   * Hooks run on the calling thread in a fixed order: start, runJob, finish. If runJob throws,
   * onFinishRunJob is skipped and the notification stays visible.
   */
  @Override
  protected Result onRunJob(Params params) {
    JobParams realParams = new RealParams(params);

    onStartRunJob(realParams);
    Result result = runJob(realParams);

    onFinishRunJob(realParams);

    return result;
  }

  /**
   * Logs scheduled and executed times through the library clock, so the gap between them shows how
   * late the job started.
   */
  private void logExecuting(JobParams params) {
    Timber.d("Executing background job: "
        + "id=%d, tag=%s, scheduled_at=%d, executed_at=%d",
        params.getId(),
        params.getTag(),
        params.getScheduledAt(),
        JobConfig.getClock().currentTimeMillis());
  }
}
