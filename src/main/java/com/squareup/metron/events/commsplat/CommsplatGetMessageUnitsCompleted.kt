/*
 * Metric recorded when a request for commsplat message units finishes, owned by the restaurants
 * team. Its constructor values are copied into additional_parameters under snake_case keys. Fixed
 * feature descriptors sit alongside that map.
 */
package com.squareup.metron.events.commsplat

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

public data class CommsplatGetMessageUnitsCompleted(
  val getMessageUnitsResult: GetMessageUnitsResult,
  val placementId: String,
  val employeeToken: String?,
  val requestStartedTimestamp: String,
  val requestCompletedTimestamp: String,
) : Metric(
  team = Team.RESTAURANTS,
) {
  override val cdpCompat: CdpCompat = CdpCompat.LOAD_FEATURE

  val feature_name: String = "Commsplat GetMessageUnits Result"
  val feature_id: String = "c3a381f4-e772-4137-bfa1-b5ed475108ed"
  val feature_format: String = "commsplat placement"
  val event_description: String = "The call to get message units from commsplat has completed."
  /**
   * Built once when the object is created, so each key holds the matching constructor argument,
   * and employee_token may be null.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "get_message_units_result" to getMessageUnitsResult,
    "placement_id" to placementId,
    "employee_token" to employeeToken,
    "request_started_timestamp" to requestStartedTimestamp,
    "request_completed_timestamp" to requestCompletedTimestamp,
  )
}
