/*
 * Test helper that casts a set of BackgroundJob values, such as those from getAllJobs, back to
 * MockJob, keeping the same iteration order.
 */
package com.squareup.backgroundjob.mock;

import com.evernote.android.job.Job;
import com.squareup.backgroundjob.BackgroundJob;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MockBackgroundJobs {
  public static Set<MockJob> asMockJobs(Set<BackgroundJob> backgroundJobs) {
    Set<MockJob> result = new LinkedHashSet<>(backgroundJobs.size());

    for (Job job : backgroundJobs) {
      // Any element that is not a MockJob throws ClassCastException here.
      result.add((MockJob) job);
    }

    return result;
  }

  /**
   * Cannot be instantiated; the constructor throws even if reached through reflection.
   */
  private MockBackgroundJobs() {
    throw new AssertionError();
  }
}
