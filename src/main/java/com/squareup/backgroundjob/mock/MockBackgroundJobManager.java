/*
 * In-memory test implementation of the background job manager. Scheduled requests and the jobs
 * built for them are kept in insertion-ordered maps, keyed both by job id and by tag. schedule
 * first records the request, and if the request asks to update the current one it cancels every
 * request and job with the same tag. It then builds a MockJob from the first registered JobCreator
 * and records it under the same id and tag. With no creator, only the request is tracked.
 * Cancelling marks requests and jobs as cancelled but leaves them in the maps.
 */
package com.squareup.backgroundjob.mock;

import android.content.Context;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobConfig;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.BackgroundJob;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.backgroundjob.BackgroundJobs;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MockBackgroundJobManager implements BackgroundJobManager {
  private final BackgroundJobNotificationManager jobNotificationManager;

  /**
   * Holds the latest request for each job id; a later request with the same id replaces the
   * earlier entry.
   */
  private final Map<Integer, JobRequest> jobRequestsById = new LinkedHashMap<>();
  private final Map<String, Set<JobRequest>> jobRequestsByTag = new LinkedHashMap<>();

  /**
   * Filled only when a JobCreator existed at schedule time, so its ids are a subset of the ids in
   * jobRequestsById.
   */
  private final Map<Integer, MockJob> jobsById = new LinkedHashMap<>();
  private final Map<String, Set<MockJob>> jobsByTag = new LinkedHashMap<>();

  /**
   * createJob uses only the first creator in insertion order.
   */
  private final Set<JobCreator> jobCreators = new LinkedHashSet<>();

  public MockBackgroundJobManager(Context context, BackgroundJobNotificationManager jobNotificationManager) {
    this.jobNotificationManager = jobNotificationManager;

    // Sets up the job library: it allows the library's API 14 path and creates its JobManager from
    // the application context.
    JobConfig.setForceAllowApi14(true);
    JobManager.create(context.getApplicationContext());
  }

  @Override public void schedule(JobRequest jobRequest) {
    String tag = jobRequest.getTag();
    // registerRequest runs before the job is registered, so an update-current request cancels the
    // older jobs of its tag but not the job built for itself.
    registerRequest(jobRequest);

    MockJob job = createJob(tag);
    registerJob(job, tag, jobRequest.getJobId());
  }

  @Override public JobRequest getJobRequest(int jobId) {
    return jobRequestsById.get(jobId);
  }

  @Override public Set<JobRequest> getAllJobRequests() {
    // Copies the values, so callers can change the returned set without touching the manager's
    // maps.
    return new LinkedHashSet<>(jobRequestsById.values());
  }

  @Override public Set<JobRequest> getAllJobRequestsForTag(String tag) {
    Set<JobRequest> jobRequests = jobRequestsByTag.get(tag);
    // An unknown tag gives an empty set instead of null.
    return jobRequests != null ? new LinkedHashSet<>(jobRequests) : new LinkedHashSet<JobRequest>();
  }

  @Override public com.evernote.android.job.Job getJob(int jobId) {
    // Returns null when no job exists for the id, for example when no JobCreator
    // was registered.
    MockJob mockJob = jobsById.get(jobId);
    return mockJob != null ? mockJob.getJob() : null;
  }

  @Override public Set<BackgroundJob> getAllJobs() {
    return BackgroundJobs.asBackgroundJobs(jobsById.values());
  }

  @Override public Set<BackgroundJob> getAllJobsForTag(String tag) {
    return BackgroundJobs.asBackgroundJobs(jobsByTag.get(tag));
  }

  @Override
  public boolean cancel(int id) {
    JobRequest jobRequest = jobRequestsById.get(id);
    if (jobRequest != null) {
      // cancelAndEdit cancels the request in the library and returns a builder; the request built
      // from it is not kept.
      jobRequest.cancelAndEdit()
          .build();
    }

    // A request may have no job when no JobCreator was registered.
    MockJob mockJob = jobsById.get(id);
    com.evernote.android.job.Job job = mockJob != null ? mockJob.getJob() : null;
    if (mockJob != null) {
      // Both the MockJob wrapper and the Job it wraps are cancelled, so tests can check either
      // one.
      mockJob.cancel();
    }
    if (job != null) {
      job.cancel();
    }

    // True when the id was known as a request or had a wrapped job. For example, id 7 scheduled
    // with no creator returns true from the request alone.
    return jobRequest != null || job != null;
  }

  @Override
  public int cancelAll() {
    int cancelled = 0;

    // Each request and each job counts once, so scheduling 2 requests with a creator and then
    // calling cancelAll returns 4. Entries stay in the maps, so a second call counts them again.
    for (JobRequest jobRequest : getAllJobRequests()) {
      jobRequest.cancelAndEdit()
          .build();
      cancelled++;
    }

    // Iterates the MockJob wrappers, so here the wrappers are cancelled, not the Jobs they hold.
    for (com.evernote.android.job.Job job : getAllJobs()) {
      job.cancel();
      cancelled++;
    }

    return cancelled;
  }

  @Override
  public int cancelAllForTag(String tag) {
    int cancelled = 0;

    // Counts the same way as cancelAll but for one tag; for example, one request with its job
    // under "sync" returns 2.
    for (JobRequest jobRequest : getAllJobRequestsForTag(tag)) {
      jobRequest.cancelAndEdit()
          .build();
      cancelled++;
    }

    for (com.evernote.android.job.Job job : getAllJobsForTag(tag)) {
      job.cancel();
      cancelled++;
    }

    return cancelled;
  }

  @Override public void addJobCreator(BackgroundJobCreator jobCreator) {
    jobCreators.add(jobCreator);
  }

  @Override public void removeJobCreator(BackgroundJobCreator jobCreator) {
    jobCreators.remove(jobCreator);
  }

  private void registerRequest(JobRequest jobRequest) {
    if (jobRequest == null) { return; }

    // Cancel everything with the same tag when jobRequest.isUpdateCurrent is true.
    if (jobRequest.isUpdateCurrent()) {
      // Runs before the put below, so the incoming request is not cancelled by its own update.
      cancelAllForTag(jobRequest.getTag());
    }

    // Track all JobRequests by JobId
    jobRequestsById.put(jobRequest.getJobId(), jobRequest);

    // Track all JobRequests by Tag
    String tag = jobRequest.getTag();
    Set<JobRequest> jobRequests = jobRequestsByTag.get(tag);
    // Each tag's set is created when it is first needed; the put below repeats on every call but
    // stores the same set after the first.
    if (jobRequests == null) {
      jobRequests = new LinkedHashSet<>();
    }
    jobRequests.add(jobRequest);

    jobRequestsByTag.put(tag, jobRequests);
  }

  private void registerJob(MockJob job, String tag, int jobId) {
    // There was no JobCreator, so this Job may be null.
    if (job == null) { return; }

    // Track the actual Job by its JobId
    jobsById.put(jobId, job);

    // Track all Job by the Tag
    Set<MockJob> jobs = jobsByTag.get(tag);
    if (jobs == null) {
      jobs = new LinkedHashSet<>();
    }
    jobs.add(job);

    jobsByTag.put(tag, jobs);
  }

  private MockJob createJob(String tag) {
    Iterator<JobCreator> itr = jobCreators.iterator();
    MockJob mockJob = null;
    // The loop stops after the first creator, and with no creators the method returns null. A
    // creator that returns null for the tag still yields a MockJob wrapping null.
    while (itr.hasNext()) {
      JobCreator jobCreator = itr.next();
      mockJob = new MockJob(jobCreator.create(tag), jobNotificationManager);
      break;
    }
    return mockJob;
  }
}
