package com.squareup.shared.catalog;

/**
 * A task is considered local if it can be satisfied without first sending a request to the server.
 * This may mean it only reads from the existing local data store, or it may trigger an update of
 * some data, but does not need to wait for the server to reply.
 */
public interface CatalogTask<T> {
  /**
   * Runs only against local storage and never waits for the server.
   */
  T perform(Catalog.Local catalog);
}
