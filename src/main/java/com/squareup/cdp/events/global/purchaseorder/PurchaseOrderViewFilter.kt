package com.squareup.cdp.events.global.purchaseorder

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Records filtering an [object_name] in [object_format] by [filtered_attributes].
 *
 * @property object_name The name of the object being filtered
 * @property object_format The format of the object being filtered
 * @property producer Producer reporting the event.
 * @property filtered_attributes The attribute being filtered by.
 */
data class PurchaseOrderViewFilter @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_DASHBOARD,
  val object_name: ObjectName,
  val object_format: ObjectFormat,
  val filtered_attributes: FilteredAttribute,
) : Event {
  /**
   * Fixed from the companion, so callers cannot override it.
   */
  override val name: String = NAME

  companion object : EventMetadata {
    /**
     * Renaming this value starts a separate event stream at each destination.
     */
    const val NAME = "purchase_order_view_filter"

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
      // APP_DASHBOARD is the only producer here and the constructor's default, so Java callers can
      // omit it through @JvmOverloads.
      APP_DASHBOARD("app-dashboard"),
    }
  }
}
