/*
 * Holds the payload of one analytics event recording that checks were saved, listing the order ids
 * involved; the companion object gives the fixed name, destinations and producer shared by all
 * instances.
 */
package com.squareup.cdp.events.global.itemsplits

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class ItemSplitsSaveSaveChecks(
  override val producer: Producer = Producer.APP_RST,
  val session_id: String,
  val order_ids: List<String>,
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    override val destinations: List<EventDestination> =
      listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    public const val NAME: String = "item_splits_save_save_checks"

    /**
     * Its single constant is also the default for the constructor's producer parameter.
     */
    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RST("app-rst"),
    }
  }
}
