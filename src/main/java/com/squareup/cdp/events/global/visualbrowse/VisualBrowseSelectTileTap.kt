/*
 * Defines the tile-tap analytics event, which carries three required values plus a producer that
 * defaults to app-retail, and sends it to Snowflake and Amplitude.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class VisualBrowseSelectTileTap @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val tile_type: tileType,
  val source_type: sourceType,
  val sub_tile_type: subTileType
): Event {
  override val name: String
    get() = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_select_tile_tap"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
