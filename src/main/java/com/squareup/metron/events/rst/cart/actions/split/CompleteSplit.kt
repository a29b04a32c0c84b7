package com.squareup.metron.events.rst.cart.actions.split

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * Should be logged when the seller saves or prints and saves from within the split ticket flow.
 *
 * @param completeSplitAction - determines if save/print 'primary' action is triggered.
 * @param splitTicketCount - although seller can exit this flow without actually splitting a ticket, we would like to log the number of tickets the seller actually split the ticket into.
 *
 */
@Suppress("unused") data class CompleteSplit(
  val completeSplitAction: CompleteSplitAction,
  val splitTicketCount: Int,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "Split Ticket"
  /**
   * Shared by every split ticket event, so all of them group under one feature.
   */
  val feature_id = "b9245a8e-ca0e-4eae-8924-32ebb2852ae4"
  val feature_format = "sheet"
  val event_description =
    "The seller has pressed \"save\" or \"print and save\" from within the SplitCheckScreen"
  val action_item = "complete_split"
  /**
   * splitTicketCount is logged unchecked; zero or negative values pass through as given.
   */
  val additional_parameters = mapOf(
    "complete_split_action" to completeSplitAction,
    "split_ticket_count" to splitTicketCount
  )
}
