package com.squareup.shared.catalog.sync;

/**
 * Defines a piece of work that needs to be executed using thread synchronization. Implementations
 * should contain a {@link #perform(CatalogSyncLocal)} implementation that does the actual work.
 *
 * This must not do any RPC network operations and must only perform synchronous SQLite
 * operations.
 */
public abstract class SyncTask<T> {

  /**
   * This method must be overridden and should use the store instance provided by
   * {@link CatalogSyncLocal} to perform its data manipulation.
   */
  public abstract SyncResult<T> perform(CatalogSyncLocal local);

  /**
   * Returns whether completing this task should update the Last Known Server Version in the
   * Catalog Store. Defaults to false.
   */
  public boolean shouldUpdateLastKnownServerVersion() {
    // Tasks opt in; GetMessage turns this on for the task that ends a version sync.
    return false;
  }
}
