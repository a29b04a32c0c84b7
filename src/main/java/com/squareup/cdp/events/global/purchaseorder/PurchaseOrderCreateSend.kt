/*
 * Models sending a newly created purchase order as an event that holds only the producer, object
 * name and format, while the name and destinations come from the companion object and are the same
 * for every instance.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Captures when a purchase order was sent after creation.
 */
data class PurchaseOrderCreateSend(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
) : Event {

  override val name: String
    get() = NAME

  companion object : EventMetadata {

    const val NAME = "purchase_order_create_send"

    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * Each constant carries the registry name that the interface requires.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail")
    }
  }
}
