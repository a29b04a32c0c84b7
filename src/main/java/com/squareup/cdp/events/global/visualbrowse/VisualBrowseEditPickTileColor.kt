/*
 * Models the event for picking a tile color, with an optional page type and the chosen color as
 * free text; the constant name, destinations and producer come from the companion object.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The seller picks a color for a tile.
 */
data class VisualBrowseEditPickTileColor @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val page_type: pageType? = null,
  val tile_type: tileType,
  val color_selected: String
) : Event {
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_pick_tile_color"

    /**
     * Held on the companion, so the two destinations are shared by every instance rather than
     * stored per event.
     */
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
