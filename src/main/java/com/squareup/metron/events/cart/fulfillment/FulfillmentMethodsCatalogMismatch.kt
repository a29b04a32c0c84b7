/*
 * Error event holding the available fulfillment method ids, the available dining option ids and an
 * optional message; team defaults to RESTAURANTS.
 */
package com.squareup.metron.events.cart.fulfillment

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

data class FulfillmentMethodsCatalogMismatch(
  val availableFulfillmentMethodIds: List<String>,
  val availableDiningOptionIds: List<String>,
  val errorMessage: String?,
  val vertical: Team = Team.RESTAURANTS
): ErrorEvent.Error(team = vertical)
