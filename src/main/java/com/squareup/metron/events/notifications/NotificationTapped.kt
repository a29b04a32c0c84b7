/*
 * Records a seller tapping a notification as a Team.RESTAURANTS Metric marked
 * CdpCompat.CLICK_FEATURE, carrying the opened event's fields plus two flags for where the
 * notification was opened, all copied into additional_parameters.
 */
package com.squareup.metron.events.notifications

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

public data class NotificationTapped(
  val notificationId: String,
  val notificationDomain: String,
  val clientAction: String,
  val url: String,
  val source: String,
  val tab: String,
  val openedInternally: Boolean,
  val openedExternally: Boolean
) : Metric(Team.RESTAURANTS) {
  override val cdpCompat: CdpCompat? = CdpCompat.CLICK_FEATURE
  val feature_name = "NotificationCenter Notification Tapped"
  val feature_id = "88f132cc-3faa-4ee5-8818-43f2270fe141"
  val feature_format = "module"
  val event_description = "An action that indicates the seller tapped a notification."
  val action_item = "notification_tapped"
  /**
   * openedInternally and openedExternally are independent Booleans stored as given; nothing here
   * requires exactly one of them to be true.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "notification_id" to notificationId,
      "notification_domain" to notificationDomain,
      "client_action" to clientAction,
      "url" to url,
      "source" to source,
      "tab" to tab,
      "opened_internally" to openedInternally,
      "opened_externally" to openedExternally
  )
}
