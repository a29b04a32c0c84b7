package com.squareup.metron.events.rst.cart.actions.split

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Should be logged when the seller selects the split by seat option from the split selection dialog
 */
class SplitBySeat : Metric(Team.RESTAURANTS) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Split Ticket"
  val feature_id = "b9245a8e-ca0e-4eae-8924-32ebb2852ae4"
  /**
   * Shares the id and "modal" format with SplitByItem; only action_item tells the two choices
   * apart.
   */
  val feature_format = "modal"
  val event_description =
    "An action that indicates that a Seller is wanting to split a check by seats"
  val action_item = "split_by_seat"
}
