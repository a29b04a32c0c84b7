package com.squareup.persistent;

import androidx.annotation.Nullable;

/**
 * A value kept in a file, cached in memory, read and written either on the calling thread or
 * asynchronously.
 */
public interface Persistent<T> {
  /** Returns the cached value, loading it from the file first if needed; null if there is none. */
  @Nullable T getSynchronous();

  /** Writes {@code value} on the calling thread and syncs it to disk. */
  void setSynchronous(T value);

  /** Writes {@code value} on the calling thread; with {@code sync} the file is forced to disk. */
  void setSynchronous(T value, boolean sync);

  /** Caches {@code value} and writes it on the file thread, then tells {@code callback}, if any. */
  void set(T value, @Nullable AsyncCallback<T> callback);

  /** Hands the value to {@code callback}, reading the file on the file thread when nothing is cached. */
  void get(AsyncCallback<T> callback);
}
