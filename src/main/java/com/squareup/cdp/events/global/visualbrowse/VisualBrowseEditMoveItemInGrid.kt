/*
 * Models the event for moving an item in the grid; the companion holds the constant name, both
 * destinations and the only producer, which the constructor uses by default.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The user moved an item in the grid.
 */
data class VisualBrowseEditMoveItemInGrid @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val component_type: componentType,
  val tile_type: tileType,
  val edit_mode: editMode
) : Event {
  /**
   * Declared in the body, so it is left out of the generated equals, hashCode and toString.
   */
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_move_item_in_grid"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
