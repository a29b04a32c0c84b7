/*
 * Records the creation of a purchase order draft as an immutable Event. Callers pass the producing
 * app, the screen element, the order, vendor and destination ids, the line count and the import
 * flag. The companion supplies the fixed event name and the destination list.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class PurchaseOrderCreateDraft(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val purchase_order_id: String,
  val vendor_id: String,
  val destination_id: String,
  val num_lines: Int,
  val is_imported: Boolean,
) : Event {

  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "purchase_order_create_draft"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * Unlike the export event, producer has no default value, so each caller must choose one of
     * these apps.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail");
    }
  }
}
