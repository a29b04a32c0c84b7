package com.squareup.print;

/**
 * Runs work against the PrintJobQueue.
 */
public interface PrintQueueExecutor {
  void execute(PrintWork work);

  /**
   * The callback is run after the work so the UI can be updated.
   */
  void execute(PrintWork work, Runnable uiUpdateCallback);

  <T> void execute(PrintTask<T> task, PrintCallback<T> callback);

  /**
   * A unit of work on the {@link PrintJobQueue}.
   */
  interface PrintWork {
    void perform(PrintJobQueue jobQueue);
  }

  interface PrintTask<T> {
    T perform(PrintJobQueue jobQueue);
  }
}
