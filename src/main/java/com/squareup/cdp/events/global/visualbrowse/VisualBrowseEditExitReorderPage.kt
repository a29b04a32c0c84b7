/*
 * Models leaving the reorder page with no payload, carrying only its producer; the companion fixes
 * the name and destinations.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseEditExitReorderPage @JvmOverloads constructor(
    override val producer: Producer = Producer.APP_RETAIL,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
        listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "visual_browse_edit_exit_reorder_page"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
