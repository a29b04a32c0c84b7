/*
 * Models a saved purchase order as an immutable event that holds the order's details, while the
 * companion object supplies the name and destinations that every instance shares.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Captures when a purchase order was saved after creation.
 *
 * @param is_imported whether the purchase order was imported.
 */
data class PurchaseOrderCreateSave(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val purchase_order_id: String,
  val vendor_id: String,
  val destination_id: String,
  val num_lines: Int,
  val is_imported: Boolean
) : Event {

  /**
   * Read from the constant, so it is not part of data class equality or copy.
   */
  override val name: String
    get() = NAME

  companion object : EventMetadata {

    const val NAME = "purchase_order_create_save"

    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * Only these two sources may be set as producer, and each supplies its registry name.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail")
    }
  }
}
