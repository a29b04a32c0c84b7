package com.squareup.cdp.events.global.checkoutsearch

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * User taps exit search button in checkout search (close all search and cart functionality)
 * This is a more significant action than closing the search bar and leads to the checkout page
 *
 */
data class CheckoutSearchTapExitSearch(
  override val producer: Companion.Producer,
  /**
   * action.item
   *
   * Identifies the user action/next step in the flow.
   */
  val action_item: ActionItem, 
) : Event {
  override val name: String
    get() = NAME

  /**
   * Defaults the producer to APP_RETAIL, the sole entry in this event's Producer enum.
   */
  constructor(action_item: ActionItem
  ) : this(Companion.Producer.APP_RETAIL, action_item)

  companion object : EventMetadata {
    // Both tap events in this package send an ActionItem, so this name is what tells an exit tap
    // apart from a search bar tap.
    const val NAME: String = "checkout_search_tap_exit_search"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE
    )

    // Producer is scoped to this event; adding a sender means adding an entry here.
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL(registryName = "app-retail"),
    }
  }

}
