package com.squareup.backgroundjob;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;

import java.util.Set;

/**
 * @see JobManager
 */
public interface BackgroundJobManager {
  /**
   * The real implementation shows the job's notification before scheduling it.
   */
  void schedule(JobRequest request);

  /**
   * Returns the job request for the specified job ID.
   *
   * @param jobId The unique job id.
   * @return The job request or null if none was found for the specified job id.
   */
  JobRequest getJobRequest(int jobId);

  /** Equivalent to calling {@link JobManager#getAllJobRequests()}. */
  Set<JobRequest> getAllJobRequests();

  /** Equivalent to calling {@link JobManager#getAllJobRequestsForTag(String)}. */
  Set<JobRequest> getAllJobRequestsForTag(String tag);

  /**
   * Returns the job for the specified job ID.
   *
   * @param jobId The unique job id.
   * @return The {@code Job} or null if none was found for the specified job id.
   */
  Job getJob(int jobId);

  /** Equivalent to calling {@link JobManager#getAllJobs()}. */
  Set<BackgroundJob> getAllJobs();

  /**
   * Equivalent to calling {@link JobManager#getAllJobsForTag(String)} but similar to
   * {@link #getAllJobs()} returns a set of {@link BackgroundJob}s instead of {@link Job}s.
   */
  Set<BackgroundJob> getAllJobsForTag(String tag);

  /** @see JobManager#cancel(int) */
  boolean cancel(int jobId);

  /** @see JobManager#cancelAll() */
  int cancelAll();

  /** @see JobManager#cancelAllForTag(String) */
  int cancelAllForTag(String tag);

  /** Equivalent to calling {@link JobManager#addJobCreator(JobCreator)}. */
  void addJobCreator(BackgroundJobCreator creator);

  /** Equivalent to calling {@link JobManager#removeJobCreator(JobCreator)}. */
  void removeJobCreator(BackgroundJobCreator creator);
}
