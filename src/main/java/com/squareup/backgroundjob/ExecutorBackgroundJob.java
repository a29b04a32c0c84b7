package com.squareup.backgroundjob;

import android.content.Context;

import com.evernote.android.job.Job;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import java.util.concurrent.Executor;

/**
 * A {@link BackgroundJob} subclass whose job can be run on a
 * {@link java.util.concurrent.Executor}.
 */
public abstract class ExecutorBackgroundJob extends BackgroundJob {
  private final Context context;
  private final Executor executor;
  private final String wakeLockTag;
  private final long wakeLockTimeoutMs;

  protected ExecutorBackgroundJob(
      Context context,
      Executor executor,
      BackgroundJobNotificationManager jobNotificationManager,
      String wakeLockTag) {
    this(context, executor, jobNotificationManager, wakeLockTag,
        BackgroundJobs.DEFAULT_WAKE_LOCK_TIMEOUT_MS);
  }

  protected ExecutorBackgroundJob(
      Context context,
      Executor executor,
      BackgroundJobNotificationManager jobNotificationManager,
      String wakeLockTag,
      long wakeLockTimeoutMs) {
    super(jobNotificationManager);
    this.context = context;
    this.executor = executor;
    this.wakeLockTag = wakeLockTag;
    this.wakeLockTimeoutMs = wakeLockTimeoutMs;
  }

  /**
   * Final so subclasses cannot bypass the executor hand-off. Exceptions from runJob are raised on
   * the executor thread, and the scheduler never sees them.
   */
  @Override
  protected final Result onRunJob(Params params) {
    JobParams realParams = new RealParams(params);

    onStartRunJob(realParams);

    // The job runs on the executor under a wake lock; its result is ignored and the job
    // reports success once it has been handed off.
    BackgroundJobs.executeWithWakeLock(
        context,
        executor,
        wakeLockTimeoutMs,
        wakeLockTag,
        () -> {
          runJob(realParams);

          // Runs only if runJob returns normally, so a throwing job leaves its notification
          // showing; the wake lock is still released.
          onFinishRunJob(realParams);
        });

    return Job.Result.SUCCESS;
  }
}
