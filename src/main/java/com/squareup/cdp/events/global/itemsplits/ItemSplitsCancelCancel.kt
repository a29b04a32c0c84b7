package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.ObjectFormat
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Fires when a user taps the cancel cta from the splitting item screen
 */
data class ItemSplitsCancelCancel @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RST,
  /** The id used to maintain the customers logging session. */
  val session_id: String,
  /** Represents the specific screen style a customer is seeing. */
  val object_format: ObjectFormat,
  /** Represents the specific screen a customer is seeing. */
  val object_name: ObjectName,
) : Event {
  /**
   * The companion object acts as the event's metadata; each instance reports to both listed
   * destinations.
   */
  companion object : EventMetadata {
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    /**
     * NAME is the key this event is recorded under, so keep it stable across releases.
     */
    const val NAME = "item_splits_cancel_cancel"
    /** The stack that emits this event.  */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      /** This represents the RST application. */
      APP_RST("app-rst"),
    }
  }

  /**
   * Reads NAME instead of holding a field, so equality compares only the constructor values.
   */
  override val name get() = NAME
}
