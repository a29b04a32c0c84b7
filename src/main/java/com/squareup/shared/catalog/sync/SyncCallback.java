package com.squareup.shared.catalog.sync;

/** Receives the result, or the error, of a catalog sync step. */
public interface SyncCallback<T> {
  void call(SyncResult<T> result);
}
