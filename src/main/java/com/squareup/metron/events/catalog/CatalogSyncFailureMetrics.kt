/*
 * Describes one failed catalog sync as a metric owned by the catalog foundations team. Fixed
 * feature and event fields sit beside a map that repeats every constructor value under a
 * snake_case key.
 */
package com.squareup.metron.events.catalog

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * As a data class, equals, hashCode and copy use only these constructor values, not the fixed
 * properties below.
 */
data class CatalogSyncFailureMetrics(
  val syncType: CatalogSyncType,
  val syncSessionId: String,
  val errorType: CatalogErrorType,
  val hasOutgoingChanges: Boolean,
  val errorMessage: String,
  val errorDomain: String?,
  val errorCode: Int?,
  val exception: String?,
  val errorSource: String,
  val serverErrorCode: ServerErrorCode?,
  val syncErrorCode: SyncErrorCode?,
  val fieldValidationErrorCode: FieldValidationErrorCode?,
  val invalidObjectId: String?,
  val invalidObjectType: String?,
  val invalidFieldName: String?
) : Metric(Team.CATALOG_FOUNDATIONS) {
  override val cdpCompat: CdpCompat = CdpCompat.LOAD_FEATURE
  val feature_name: String = "Catalog Sync"
  val feature_id: String = "154f0a97-4bf4-4a5b-926a-c053c9f0049c"
  val feature_format: String = "module"
  val event_description: String = "Metric to understand why catalog sync failed"
  /**
   * This constant differs from the "error_type" map entry, which holds the errorType argument.
   */
  val error_type: String = "CatalogSyncError"
  /**
   * Built once at construction; null values stay in the map as null entries, and the enum-typed
   * values are stored as objects, not strings.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "sync_type" to syncType,
    "sync_session_id" to syncSessionId,
    "error_type" to errorType,
    "has_outgoing_changes" to hasOutgoingChanges,
    "error_message" to errorMessage,
    "error_domain" to errorDomain,
    "error_code" to errorCode,
    "exception" to exception,
    "error_source" to errorSource,
    "server_error_code" to serverErrorCode,
    "sync_error_code" to syncErrorCode,
    "field_validation_error_code" to fieldValidationErrorCode,
    "invalid_object_id" to invalidObjectId,
    "invalid_object_type" to invalidObjectType,
    "invalid_field_name" to invalidFieldName,
  )
}
