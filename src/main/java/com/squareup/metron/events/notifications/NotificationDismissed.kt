/*
 * Records a seller dismissing a notification as a Metric owned by Team.RESTAURANTS and marked
 * CdpCompat.CLICK_FEATURE, with fixed feature fields naming the event and its constructor values
 * repeated under snake_case keys in additional_parameters.
 */
package com.squareup.metron.events.notifications

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

public data class NotificationDismissed(
  val notificationId: String,
  val notificationDomain: String,
  val state: String,
  val tab: String,
  val notificationCount: Int
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "NotificationCenter Notification Dismissed"
  val feature_id = "88f132cc-3faa-4ee5-8818-43f2270fe141"
  val feature_format = "module"
  val event_description = "An action that indicates the seller dismissed a notification."
  val action_item = "notification_dismissed"
  /**
   * Built once at construction, so a copy() with changed fields gets a fresh map that matches
   * them.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "notification_id" to notificationId,
      "notification_domain" to notificationDomain,
      "state" to state,
      "tab" to tab,
      "notification_count" to notificationCount
  )
}
