/*
 * Models the visual_browse_edit_add_item_to_grid event. Its three fields are optional and default
 * to null, so it can be built with no arguments. The companion, as EventMetadata, exposes the
 * event name and sends the event only to Snowflake and Amplitude.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class VisualBrowseEditAddItemToGrid @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val page_type: pageType? = null,
  val tile_type: tileType? = null,
  val sub_tile_type: subTileType? = null,
): Event {
  override val name: String
    get() = "visual_browse_edit_add_item_to_grid"

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_add_item_to_grid"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      APP_RETAIL("app-retail"),
    }
  }
}
