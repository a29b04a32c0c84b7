/*
 * Click metric logged when an employee leaves a commsplat message, recording how it was left and
 * the placement.
 */
package com.squareup.metron.events.commsplat

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

public data class ExitCommsplatMessage(
  val exitMessageRoute: ExitMessageRoute,
  val placementId: String,
) : Metric(
  team = Team.RESTAURANTS,
) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * Same feature_name and feature_id as CommsplatGetMessageUnitsCompleted, so both events share
   * one feature identity.
   */
  val feature_name: String = "Commsplat GetMessageUnits Result"
  val feature_id: String = "c3a381f4-e772-4137-bfa1-b5ed475108ed"
  val feature_format: String = "cta"
  val event_description: String = "The employee has exited the message."
  val action_item: String = "exited commsplat message"

  val additional_parameters: Map<String, Any?> = mapOf(
    "exit_message_route" to exitMessageRoute,
    "placement_id" to placementId,
  )
}
