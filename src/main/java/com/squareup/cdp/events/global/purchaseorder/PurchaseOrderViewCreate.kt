package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Records an attempt to create an [object_name] in [object_format]
 *
 * @property object_name The name of the object being created
 * @property object_format The format of the object being created
 * @property producer Producer reporting the event.
 */
data class PurchaseOrderViewCreate(
  override val producer: Producer,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
) : Event {
  /**
   * Taken from the companion's NAME, never from the constructor.
   */
  override val name: String = NAME

  companion object : EventMetadata {
    /**
     * Renaming this value starts a separate event stream at each destination.
     */
    const val NAME = "purchase_order_view_create"

    /**
     * Every event of this type goes to both SNOWFLAKE and AMPLITUDE.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    /**
     * List of producers reporting the event.
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      // Each producer carries a registryName string separate from its constant name.
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail"),
    }
  }
}
