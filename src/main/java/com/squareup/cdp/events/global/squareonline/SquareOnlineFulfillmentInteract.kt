/*
 * Models one analytics event as an immutable record whose companion, as EventMetadata, supplies
 * the fixed name, destinations and producer enum.
 */
package com.squareup.cdp.events.global.squareonline

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Only producer has a default, its sole enum constant; every other field must be supplied by the
 * caller.
 */
public data class SquareOnlineFulfillmentInteract (
  override val producer: Producer = Companion.Producer.APP_DASHBOARD,
  public val location: String,
  public val user_action: UserAction,
  public val object_category: ObjectCategory,
  public val object_instance: String,
  public val property: String,
  public val value: String,
  public val version: String,
  public val user_id: String,
  public val catalog_site_id: String,
  public val storefront_site_id: String,
  public val has_items: Boolean,
  public val has_menu: Boolean,
  public val has_ecom_visible_items: Boolean,
  public val has_ecom_visible_menu: Boolean,
  public val site_published: Boolean,
  public val accepts_orders: Boolean,
) : Event {
  /**
   * Taken from the companion constant rather than the constructor, so every instance and every
   * copy reports the same name.
   */
  override val name: String = Companion.NAME

  public companion object : EventMetadata {
    public const val NAME: String = "square_online_fulfillment_interact"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
    )

    public enum class Producer(
      override val registryName: String,
    ) : UnifiedEventingProducer {
      // Each producer hands its registry string to UnifiedEventingProducer through registryName.
      APP_DASHBOARD("app-dashboard"),
    }

  }
}
