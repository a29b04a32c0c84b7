package com.squareup.shared.catalog.sync;

import com.squareup.shared.catalog.CatalogException;

/**
 * Provides either the result or an error from an {@link SyncTask}. The result can be retrieved
 * by calling {@link #get} or a specific error can be checked by accessing {@link #error}.
 */
public class SyncResult<T> {

  public final SyncError error;
  private final T result;

  /**
   * An error is non-null exactly when the task failed; result can be null even on success.
   */
  protected SyncResult(T result, SyncError error) {
    this.error = error;
    this.result = result;
  }

  /**
   * Returns the result; failures are reported through {@link #error}.
   */
  public T get() throws CatalogException {
    // This never throws here; callers must check error first, since a failed result returns null.
    return result;
  }
}
