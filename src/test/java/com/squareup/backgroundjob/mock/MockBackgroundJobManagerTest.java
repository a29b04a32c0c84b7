/*
 * Schedules one JobRequest on MockBackgroundJobManager and cancels it by its job id. A job creator
 * is added before scheduling, and the jobs it creates just report success. The job comes back from
 * getAllJobs as a MockJob, whose canceled flag shows that the cancel took effect.
 */
package com.squareup.backgroundjob.mock;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobRequest;
import com.squareup.backgroundjob.BackgroundJobCreator;
import com.squareup.backgroundjob.notification.NoOpBackgroundJobNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A job scheduled on the mock manager and cancelled by its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockBackgroundJobManagerTest {

  @Test public void cancellingByIdMarksTheMockJobCanceled() {
    MockBackgroundJobManager manager = new MockBackgroundJobManager(
        RuntimeEnvironment.getApplication(), new NoOpBackgroundJobNotificationManager());
    manager.addJobCreator(new BackgroundJobCreator(manager) {
      @Override public Job create(@NonNull String tag) {
        return new Job() {
          @NonNull @Override protected Result onRunJob(@NonNull Params params) {
            return Result.SUCCESS;
          }
        };
      }
    });
    // Exact start 60 000 ms ahead, under the tag upload.
    JobRequest request = new JobRequest.Builder("upload").setExact(60_000).build();
    manager.schedule(request);
    // Only one request was scheduled, so the first job is that one.
    MockJob job = (MockJob) manager.getAllJobs().iterator().next();

    // The id comes from the request, not from the job.
    assertTrue(manager.cancel(request.getJobId()));
    assertTrue(job.canceled());
  }
}
