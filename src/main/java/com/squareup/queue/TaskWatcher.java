/*
 * Detects tasks that keep being started without finishing by remembering, in persisted
 * preferences, the last started task and how many times in a row it started. startTask compares a
 * JSON form of the task with the stored one. A match while the device is online raises the count
 * and every tenth repeat is logged; a different task resets the count to one. taskCompleted clears
 * the stored task. The check runs on the file-thread scheduler and completion is delivered on the
 * main scheduler.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.connectivity.ConnectivityMonitorKt;
import com.squareup.crash.Breadcrumb;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.FileThread;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import java.io.Serializable;
import java.util.Arrays;

import shadow.com.google.gson.Gson;

/**
 * Watches queue service for tasks that seem to be stuck, ie running multiple times
 * without a success.
 */
public class TaskWatcher {
  /**
   * One shared instance is reported each time; its stack trace is captured at class
   * initialization, not at the repeated start.
   */
  private static final Exception REPEATED_START_EXCEPTION = new RepeatedStartException();
  /**
   * A repeat is logged when the consecutive-start count is a multiple of this, for example at 10,
   * 20 and 30.
   */
  private static final int REPEAT_THRESHOLD = 10;

  private final Preference<String> lastTaskSetting;
  private final Preference<Integer> lastTaskCountSetting;
  private final Preference<Boolean> lastTaskRequiresRetry;
  private final Gson gson;
  private final ConnectivityMonitor connectivityMonitor;
  private final Scheduler mainScheduler;
  private final Scheduler fileThreadScheduler;

  TaskWatcher(Scheduler mainScheduler,
      Preference<String> lastTaskSetting,
      Preference<Integer> lastTaskCountSetting,
      Preference<Boolean> lastTaskRequiresRetry,
      Gson gson,
      ConnectivityMonitor connectivityMonitor,
      @FileThread Scheduler fileThreadScheduler) {
    this.mainScheduler = mainScheduler;
    this.lastTaskSetting = lastTaskSetting;
    this.lastTaskCountSetting = lastTaskCountSetting;
    this.lastTaskRequiresRetry = lastTaskRequiresRetry;
    this.gson = gson;
    this.connectivityMonitor = connectivityMonitor;
    this.fileThreadScheduler = fileThreadScheduler;
  }

  Completable startTask(RetrofitTask task) {
    return Completable.fromAction(() -> {
      // The class name is part of the key, so two task types whose fields serialize alike still
      // compare as different.
      String taskTokens = gson.toJson(
          Arrays.asList(new Serializable[] { task.getClass().getName(), task }));
      String lastTaskTokens = lastTaskSetting.get();

      // The new key is saved before the comparison, which is safe because lastTaskTokens already
      // holds the previous value.
      lastTaskSetting.set(taskTokens);

      if (taskTokens.equals(lastTaskTokens)) {
        // Repeats while offline leave the count unchanged.
        if (ConnectivityMonitorKt.isConnectedRightNow(connectivityMonitor)) {
          // Example: with a stored count of 9 and the same task started while connected, the count
          // becomes 10, 10 % 10 is 0, so one log is made and 10 is stored.
          int lastTaskCount = lastTaskCountSetting.get() + 1;
          // Do not constantly report multiple repetitions in a row
          if (lastTaskCount % REPEAT_THRESHOLD == 0) {
            logError(REPEATED_START_EXCEPTION, "Task %s was executed %d times",
                task.secureCopyWithoutPIIForLogs(), lastTaskCount);
          }
          lastTaskCountSetting.set(lastTaskCount);
        }
      } else {
        // A different task starts its count at one and clears the retry flag.
        lastTaskCountSetting.set(1);
        lastTaskRequiresRetry.set(false);
      }
    }).subscribeOn(fileThreadScheduler)
        .observeOn(mainScheduler);
  }

  void taskRequiresRetry() {
    lastTaskRequiresRetry.set(true);
  }

  void taskCompleted() {
    // An empty string never equals Gson's JSON array output, so the next start of any task, even
    // the same one, takes the reset branch.
    lastTaskSetting.set("");
    lastTaskRequiresRetry.set(false);
  }

  private void logError(Throwable throwable, String format, Object... args) {
    String message = String.format(format, args);
    Breadcrumb.drop("QUEUE - " + this + " " + message);
    RemoteLog.w(throwable);
  }

  private static class RepeatedStartException extends Exception {
    private static final long serialVersionUID = 1L;

    RepeatedStartException() {
      super("Task is getting restarted a lot");
    }
  }
}
