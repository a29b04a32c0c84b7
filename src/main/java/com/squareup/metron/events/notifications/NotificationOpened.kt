/*
 * Records a seller opening a notification as a Team.RESTAURANTS Metric marked
 * CdpCompat.CLICK_FEATURE, with constant feature fields and all six constructor values repeated
 * under snake_case keys in additional_parameters.
 */
package com.squareup.metron.events.notifications

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

public data class NotificationOpened(
  val notificationId: String,
  val notificationDomain: String,
  val clientAction: String,
  val url: String,
  val source: String,
  val tab: String
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "NotificationCenter Notification Opened"
  /**
   * Same feature_id as the dismissed and tapped events, so all three notification events share one
   * feature while action_item tells them apart.
   */
  val feature_id = "88f132cc-3faa-4ee5-8818-43f2270fe141"
  val feature_format = "module"
  val event_description = "An action that indicates the seller opened a notification."
  val action_item = "notification_opened"
  val additional_parameters: Map<String, Any> = mapOf(
      "notification_id" to notificationId,
      "notification_domain" to notificationDomain,
      "client_action" to clientAction,
      "url" to url,
      "source" to source,
      "tab" to tab
  )
}
