/*
 * Runs print work off the main thread on the file-thread executor, while every entry point and
 * every result callback stays on the main thread. Each execute method first checks that it is on
 * the main thread and that its arguments are non-null, then queues the work against the shared
 * print job queue. A PrintTask's result comes back through succeed or fail, both of which post to
 * the main thread; failures are logged and wrapped, so the callback sees them when it reads the
 * result.
 */
package com.squareup.print;

import com.squareup.logging.RemoteLog;
import com.squareup.thread.FileThread;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * This implementation of {@link PrintQueueExecutor} runs PrintWork on the
 * {@link com.squareup.thread.FileThread}.
 */
public class FileThreadPrintQueueExecutor implements PrintQueueExecutor {

  private final PrintJobQueue printJobQueue;
  private final MainThread mainThread;
  private final Executor fileThreadExecutor;

  @Inject FileThreadPrintQueueExecutor(final PrintJobQueue printJobQueue,
      final MainThread mainThread,
      @FileThread final Executor fileThreadExecutor) {
    this.printJobQueue = printJobQueue;
    this.mainThread = mainThread;
    this.fileThreadExecutor = fileThreadExecutor;
  }

  @Override
  public void execute(final PrintWork work) {
    enforceMainThread();
    Preconditions.nonNull(work, "work");
    // This overload has no completion callback, so the caller gets no signal when the work
    // finishes or fails.
    fileThreadExecutor.execute(() -> work.perform(printJobQueue));
  }

  @Override
  public void execute(final PrintWork work, final Runnable afterWork) {
    enforceMainThread();
    Preconditions.nonNull(work, "work");
    Preconditions.nonNull(afterWork, "afterWork");
    // afterWork is posted only after perform returns normally; if perform throws, afterWork never
    // runs.
    fileThreadExecutor.execute(() -> {
      work.perform(printJobQueue);
      mainThread.execute(afterWork);
    });
  }

  @Override
  public <T> void execute(final PrintTask<T> task, final PrintCallback<T> callback) {
    enforceMainThread();
    Preconditions.nonNull(task, "task");
    Preconditions.nonNull(callback, "callback");
    executeOnFileThread(() -> task.perform(printJobQueue), callback);
  }

  private <T> void executeOnFileThread(final Callable<T> backgroundTask,
      final PrintCallback<T> callback) {
    fileThreadExecutor.execute(() -> {
      final T result;
      try {
        result = backgroundTask.call();
      } catch (Throwable throwable) {
        RemoteLog.w(throwable, "Error executing print task.");
        final RuntimeException t = new RuntimeException(throwable);
        fail(mainThread, callback, t);
        return;
      }
      succeed(mainThread, callback, result);
    });
  }

  private void enforceMainThread() {
    AndroidMainThreadEnforcer.checkMainThread("Cannot interact with tickets from outside of main thread.");
  }

  private static <T> void succeed(final MainThread mainThread, final PrintCallback<T> callback,
      final T result) {
    // On success the callback receives a result whose get returns the value, while a Failure's get
    // throws instead, so the callback reads the outcome by calling get.
    mainThread.execute(() -> callback.call(() -> result));
  }

  private static <T> void fail(final MainThread mainThread, final PrintCallback<T> callback,
      final Throwable throwable) {
    mainThread.execute(() -> callback.call(new Failure<>(throwable)));
  }

  private static final class Failure<T> implements PrintCallback.PrintCallbackResult<T> {
    private final Throwable t;

    Failure(Throwable t) {
      this.t = t;
    }

    @Override public T get() {
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      } else {
        throw new RuntimeException(t);
      }
    }
  }
}
