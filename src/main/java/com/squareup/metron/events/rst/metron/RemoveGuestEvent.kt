/*
 * Builds a click metric for removing a guest from a cart, with the optional reservation id as an
 * extra parameter.
 */
package com.squareup.metron.events.rst.metron

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

private const val REMOVE_GUEST_FEATURE_ID = "95314b3e-cc28-4608-8907-4726015265b7"

private const val REMOVE_GUEST_FEATURE_NAME = "RST Guest in Cart"

private const val FEATURE_FORMAT = "guest_tab"

private const val ACTION_ITEM = "guest_removed"

private const val EVENT_DESCRIPTION = "Guest removed from  cart transaction"

/**
 * A null reservationId still puts the associated_reservation_id key in the map, with a null value.
 */
data class RemoveGuestEvent(val reservationId: String?) : Metric.ClickFeature(
  REMOVE_GUEST_FEATURE_NAME,
  REMOVE_GUEST_FEATURE_ID,
  featureFormat = FEATURE_FORMAT,
  eventDescription = EVENT_DESCRIPTION,
  actionItem = ACTION_ITEM,
  additionalParameters = mapOf("associated_reservation_id" to reservationId),
  owner = Team.RESTAURANTS
)
