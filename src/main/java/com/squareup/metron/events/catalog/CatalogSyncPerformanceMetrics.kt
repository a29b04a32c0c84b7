/*
 * Describes one catalog sync as a metric owned by the catalog foundations team. It reports fixed
 * feature fields plus a map holding all twelve constructor values under snake_case keys, covering
 * object counts, millisecond durations and whether outgoing changes existed.
 */
package com.squareup.metron.events.catalog

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Performance metric that helps report the performance of the catalog sync.
 */
data class CatalogSyncPerformanceMetrics(
  val syncType: CatalogSyncType,
  val syncSessionId: String,
  val totalNumObjects: Int,
  val numCogsObjects: Int,
  val numConnectObjects: Int,
  val totalDurationMs: Double,
  val cogsDurationMs: Double,
  val connectDurationMs: Double,
  val cogsDatabaseDurationMs: Double,
  val connectDatabaseDurationMs: Double,
  val syntheticTableDatabaseDurationMs: Double,
  val hasOutgoingChanges: Boolean,
) : Metric(Team.CATALOG_FOUNDATIONS) {

  override val cdpCompat = CdpCompat.LOAD_FEATURE

  /**
   * These four feature values are constant text, identical for every instance; only the parameter
   * map below varies between syncs.
   */
  val feature_name = "Catalog Sync"
  val feature_id = "154f0a97-4bf4-4a5b-926a-c053c9f0049c"
  val feature_format = "module"
  val event_description = "Performance metric for catalog sync"

  /**
   * Built once when the instance is constructed, so copy() produces a fresh map. syncType is
   * stored as the enum value itself, not as its name string.
   */
  val additional_parameters: Map<String, Any> = mapOf(
    "sync_type" to syncType,
    "sync_session_id" to syncSessionId,
    "total_num_objects" to totalNumObjects,
    "num_cogs_objects" to numCogsObjects,
    "num_connect_objects" to numConnectObjects,
    "total_duration_ms" to totalDurationMs,
    "cogs_duration_ms" to cogsDurationMs,
    "connect_duration_ms" to connectDurationMs,
    "cogs_database_duration_ms" to cogsDatabaseDurationMs,
    "connect_database_duration_ms" to connectDatabaseDurationMs,
    "synthetic_table_database_duration_ms" to syntheticTableDatabaseDurationMs,
    "has_outgoing_changes" to hasOutgoingChanges,
  )
}
