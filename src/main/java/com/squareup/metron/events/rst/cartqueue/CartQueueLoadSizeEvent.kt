/*
 * Click-feature metric reporting the size of a cart queue being loaded, which delayed action was
 * pending, and whether the queue held a configurable item. The constructor values are copied into
 * additional_parameters when the event is built.
 */
package com.squareup.metron.events.rst.cartqueue

import com.squareup.metron.events.CdpCompat
import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/**
 * The vertical parameter is passed to Metric; it defaults to RESTAURANTS when the caller does
 * not pass one.
 */
data class CartQueueLoadSizeEvent(
  val queueSize: Int,
  val delayedAction: CartQueueDelayedAction?,
  val hasConfigurableItemFromQueue: Boolean,
  val vertical: Team = Team.RESTAURANTS
) : Metric(vertical) {
  override val cdpCompat = CdpCompat.CLICK_FEATURE
  val feature_name = "RST Cart Queue"
  val feature_id = "a61f9b6b-aefa-412c-8198-c312d70d4b55"
  val feature_format: String = "module"

  val event_description: String =
    "An action that indicates size of cart queue being loaded"
  val action_item: String = "cart_queue_load_size"

  /**
   * delayedAction goes in as the enum constant itself, or as null when none was given.
   */
  val additional_parameters: Map<String, Any?> = mapOf(
    "queue_size" to queueSize,
    "delayed_action" to delayedAction,
    "has_configurable_item_from_queue" to hasConfigurableItemFromQueue
  )
}
