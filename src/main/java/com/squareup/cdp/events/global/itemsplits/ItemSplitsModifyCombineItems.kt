package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Fires when a customer combines more than 1 item from an open seat.
 */
data class ItemSplitsModifyCombineItems @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RST,
  /** The id used to maintain the customers logging session. */
  val session_id: String,
  /** The object ids of the items that are combined. */
  val split_ids: List<String>,
) : Event {
  /**
   * Metadata shared by every instance; split_ids is passed through as given, including empty or
   * duplicate ids.
   */
  companion object : EventMetadata {
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    /**
     * NAME is the recorded key, so it must stay stable.
     */
    const val NAME = "item_splits_modify_combine_items"
    /** The stack that emits this event.  */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      /** This represents the RST application. */
      APP_RST("app-rst"),
    }
  }

  /**
   * Taken from NAME rather than a constructor field.
   */
  override val name get() = NAME
}
