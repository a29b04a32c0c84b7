/*
 * Wraps a JobManager, adding notification bookkeeping to the calls that schedule or cancel jobs
 * and passing every query straight through. The constructor sets static JobConfig options before
 * calling JobManager.create, so they are in place when the manager is built. Scheduling shows a
 * notification, cancellation hides it, and BackgroundJob.onFinishRunJob hides it when a job's run
 * ends.
 */
package com.squareup.backgroundjob;

import android.app.Application;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobApi;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import java.util.Set;

import javax.inject.Inject;

/**
 * Delegates to a {@link JobManager}, showing or hiding job notifications when jobs are
 * scheduled or cancelled.
 */
public class RealBackgroundJobManager implements BackgroundJobManager {
  private final JobManager delegate;
  private final BackgroundJobNotificationManager jobNotificationManager;

  @Inject
  public RealBackgroundJobManager(
      Application application,
      BackgroundJobNotificationManager jobNotificationManager) {
    // JobConfig settings are static, so these calls affect every JobManager user in the process,
    // not just this instance.
    JobConfig.setLogcatEnabled(false);

    JobConfig.setForceAllowApi14(true);

    // Disable the GCM and WorkManager APIs
    JobConfig.setApiEnabled(JobApi.GCM, false);
    JobConfig.setApiEnabled(JobApi.WORK_MANAGER, false);

    // Created after the JobConfig calls above, so the manager is built with those settings already
    // applied.
    this.delegate = JobManager.create(application);

    this.jobNotificationManager = jobNotificationManager;
  }

  @Override public void schedule(JobRequest request) {
    // The notification is shown before the request is handed to the delegate.
    jobNotificationManager.showNotificationFor(request);
    delegate.schedule(request);
  }

  @Override public JobRequest getJobRequest(int jobId) {
    return delegate.getJobRequest(jobId);
  }

  @Override public Set<JobRequest> getAllJobRequests() {
    return delegate.getAllJobRequests();
  }

  @Override public Set<JobRequest> getAllJobRequestsForTag(String tag) {
    return delegate.getAllJobRequestsForTag(tag);
  }

  @Override public Job getJob(int jobId) {
    return delegate.getJob(jobId);
  }

  @Override public Set<BackgroundJob> getAllJobs() {
    // asBackgroundJobs casts each job, so any job here that is not a BackgroundJob throws
    // ClassCastException. A null result from the delegate becomes an empty set.
    return BackgroundJobs.asBackgroundJobs(delegate.getAllJobs());
  }

  @Override public Set<BackgroundJob> getAllJobsForTag(String tag) {
    return BackgroundJobs.asBackgroundJobs(delegate.getAllJobsForTag(tag));
  }

  @Override public boolean cancel(int jobId) {
    JobRequest jobRequest = delegate.getJobRequest(jobId);

    // Look up the request before cancelling so its notification can be hidden
    if (jobRequest != null) {
      jobNotificationManager.hideNotificationFor(jobRequest);
    }

    // The delegate's result is returned whether or not a request was found. For an unknown id,
    // only the notification step is skipped.
    return delegate.cancel(jobId);
  }

  @Override public int cancelAll() {
    // Every notification is hidden first, and the delegate's count of cancelled jobs is returned
    // unchanged.
    jobNotificationManager.hideAllNotifications();
    return delegate.cancelAll();
  }

  @Override public int cancelAllForTag(String tag) {
    // Only notifications for this tag are hidden, mirroring the tag-scoped cancel that follows.
    jobNotificationManager.hideAllNotificationsForTag(tag);
    return delegate.cancelAllForTag(tag);
  }

  @Override public void addJobCreator(BackgroundJobCreator creator) {
    // Called from BackgroundJobCreator.onEnterScope, and the matching removal from onExitScope.
    delegate.addJobCreator(creator);
  }

  @Override public void removeJobCreator(BackgroundJobCreator creator) {
    delegate.removeJobCreator(creator);
  }
}
