package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Records an attempt to save an open [object_name] in [object_format].
 *
 * @property object_name The name of the object being saved
 * @property object_format The format of the object being saved
 * @property producer Producer reporting the event.
 * @property purchase_order_id Unique ID of the selected purchase order.
 * @property vendor_id Unique ID of the selected vendor.
 * @property destination_id Unique ID of the selected destination.
 * @property num_lines Number of lines on the purchase order.
 * @property fulfillment_status The fulfillment status of the purchase order.
 */
data class PurchaseOrderOpenSave(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val fulfillment_status: FulfillmentStatus,
  val purchase_order_id: String,
  val vendor_id: String,
  val destination_id: String,
  val num_lines: Int,
) : Event {
  /**
   * Every instance reports the companion's NAME, so the name never varies with the field values.
   */
  override val name: String = NAME

  companion object : EventMetadata {
    /**
     * This string identifies the event at its destinations; changing it splits the event's history
     * under two names.
     */
    const val NAME = "purchase_order_open_save"

    /**
     * Both SNOWFLAKE and AMPLITUDE receive every PurchaseOrderOpenSave event; there is no
     * per-instance choice of destination.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    /**
     * List of producers reporting the event.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      // The registryName string, not the enum constant name, is what identifies the producer.
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail"),
    }
  }
}
