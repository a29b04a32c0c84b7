/*
 * Holds the payload of one analytics event describing an item split: its format, object, type,
 * count and resulting ids. The companion object gives the fixed name, destinations and producer
 * common to all instances.
 */
package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

public data class ItemSplitsModifySplitItems(
  override val producer: Producer = Producer.APP_RST,
  val session_id: String,
  val object_format: ObjectFormat,
  val object_name: ObjectName,
  val create_new_checks: Boolean,
  val split_type: SplitType,
  val split_count: Int,
  val split_ids: List<String>,
) : Event {
  /**
   * Read from the companion constant, so the reported name never depends on any field value.
   */
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "item_splits_modify_split_items"

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RST("app-rst"),
    }
  }
}
