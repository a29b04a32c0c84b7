package com.squareup.shared.catalog;

import com.squareup.shared.catalog.sync.SyncResult;

/**
 * Hybrid task, perform on {@link com.squareup.shared.catalog.Catalog.Online} first and then
 * {@link Catalog.Local} with the results.
 */
public interface CatalogOnlineThenLocalTask<T, S> {
  /**
   * Runs first against the server. Its result, once unwrapped, is passed to the local step below.
   */
  SyncResult<T> perform(Catalog.Online catalog);
  /**
   * Receives the value from the online step and produces the final result from local storage.
   */
  S perform(Catalog.Local catalog, T result);
}
