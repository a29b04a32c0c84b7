package com.squareup.shared.catalog.sync;

/** Convenience functions for building {@link SyncResult} instances */
public class SyncResults {

  /**
   * Create a successful {@link SyncResult} with a given result.
   */
  public static <T> SyncResult<T> of(T result) {
    return new SyncResult<>(result, null);
  }

  /**
   * Create a successful {@link SyncResult} with no value.
   */
  public static <T> SyncResult<T> empty() {
    // Success with a null value; callers tell it apart from failure only through error.
    return of(null);
  }

  /**
   * Create a failed {@link SyncResult} with a given error.
   */
  public static <T> SyncResult<T> error(SyncError error) {
    return new SyncResult<>(null, error);
  }
}
