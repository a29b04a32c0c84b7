/*
 * Models the event for starting to reorder a page; it carries no data beyond the producer, so any
 * two instances with the default producer are equal.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The user started reordering a page.
 */
data class VisualBrowseEditStartReorderPage @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL
) : Event {
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_start_reorder_page"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * The constructor argument fills registryName from UnifiedEventingProducer with the string
     * "app-retail".
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
