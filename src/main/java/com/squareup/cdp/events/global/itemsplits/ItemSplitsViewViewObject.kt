package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * User views an object on the screen that is used on the flow to start to, continue to, or finish
 * split an Item. If check contains more than one Item object, use a new event for each object.
 *
 * @param session_id A unique identifier that helps us connect behavior to the Checkout system we're
 *   implementing Examples of identifying the Checkout: bill_id, itemization_id,
 *   ITEMSPLITS_CHECKOUT_SESSION_REF (this is an unique id that focuses on the Checkout flow while
 *   BILL_ID, itemization_id are for checks that may be processed by another systems)
 * @param object_format the type of property being viewed
 * @param object_name the name of the property being viewed
 */
data class ItemSplitsViewViewObject(
  override val producer: Producer = Producer.APP_RST,
  val session_id: String,
  val object_format: ObjectFormat,
  val object_name: ObjectName,
) : Event {

  /**
   * Comes from the companion constant, so every instance reports the same event name no matter
   * which producer or fields it carries.
   */
  override val name = NAME

  companion object : EventMetadata {
    /**
     * Wire name for this event; renaming it starts a new event stream downstream instead of
     * continuing this one.
     */
    const val NAME = "item_splits_view_view_object"

    /**
     * Each instance goes to both destinations; the list is shared by all instances through the
     * companion.
     */
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      // The single producer is also the constructor default, so callers may omit it.
      APP_RST("app-rst");
    }
  }
}
