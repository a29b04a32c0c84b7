/*
 * Describes a purchase order view import analytics event: a data class carrying the producing app
 * plus the object name and format, with a companion holding the event's destination list, allowed
 * producers and name constant.
 */
package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.UnifiedEventingProducer

public data class PurchaseOrderViewImport constructor(
  public override val producer: Producer = Producer.APP_DASHBOARD,
  public val object_name: ObjectName,
  public val object_format: ObjectFormat,
) : Event {
  public override val name: String
    get() = "purchase_order_view_import"

  /**
   * Secondary constructor lets callers skip the producer, always filling in APP_DASHBOARD, the
   * sole Producer value.
   */
  public constructor(object_name: ObjectName, object_format: ObjectFormat) :
    this(Producer.APP_DASHBOARD, object_name, object_format)

  public companion object : com.squareup.cdp.EventMetadata {
    public override val destinations: List<com.squareup.cdp.EventDestination> =
      listOf(com.squareup.cdp.EventDestination.SNOWFLAKE,
          com.squareup.cdp.EventDestination.AMPLITUDE)

    public enum class Producer(
      public override val registryName: String,
    ) : UnifiedEventingProducer {
      APP_DASHBOARD("app-dashboard"),
    }

    public const val NAME: String = "purchase_order_view_import"
  }
}
