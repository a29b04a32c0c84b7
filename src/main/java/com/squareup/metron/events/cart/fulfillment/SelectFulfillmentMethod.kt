/*
 * Describes a click-style metric for a seller picking a fulfillment method for the cart. It shares
 * its feature fields with DismissFulfillmentMethods and also records the list of method ids that
 * were available.
 */
package com.squareup.metron.events.cart.fulfillment

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class SelectFulfillmentMethod(
  val fulfillmentMethodName: String?,
  val fulfillmentMethodId: String?,
  val availableFulfillmentMethodIds: List<String>,
  val entryPoint: FulfillmentMethodsEntryPoint,
  val vertical: Team = Team.RESTAURANTS
) : Metric(team = vertical) {

  override val cdpCompat: CdpCompat = CdpCompat.CLICK_FEATURE

  val feature_name: String = "Fulfillment Methods"
  val feature_id: String = "9d7f52e1-4507-49eb-89e9-8821a57af039"
  val feature_format: String = "modal"
  val event_description: String =
    "An action indicating that a seller selected a fulfillment method for the cart."
  val action_item = "select_fulfillment_method"

  /**
   * The map's value type is Any? because the chosen method's name and id may be null; the entry
   * point is stored as an enum object.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "fulfillment_method_name" to fulfillmentMethodName,
    "fulfillment_method_id" to fulfillmentMethodId,
    "available_fulfillment_method_ids" to availableFulfillmentMethodIds,
    "entry_point" to entryPoint
  )
}
