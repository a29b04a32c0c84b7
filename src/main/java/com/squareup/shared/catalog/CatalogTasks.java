package com.squareup.shared.catalog;

import com.squareup.shared.catalog.sync.SyncResult;

import java.util.concurrent.Executor;

/**
 * Provides some helper tasks that are part of normal {@link Catalog} lifecycle operation.
 */
public class CatalogTasks {
  /**
   * Calling get() on a Failure rethrows its exception. On success the result is ignored.
   */
  private static final CatalogCallback<Void> EXPLODE_ON_ERROR = CatalogResult::get;

  /**
   * Provides a trivial callback that rethrows the exception if it's provided with a
   * {@link Failure}, and does nothing otherwise.
   */
  public static CatalogCallback<Void> explodeOnError() {
    // Returns one shared instance, which is fine because it holds no state.
    return EXPLODE_ON_ERROR;
  }

  /**
   * Provides a callback that will fire an online sync if the other task is successful.
   */
  public static CatalogCallback<Void> syncWhenFinished(final Catalog catalog) {
    // get() rethrows a failure, so the sync below starts only if the task succeeded.
    return result -> {
      result.get();
      // The sync's own result is unwrapped with get(), so a failed sync also throws inside its
      // callback.
      catalog.sync(SyncResult::get, false);
    };
  }

  /**
   * Delivers the given result to the provided {@link CatalogCallback} on {@code mainThread}.
   */
  public static <T> void succeed(Executor mainThread, final CatalogCallback<T> callback, final T result) {
    // The callback always runs on the executor, never on the calling thread.
    mainThread.execute(() -> callback.call(CatalogResults.of(result)));
  }

  /**
   * Delivers a {@link Failure} wrapping {@code t} to the provided {@link CatalogCallback} on
   * {@code mainThread}.
   */
  public static <T> void fail(Executor mainThread, final CatalogCallback<T> callback, final Throwable t) {
    // The throwable is rethrown only when the callback calls get() on the result.
    mainThread.execute(() -> callback.call(new Failure<>(t)));
  }

  /**
   * Static helpers only. This constructor throws if it is ever reached.
   */
  private CatalogTasks() {
    throw new AssertionError();
  }

  /**
   * Allows a throwable to be rethrown when {@link CatalogResult#get()} is called.
   * Non-runtime exceptions are wrapped in a {@link RuntimeException}.
   */
  public static final class Failure<T> implements CatalogResult<T> {
    /**
     * Rethrown on every get() call, never consumed.
     */
    private final Throwable t;

    public Failure(Throwable t) {
      this.t = t;
    }

    /** Rethrows {@code t}, wrapping it in a {@link RuntimeException} if needed. */
    @Override
    public T get() {
      // Unchecked exceptions are thrown as they are. Checked exceptions and Errors are wrapped in
      // a RuntimeException.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      throw new RuntimeException(t);
    }
  }
}
