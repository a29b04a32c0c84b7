package com.squareup.print;

/** Receives, on the main thread, the result of a {@link PrintQueueExecutor.PrintTask}. */
public interface PrintCallback<T> {
  void call(PrintCallbackResult<T> result);

  /** The task's value; {@link #get()} rethrows when the task failed. */
  interface PrintCallbackResult<T> {
    T get();
  }
}
