/*
 * Models deleting an item from the grid, with tile_type and edit_mode both required; producer,
 * name, destinations and registry name come from defaults and the companion.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseEditDeleteItemFromGrid @JvmOverloads constructor(
    override val producer: Producer = Producer.APP_RETAIL,
    /** The type of tile being deleted */
    val tile_type: tileType,
    /** The edit mode the item was deleted in */
    val edit_mode: editMode,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
        listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "visual_browse_edit_delete_item_from_grid"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
