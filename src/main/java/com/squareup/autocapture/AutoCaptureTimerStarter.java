package com.squareup.autocapture;

import com.squareup.backgroundjob.BackgroundJobManager;
import com.squareup.logging.RemoteLog;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.StoppableSerialExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * From the main thread, contains all of the logic of auto-capture.
 */
public class AutoCaptureTimerStarter implements Scoped {
  /**
   * 3 second debounce; repeated quick restarts within it collapse into the last one.
   */
  private static final long TIMER_DEBOUNCE_MS = 3000;

  private final AccountStatusSettings settings;
  private final AutoCaptureControlTimer timer;
  private final BackgroundJobManager jobManager;

  private final StoppableSerialExecutor executor;
  /**
   * Pending debounced quick-start runnables keyed by client id; an entry exists only until it runs
   * or is cancelled.
   */
  private final Map<String, Runnable> quickTimerRunnables;
  private final AutoCaptureControlAlarm autoCaptureControlAlarm;

  @Inject AutoCaptureTimerStarter(AccountStatusSettings settings,
      AutoCaptureControlTimer timer,
      BackgroundJobManager jobManager,
      StoppableSerialExecutor executor,
      AutoCaptureControlAlarm autoCaptureControlAlarm) {
    this.settings = settings;
    this.timer = timer;
    this.jobManager = jobManager;
    this.executor = executor;
    this.autoCaptureControlAlarm = autoCaptureControlAlarm;

    // Concurrent map so entries can be removed while stopAllRunnables iterates over the key set.
    quickTimerRunnables = new ConcurrentHashMap<>();
  }

  /** Starts (or restarts) both the quick and slow auto-capture timers. */
  void startQuickAndSlowTimers(String uniqueClientId, boolean canQuickCapture) {
    AndroidMainThreadEnforcer.checkMainThread();

    // Start the quick timer after a short debounce delay.
    restartQuickTimerDebounced(uniqueClientId, canQuickCapture);

    // Start the slow timer.
    autoCaptureControlAlarm.startSlowAlarm(jobManager, uniqueClientId, timer, settings);
  }

  /** Stops all timers. */
  void stopAllTimers() {
    AndroidMainThreadEnforcer.checkMainThread();

    stopAllRunnables();
    autoCaptureControlAlarm.stopSlowAlarm(jobManager);
    // Both stops cancel every quick and slow job, for all client ids.
    autoCaptureControlAlarm.stopQuickAlarm(jobManager);
  }

  /** Starts (or restarts) the quick auto-capture timer after a short debounce delay. */
  void restartQuickTimerDebounced(String uniqueClientId, boolean canQuickCapture) {
    AndroidMainThreadEnforcer.checkMainThread();

    // Cancels the earlier pending start for this client so only the newest one runs.
    if (quickTimerRunnables.containsKey(uniqueClientId)) {
      executor.cancel(quickTimerRunnables.get(uniqueClientId));
    }
    Runnable newRunnable = newRunnable(uniqueClientId, canQuickCapture);
    quickTimerRunnables.put(uniqueClientId, newRunnable);
    // Runs on the serial executor after the debounce; the alarm is scheduled only then.
    executor.executeDelayed(newRunnable, TIMER_DEBOUNCE_MS);
  }

  @Override public void onEnterScope(MortarScope scope) {
  }

  /** Stops any pending runnables when the scope exits. */
  @Override public void onExitScope() {
    // Pending starts are cancelled, but alarms already scheduled with the job manager stay.
    stopAllRunnables();
  }

  private Runnable newRunnable(final String uniqueClientId, final boolean canQuickCapture) {
    return new Runnable() { @Override public void run() {
      try {
        if (canQuickCapture) {
          autoCaptureControlAlarm.startQuickAlarm(jobManager, uniqueClientId, timer, settings);
        } else {
          // Without quick-capture permission any existing quick alarm is cancelled instead.
          autoCaptureControlAlarm.stopQuickAlarm(jobManager);
        }
      } catch (Exception e) {
        // Failures are logged and swallowed so the executor keeps running.
        RemoteLog.w(e, "AutoCaptureControl runnable failed!");
      } finally {
        // Always clears this runnable's own entry, even on failure, so a later restart does not
        // cancel a finished runnable.
        quickTimerRunnables.remove(uniqueClientId, this);
      }
    }};
  }

  private void stopAllRunnables() {
    for (String uniqueClientId : quickTimerRunnables.keySet()) {
      // Cancels then removes each pending start; safe during iteration because the map is
      // concurrent.
      executor.cancel(quickTimerRunnables.get(uniqueClientId));
      quickTimerRunnables.remove(uniqueClientId);
    }
  }
}
