/*
 * Runs ticket database work on a background executor and reports the outcome back through the main
 * thread. Each public entry first checks that the caller is on the Android main thread, then
 * queues the work on fileThreadExecutor. A task receives the shared ticketDb on the file thread.
 * Its result or thrown error is wrapped and handed to mainThread, which calls the callback.
 */
package com.squareup.tickets;

import com.squareup.logging.RemoteLog;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** {@link TicketsExecutor} that operates on the {@link #fileThreadExecutor}. */
public class FileThreadTicketsExecutor<D extends TicketDatabase> implements TicketsExecutor<D> {
  private final MainThread mainThread;
  private final D ticketDb;
  private final Executor fileThreadExecutor;

  public FileThreadTicketsExecutor(MainThread mainThread, D ticketDb,
      Executor fileThreadExecutor) {
    this.mainThread = mainThread;
    this.ticketDb = ticketDb;
    this.fileThreadExecutor = fileThreadExecutor;
  }

  @Override public void execute(final Runnable work) {
    // Fails before anything is queued if called off the main thread, so no work is ever submitted
    // from another thread.
    AndroidMainThreadEnforcer.checkMainThread("Cannot interact with tickets from outside of main thread.");
    Preconditions.nonNull(work, "work");

    fileThreadExecutor.execute(new Runnable() {
      @Override public void run() {
        work.run();
      }
    });
  }

  @Override public <T> void execute(final TicketsTask<T, D> task, final TicketsCallback<T> callback) {
    AndroidMainThreadEnforcer.checkMainThread("Cannot interact with tickets from outside of main thread.");
    Preconditions.nonNull(task, "task");
    Preconditions.nonNull(callback, "callback");

    executeOnFileThread(new Callable<T>() {
      @Override public T call() throws Exception {
        // The task reaches the shared database only here, on the file thread.
        return task.perform(ticketDb);
      }
    }, callback);
  }

  private <T> void executeOnFileThread(final Callable<T> work, final TicketsCallback<T> callback) {
    fileThreadExecutor.execute(new Runnable() {
      @Override public void run() {
        final T result;
        try {
          result = work.call();
        } catch (Throwable e) {
          RemoteLog.w(e, "Error executing ticket task.");
          // Always wraps, even a RuntimeException: an IllegalStateException thrown by the task
          // arrives as a RuntimeException whose cause is that IllegalStateException.
          Throwable runtimeException = new RuntimeException(e);
          fail(mainThread, callback, runtimeException);
          return;
        }

        // Reached only when call() returned; the early return above keeps a task from reporting
        // both failure and success.
        succeed(mainThread, callback, result);
      }
    });
  }

  private static <T> void succeed(MainThread mainThread, final TicketsCallback<T> callback,
      final T result) {
    mainThread.execute(new Runnable() {
      @Override public void run() {
        callback.call(TicketsResults.of(result));
      }
    });
  }

  private static <T> void fail(MainThread mainThread, final TicketsCallback<T> callback,
      final Throwable t) {
    mainThread.execute(new Runnable() {
      @Override public void run() {
        callback.call(new Failure<T>(t));
      }
    });
  }

  /**
   * Result that holds the error; get() rethrows instead of returning a value, so the failure
   * surfaces when the callback reads the result.
   */
  private static final class Failure<T> implements TicketsResult<T> {
    private final Throwable t;

    Failure(Throwable t) {
      this.t = t;
    }

    @Override public T get() {
      // When built by fail above, t is the RuntimeException made in executeOnFileThread, so this
      // branch throws it unchanged.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
  }
}
