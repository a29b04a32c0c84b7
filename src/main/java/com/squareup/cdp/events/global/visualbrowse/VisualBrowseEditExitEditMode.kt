/*
 * Models leaving edit mode with a required event_value; it matches the enter-edit-mode event but
 * is reported under its own constant name.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseEditExitEditMode @JvmOverloads constructor(
    override val producer: Producer = Producer.APP_RETAIL,
    /** Value associated with this event */
    val event_value: eventValue,
) : Event {
  /**
   * Not a constructor property, so data-class equals, hashCode and copy ignore it; two instances
   * differ only by event_value.
   */
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
        listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "visual_browse_edit_exit_edit_mode"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
