package com.squareup.shared.catalog.logging;

/** Receives the metrics of the catalog syncs that are worth logging. */
public interface CatalogAnalytics {
  /** An incremental sync of many objects finished. */
  void onIncrementalSync(CatalogSyncMetrics metrics);

  /** A sync of a very large number of objects finished. */
  void onLargeSync(CatalogSyncMetrics metrics);
}
