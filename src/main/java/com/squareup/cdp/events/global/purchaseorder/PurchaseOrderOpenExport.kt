/*
 * Models opening a purchase order export in a chosen format as an event, while the companion fixes
 * the name and destinations and defines the only producer.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Captures opening of a purchase order export in the given format.
 */
data class PurchaseOrderOpenExport @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val format: ExportFormat,
) : Event {

  override val name: String
    get() = NAME

  companion object : EventMetadata {

    const val NAME = "purchase_order_open_export"

    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
    }
  }
}
