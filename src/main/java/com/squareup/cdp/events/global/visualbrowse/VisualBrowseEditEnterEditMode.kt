/*
 * Models entering edit mode with a required event_value; the name, Snowflake and Amplitude
 * destinations and app-retail producer are fixed by the companion.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseEditEnterEditMode @JvmOverloads constructor(
    override val producer: Producer = Producer.APP_RETAIL,
    /** Value associated with this event */
    val event_value: eventValue,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
        listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "visual_browse_edit_enter_edit_mode"

    /**
     * Holds a single entry, so producer is always APP_RETAIL and its registryName is always
     * app-retail.
     */
    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
