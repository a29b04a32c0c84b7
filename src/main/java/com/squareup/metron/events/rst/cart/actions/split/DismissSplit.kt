/*
 * Defines a click metric for leaving the split ticket flow after a split method is chosen, with
 * the owning team defaulting to restaurants.
 */
package com.squareup.metron.events.rst.cart.actions.split

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Should be logged when the seller exits the split ticket flow.
 */
data class DismissSplit(
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Split Ticket"
  val feature_id = "b9245a8e-ca0e-4eae-8924-32ebb2852ae4"
  val feature_format = "sheet"

  val event_description =
    "An action that indicates that a Seller exits the split checks flow after selecting \"split\nby item\" or \"split by seat\""
  val action_item = "dismiss_split"
}
