/*
 * Holds the payload of one analytics event for moving an item from one order to another within a
 * session; the companion object supplies the fixed name, destinations and producer shared by every
 * instance.
 */
package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Being a data class, equality and copy cover all four constructor fields, producer included.
 */
public data class ItemSplitsModifyMoveItem(
  override val producer: Producer = Producer.APP_RST,
  val session_id: String,
  val from_order_id: String,
  val to_order_id: String,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "item_splits_modify_move_item"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RST("app-rst"),
    }
  }
}
