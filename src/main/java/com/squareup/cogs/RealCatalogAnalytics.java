/*
 * Reports catalog sync metrics to analytics as events, one per sync callback. Both callbacks build
 * the same event type and differ only in the kind string, "incremental" or "large". The event
 * copies each metric into its own field at construction, so it does not depend on the metrics
 * object afterwards.
 */
package com.squareup.cogs;

import com.squareup.analytics.Analytics;
import com.squareup.eventstream.v2.AppEvent;
import com.squareup.shared.catalog.logging.CatalogAnalytics;
import com.squareup.shared.catalog.logging.CatalogSyncMetrics;

/**
 * Logs the catalog syncs worth logging as app events.
 */
final class RealCatalogAnalytics implements CatalogAnalytics {
  private final Analytics analytics;

  RealCatalogAnalytics(Analytics analytics) {
    this.analytics = analytics;
  }

  /**
   * Every call logs one event; nothing here skips or batches syncs.
   */
  @Override public void onIncrementalSync(CatalogSyncMetrics metrics) {
    analytics.logEvent(new CatalogSyncEvent("incremental", metrics));
  }

  @Override public void onLargeSync(CatalogSyncMetrics metrics) {
    analytics.logEvent(new CatalogSyncEvent("large", metrics));
  }

  /** One logged catalog sync, of the given kind, with its counts and durations. */
  static final class CatalogSyncEvent extends AppEvent {
    /**
     * Passed to the AppEvent constructor as the name all sync events share; the kind field tells
     * incremental from large.
     */
    private static final String CATALOG_NAME = "catalog_sync";

    public final String catalog_sync_kind;
    public final boolean catalog_sync_initial_sync;
    public final int catalog_sync_number_of_objects;
    public final int catalog_sync_number_of_objects_updated;
    public final int catalog_sync_number_of_objects_deleted;
    public final long catalog_sync_total_duration_ms;
    /**
     * Rates are taken as the metrics give them; nothing here divides object counts by durations.
     */
    public final int catalog_sync_total_objects_per_second;
    public final long catalog_sync_database_duration_ms;
    public final int catalog_sync_database_objects_per_second;

    CatalogSyncEvent(String kind, CatalogSyncMetrics metrics) {
      super(CATALOG_NAME);
      this.catalog_sync_kind = kind;
      this.catalog_sync_initial_sync = metrics.initialSync;
      this.catalog_sync_number_of_objects = metrics.numberOfObjects;
      this.catalog_sync_number_of_objects_updated = metrics.numberOfObjectsUpdated;
      this.catalog_sync_number_of_objects_deleted = metrics.numberOfObjectsDeleted;
      this.catalog_sync_total_duration_ms = metrics.totalDurationMs;
      this.catalog_sync_total_objects_per_second = metrics.totalObjectsPerSecond;
      this.catalog_sync_database_duration_ms = metrics.databaseDurationMs;
      this.catalog_sync_database_objects_per_second = metrics.databaseObjectsPerSecond;
    }
  }
}
