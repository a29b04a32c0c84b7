/*
 * Describes a purchase order view index event whose data class holds the producer, object name and
 * object format, while the companion lists destinations and the two apps allowed to emit it.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.UnifiedEventingProducer

public data class PurchaseOrderViewIndex constructor(
  public override val producer: Producer,
  public val object_name: ObjectName,
  public val object_format: ObjectFormat,
) : Event {
  /**
   * Returns the same string as NAME below, so the two must be kept in step when renaming.
   */
  public override val name: String
    get() = "purchase_order_view_index"

  public companion object : com.squareup.cdp.EventMetadata {
    public override val destinations: List<com.squareup.cdp.EventDestination> =
      listOf(com.squareup.cdp.EventDestination.SNOWFLAKE,
          com.squareup.cdp.EventDestination.AMPLITUDE)

    public enum class Producer(
      public override val registryName: String,
    ) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail"),
    }

    public const val NAME: String = "purchase_order_view_index"
  }
}
