package com.squareup.backgroundjob;

import android.content.Context;
import android.os.PowerManager;

import com.evernote.android.job.Job;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class BackgroundJobs {
  /**
   * Three minutes, which is 180000 ms. It is not final, so code in this package can reassign it.
   */
  static long DEFAULT_WAKE_LOCK_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(3);

  public static void executeWithWakeLock(
      Context context,
      Executor executor,
      String tag,
      Runnable runnable) {
    executeWithWakeLock(context, executor, DEFAULT_WAKE_LOCK_TIMEOUT_MS, tag, runnable);
  }

  /** Executes a runnable with a wake lock which timesout according to the supplied time. */
  public static void executeWithWakeLock(
      Context context,
      Executor executor,
      long wakeLockMaxTimeoutMs,
      String tag,
      Runnable runnable) {
    // The lock is acquired on the calling thread before the hand-off, so the device stays awake
    // while the runnable waits in the executor queue.
    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    final PowerManager.WakeLock wakeLock =
        powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);

    // A positive timeout keeps the wake lock from being held forever if the runnable hangs.
    if (wakeLockMaxTimeoutMs > 0) {
      wakeLock.acquire(wakeLockMaxTimeoutMs);
    } else {
      wakeLock.acquire();
    }

    executor.execute(
        () -> {
          try {
            runnable.run();
          } finally {
            // A timed lock may already have been released on timeout, and releasing an unheld lock
            // throws, hence the check.
            if (wakeLock.isHeld()) {
              wakeLock.release();
            }
          }
        });
  }

  /** Casts each job to {@link BackgroundJob}; a null collection gives an empty set. */
  public static Set<BackgroundJob> asBackgroundJobs(Collection<? extends Job> jobs) {
    if (jobs == null) {
      return new LinkedHashSet<>();
    }
    Set<BackgroundJob> backgroundJobs = new LinkedHashSet<>(jobs.size());
    for (Iterator<? extends Job> iterator = jobs.iterator(); iterator.hasNext(); ) {
      Job job = iterator.next();
      // Any Job that is not a BackgroundJob throws ClassCastException; insertion order is kept.
      backgroundJobs.add((BackgroundJob) job);
    }
    return backgroundJobs;
  }

  private BackgroundJobs() {
    throw new AssertionError();
  }
}
