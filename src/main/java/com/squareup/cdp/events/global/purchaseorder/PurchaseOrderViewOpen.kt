/*
 * Describes a purchase order view open event, carrying the producer, object name, object format
 * and the opened purchase order's id, with a companion giving its destinations, allowed producers
 * and name constant.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.UnifiedEventingProducer

public data class PurchaseOrderViewOpen constructor(
  public override val producer: Producer,
  public val object_name: ObjectName,
  public val object_format: ObjectFormat,
  public val purchase_order_id: String,
) : Event {
  public override val name: String
    get() = "purchase_order_view_open"

  public companion object : com.squareup.cdp.EventMetadata {
    public override val destinations: List<com.squareup.cdp.EventDestination> =
      listOf(com.squareup.cdp.EventDestination.SNOWFLAKE,
          com.squareup.cdp.EventDestination.AMPLITUDE)

    /**
     * Unlike the import event, the producer has no default, so callers must pick dashboard or
     * retail explicitly.
     */
    public enum class Producer(
      public override val registryName: String,
    ) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail"),
    }

    public const val NAME: String = "purchase_order_view_open"
  }
}
