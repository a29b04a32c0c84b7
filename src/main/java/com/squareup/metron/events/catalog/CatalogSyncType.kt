package com.squareup.metron.events.catalog

/**
 * Type of the catalog sync.
 *
 * @property Initial the catalog sync was initiated as a result of catalog refresh.
 * @property Incremental the catalog sync was initiated to fetch catalog objects
 * pushed from server.
 */
enum class CatalogSyncType {
  /**
   * Initial syncs follow a catalog refresh; Incremental syncs fetch objects pushed from the
   * server.
   */
  Initial,
  Incremental
}
