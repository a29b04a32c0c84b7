/*
 * Describes a click-style metric for a seller closing the fulfillment methods modal, recording
 * only the entry point the modal was opened from.
 */
package com.squareup.metron.events.cart.fulfillment

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class DismissFulfillmentMethods(
  val entryPoint: FulfillmentMethodsEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(team = vertical) {
  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  /**
   * feature_name and feature_id match the values in SelectFulfillmentMethod, so both events carry
   * the same feature fields.
   */
  val feature_name: String = "Fulfillment Methods"
  val feature_id: String = "9d7f52e1-4507-49eb-89e9-8821a57af039"
  val feature_format: String = "modal"
  val event_description: String =
    "An event indicating that a seller dismissed a modal with fulfillment methods."
  val action_item = "dismiss_fulfillment_methods"

  val additional_parameters: Map<String, Any> = mapOf(
    "entry_point" to entryPoint
  )
}
