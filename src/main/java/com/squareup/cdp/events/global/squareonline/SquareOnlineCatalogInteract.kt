/*
 * Defines one analytics event record in which each instance carries the user's action, the object
 * it touched, and the catalog and storefront site state as constructor values. The companion
 * object supplies the event name and lists Snowflake as its only destination. The producer
 * defaults to the app dashboard.
 */
package com.squareup.cdp.events.global.squareonline

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

@Suppress(
  "SubscriberPiiFieldDetector"
)
data class SquareOnlineCatalogInteract @JvmOverloads constructor(
  override val producer: Companion.Producer = Companion.Producer.APP_DASHBOARD,
  val location: String,
  val user_action: UserAction,
  val object_category: ObjectCategory,
  val object_instance: String,
  val property: String,
  val value: String,
  val version: String,
  val user_id: String,
  val catalog_site_id: String,
  val storefront_site_id: String,
  val has_items: Boolean,
  val has_menu: Boolean,
  val has_ecom_visible_items: Boolean,
  val has_ecom_visible_menu: Boolean,
  val site_published: Boolean,
  val accepts_orders: Boolean,
) : Event {
  companion object : EventMetadata {
    const val NAME = "square_online_catalog_interact"

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
    }

    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE)
  }

  /**
   * Reads the companion constant, so every instance reports the same name.
   */
  override val name: String
    get() = NAME
}
