/*
 * Records a seller choosing Mark As Sold Out for an item as a restaurants-team click metric. The
 * item token is the only value that changes, and additional_parameters holds it. The feature
 * fields match the other availability events.
 */
package com.squareup.metron.events.rst.manageitemavailability

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SelectMarkAsSoldOut(
  val itemToken: String,
  ) : Metric(
  Team.RESTAURANTS
) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "manage_item_availability"

  val feature_id: String = "7b9cb031-b889-4033-a17d-f5bcc4b66643"

  val feature_format: String = "module"

  val event_description: String = "A seller chooses the Mark As Sold Out option after long-pressing an item in RST checkout,\nlaunching the manage availability flow"

  /**
   * This is the counterpart of mark_as_available; otherwise the two events' constants are the
   * same.
   */
  val action_item: String = "mark_as_sold_out"

  val additional_parameters: Map<String, Any> = mapOf("item_token" to itemToken)
}
