package com.squareup.shared.catalog;

import com.squareup.shared.catalog.sync.SyncResult;

/**
 * A {@link CatalogTask} intended to be performed online.
 */
public interface CatalogOnlineTask<T> {
  /**
   * Returns a SyncResult rather than a plain value, so server failures travel with the result
   * instead of being thrown here.
   */
  SyncResult<T> perform(Catalog.Online catalog);
}
