/*
 * BackgroundJob wrapper that holds the Job a JobCreator built and uses a random UUID as its
 * identity. runJob always reports success without running the wrapped job. The cancelled and
 * finished states come from the inherited base class.
 */
package com.squareup.backgroundjob.mock;

import com.evernote.android.job.Job;
import com.squareup.backgroundjob.BackgroundJob;
import com.squareup.backgroundjob.JobParams;
import com.squareup.backgroundjob.notification.BackgroundJobNotificationManager;

import java.util.UUID;

/**
 * A container class that can be inspected in tests.
 */
public class MockJob extends BackgroundJob {

  private final Job job;
  private final UUID mockId;

  MockJob(Job job, BackgroundJobNotificationManager jobNotificationManager) {
    super(jobNotificationManager);
    this.job = job;

    // Equality and hashing use only this id, so two wrappers around the same Job are separate
    // entries in a set.
    mockId = UUID.randomUUID();
  }

  public Job getJob() {
    return job;
  }

  /**
   * Returns the inherited cancel flag under a name tests can call.
   */
  public boolean canceled() {
    return isCanceled();
  }

  @Override public Result runJob(JobParams jobParams) {
    return Result.SUCCESS;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    MockJob job = (MockJob) o;

    return mockId.equals(job.mockId);

  }

  @Override public int hashCode() {
    return mockId.hashCode();
  }

  @Override public String toString() {
    // Fields the wrapper does not track are printed as "unknown".
    return "job{" +
        "mockId=" + mockId +
        ", id=" + "unknown" +
        ", finished=" + isFinished() +
        ", result=" + "unknown" +
        ", canceled=" + isCanceled() +
        ", periodic=" + "unknown" +
        ", class=" + getClass().getSimpleName() +
        ", tag=" + "unknown" +
        '}';
  }
}
