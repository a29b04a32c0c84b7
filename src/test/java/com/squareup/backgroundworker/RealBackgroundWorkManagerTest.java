/*
 * Initialises WorkManager under Robolectric if needed, wraps it in RealBackgroundWorkManager,
 * schedules a one-time request and cancels it by its UUID. IdleWorker exists only to give the
 * request a Worker class. The one-hour delay keeps the work from running before the cancel.
 */
package com.squareup.backgroundworker;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Work scheduled through the manager and cancelled by its id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealBackgroundWorkManagerTest {

  /**
   * Public and static with a (Context, WorkerParameters) constructor, which WorkManager's default
   * worker factory needs to create the worker by reflection.
   */
  public static class IdleWorker extends Worker {
    public IdleWorker(@NonNull Context context, @NonNull WorkerParameters params) {
      super(context, params);
    }

    @NonNull @Override public Result doWork() {
      return Result.success();
    }
  }

  @Test public void cancellingAScheduledRequestReportsTrue() {
    Context context = RuntimeEnvironment.getApplication();
    // Another test in this JVM may have started WorkManager already.
    if (!WorkManager.isInitialized()) {
      // Default configuration, with no custom worker factory.
      WorkManager.initialize(context, new Configuration.Builder().build());
    }
    WorkManager workManager = WorkManager.getInstance(context);
    // Both arguments are lambdas returning the shared WorkManager and the fixed name scope.
    RealBackgroundWorkManager manager =
        new RealBackgroundWorkManager(() -> workManager, () -> "scope");
    OneTimeWorkRequest request =
        new OneTimeWorkRequest.Builder(IdleWorker.class).setInitialDelay(1, TimeUnit.HOURS).build();

    manager.schedule(request);

    // cancel returns true for the id of the request scheduled above.
    assertTrue(manager.cancel(request.getId()));
  }
}
