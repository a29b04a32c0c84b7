package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Fires when a user taps the create new check cta, while splitting an item from the checkout
 */
data class ItemSplitsCreateCreateNewCheck @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RST,
  /** The id used to maintain the customers logging session. */
  val session_id: String,
  /** Where the split was created from. */
  val created_from: CreatedFrom,
  /** Represents the specific screen style a customer is seeing. */
  val object_format: ObjectFormat,
  /** Represents the specific screen a customer is seeing. */
  val object_name: ObjectName,
  val order_ids: List<String>,
) : Event {
  /**
   * All instances share this metadata, so changing the destinations affects every emitted check
   * creation.
   */
  companion object : EventMetadata {
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    /**
     * Renaming NAME splits the recorded history for this event across two keys.
     */
    const val NAME = "item_splits_create_create_new_check"
    /** The stack that emits this event.  */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      /** This represents the RST application. */
      APP_RST("app-rst"),
    }
  }

  /**
   * Derived from NAME, so it stays out of the data class equality and copy.
   */
  override val name get() = NAME
}
