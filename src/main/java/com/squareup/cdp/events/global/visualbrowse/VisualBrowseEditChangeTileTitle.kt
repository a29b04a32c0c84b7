/*
 * Models the visual_browse_edit_change_tile_title event with one optional tile_type, null by
 * default, and a producer that defaults to APP_RETAIL. The getter and the companion NAME carry the
 * same string, and the companion lists Snowflake and Amplitude as its destinations.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class VisualBrowseEditChangeTileTitle @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val tile_type: tileType? = null,
): Event {
  override val name: String
    get() = "visual_browse_edit_change_tile_title"

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_change_tile_title"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      APP_RETAIL("app-retail"),
    }
  }
}
