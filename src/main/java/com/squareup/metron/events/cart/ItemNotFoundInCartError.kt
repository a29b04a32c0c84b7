package com.squareup.metron.events.cart

import com.squareup.metron.events.ErrorEvent
import com.squareup.owners.Team

/**
 * Log an error when an item is not found in the local cart.
 * Don't use this metric for error handling or flow control.
 */
public data class ItemNotFoundInCartError(
  public val itemId: String,
  public val itemsInCart: Map<String, String>,
) : ErrorEvent.Error(Team.RESTAURANTS)
