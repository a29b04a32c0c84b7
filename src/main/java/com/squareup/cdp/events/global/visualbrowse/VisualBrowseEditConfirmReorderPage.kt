/*
 * Models the reorder-page confirmation event with an optional reordered flag; the companion holds
 * the name, destinations and producer shared by every instance.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseEditConfirmReorderPage @JvmOverloads constructor(
    override val producer: Producer = Producer.APP_RETAIL,
    /** Indicates if the items were reordered */
    val reordered: Boolean? = null,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
        listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "visual_browse_edit_confirm_reorder_page"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
