/*
 * Holds the payload of one analytics event recording which action was undone in a session; the
 * companion object gives the fixed name, destinations and producer shared by all instances.
 */
package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class ItemSplitsModifyUndoAction(
  override val producer: Producer = Producer.APP_RST,
  val session_id: String,
  val undone_action: UndoneAction,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    /**
     * Initialized once with the companion, so every instance shares this same two-element list.
     */
    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "item_splits_modify_undo_action"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RST("app-rst"),
    }
  }
}
