/*
 * Builds a metric for viewing the fulfillment methods modal, passing the vertical team to Metric
 * and carrying fixed feature fields plus the entry point.
 */
package com.squareup.metron.events.cart.fulfillment

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * An action indicating that a seller has viewed a modal with fulfillment methods.
 */
data class ViewFulfillmentMethods(
  val entryPoint: FulfillmentMethodsEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {

  /**
   * Only this class can set it, and it never does, so readers always see false.
   */
  var is_default_view = false
    private set
  override val cdpCompat: CdpCompat = CdpCompat.VIEW_FEATURE
  val feature_name = "Fulfillment Methods"
  val feature_id = "9d7f52e1-4507-49eb-89e9-8821a57af039"
  val feature_format =
      "modal"
  val event_description =
      "An action indicating that a seller has viewed a modal with fulfillment methods."
  /**
   * Holds the entry point enum value itself, not a string.
   */
  val additional_parameters: Map<String, Any> = mapOf(
      "entry_point" to entryPoint
  )
}
