/*
 * Records a purchase order export as an immutable Event that carries the screen element and the
 * file format. Every instance shares the event name and destination list held in the companion.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class PurchaseOrderCreateExport(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val format: ExportFormat,
) : Event {

  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "purchase_order_create_export"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * Only one producer exists, and the constructor defaults to it.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard");
    }
  }
}
