/*
 * Models opening a purchase order draft as an immutable event with the order's identifiers and
 * line count, while the companion object fixes its name and sends it to both listed destinations.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Captures opening of a purchase order draft.
 */
data class PurchaseOrderOpenDraft(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val purchase_order_id: String,
  val vendor_id: String,
  val destination_id: String,
  val num_lines: Int,
) : Event {

  override val name: String
    get() = NAME

  /**
   * The companion serves as the type's metadata, so it can be reached without an instance.
   */
  companion object : EventMetadata {

    const val NAME = "purchase_order_open_draft"

    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail")
    }
  }
}
