package com.squareup.cdp.events.global.squareonline

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Event for tracking Square Online checkout interactions on the app dashboard.
 *
 */
data class SquareOnlineCheckoutInteract @JvmOverloads constructor(

  /**
   * The service producing this event.
   */
  override val producer: Producer = Producer.APP_DASHBOARD,
  /**
   * The flow page location.
   */
  val location: String,

  /**
   * The user action.
   */
  val user_action: UserAction,

  /**
   * The object category.
   */
  val object_category: ObjectCategory,

  /**
   * The object instance.
   */
  val object_instance: String,

  /**
   * The object property.
   */
  val property: String,

  /**
   * The property value.
   */
  val value: String,

  /**
   * The version of the site.
   */
  val version: String,

  /**
   * The user ID.
   */
  val user_id: String,

  /**
   * The inventory catalog site ID.
   */
  val catalog_site_id: String,

  /**
   * The Square Online site ID.
   */
  val storefront_site_id: String,

  /**
   * True if any items exist.
   */
  val has_items: Boolean,

  /**
   * True if any menus exist.
   */
  val has_menu: Boolean,

  /**
   * True if any ecom visible items exist.
   */
  val has_ecom_visible_items: Boolean,

  /**
   * True if any ecom visible menus exist.
   */
  val has_ecom_visible_menu: Boolean,

  /**
   * True if site is published.
   */
  val site_published: Boolean,

  /**
   * True if site accepts ecom orders.
   */
  val accepts_orders: Boolean,
) : Event {
  /**
   * Every instance reports the same name, taken from the companion constant, so the event name
   * can't drift between instances or vary with the field values.
   */
  override val name = NAME

  /**
   * The companion object itself implements EventMetadata, so the name and destinations can be read
   * from the type without building an event.
   */
  companion object : EventMetadata {
    const val NAME = "square_online_checkout_interact"

    /**
     * The only destination is Snowflake. Adding an entry here sends every instance of this event
     * to that destination too.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE
    )

    /**
     * The registry name, not the enum constant's name, identifies the producer.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard")
    }
  }
}
