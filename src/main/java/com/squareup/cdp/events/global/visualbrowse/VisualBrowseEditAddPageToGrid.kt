/*
 * Models the visual_browse_edit_add_page_to_grid event with one required event_value and a
 * producer that defaults to APP_RETAIL. The instance name and the companion NAME repeat one
 * literal, so both must change together. The companion routes the event to Snowflake and
 * Amplitude.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class VisualBrowseEditAddPageToGrid @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val event_value: eventValue,
): Event {
  override val name: String
    get() = "visual_browse_edit_add_page_to_grid"

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_add_page_to_grid"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      APP_RETAIL("app-retail"),
    }
  }
}
