/*
 * Describes a purchase order view search event holding the producer, object name, object format
 * and the entered search text, alongside a companion with destinations, permitted producers and
 * the name constant.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.UnifiedEventingProducer

public data class PurchaseOrderViewSearch constructor(
  public override val producer: Producer,
  public val object_name: ObjectName,
  public val object_format: ObjectFormat,
  public val search_text: String,
) : Event {
  public override val name: String
    get() = "purchase_order_view_search"

  public companion object : com.squareup.cdp.EventMetadata {
    /**
     * Each search event is routed to both Snowflake and Amplitude, the same pair as the other
     * purchase order view events.
     */
    public override val destinations: List<com.squareup.cdp.EventDestination> =
      listOf(com.squareup.cdp.EventDestination.SNOWFLAKE,
          com.squareup.cdp.EventDestination.AMPLITUDE)

    public enum class Producer(
      public override val registryName: String,
    ) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
      APP_RETAIL("app-retail"),
    }

    public const val NAME: String = "purchase_order_view_search"
  }
}
