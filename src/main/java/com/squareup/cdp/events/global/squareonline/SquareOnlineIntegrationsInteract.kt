/*
 * Defines an analytics event recording a user's interaction with online store integrations, with
 * site IDs and boolean flags describing the store's setup. Its companion object supplies the event
 * name, the destination list and the one allowed producer.
 */
package com.squareup.cdp.events.global.squareonline

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * This event instruments when users interact with Square Online integrations
 */
data class SquareOnlineIntegrationsInteract(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val location: String,
  val user_action: String,
  val object_category: String,
  val object_instance: String,
  val property: String,
  val value: String,
  val version: String,
  val user_id: String,
  val catalog_site_id: String,
  val storefront_site_id: String,
  val has_items : Boolean,
  val has_menu : Boolean,
  val has_ecom_visible_items : Boolean,
  val has_ecom_visible_menu  : Boolean,
  val site_published : Boolean,
  val accepts_orders  : Boolean
) : Event {
  /**
   * Taken from the companion constant, so every instance reports the same event name.
   */
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "square_online_integrations_interact"

    /**
     * A single-element list, so these events go only to Snowflake.
     */
    override val destinations = listOf(EventDestination.SNOWFLAKE)

    /**
     * Producers allowed to emit this event.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      // The only producer value, and the constructor's default; it carries the registry name
      // "app-dashboard".
      APP_DASHBOARD("app-dashboard")
    }
  }
}
