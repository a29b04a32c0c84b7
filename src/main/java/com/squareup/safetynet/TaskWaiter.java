package com.squareup.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Provides a method to take an asynchronous task result and force it to be synchronously pulled
 * out.
 */

public class TaskWaiter {
  @Inject public TaskWaiter() { }

  /**
   * Blocks until the given task completes and returns its result.
   * @param task an asynchronous GoogleAPI Task.
   * @return the task result
   * @throws ExecutionException the task failed
   * @throws InterruptedException waiting was interrupted
   */
  public <T> T awaitTaskResult(Task<T> task) throws ExecutionException, InterruptedException {
    // Must not be called on the main thread. Tasks.await throws IllegalStateException there.
    return Tasks.await(task);
  }
}
