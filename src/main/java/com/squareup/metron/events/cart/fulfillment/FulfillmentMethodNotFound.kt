/*
 * Error event holding a dining option id and an entry point; its team is always RESTAURANTS.
 */
package com.squareup.metron.events.cart.fulfillment

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

data class FulfillmentMethodNotFound(
  val diningOptionId: String,
  val entryPoint: FulfillmentMethodsEntryPoint
) : ErrorEvent.Error(team = Team.RESTAURANTS)
