package com.squareup.cdp.events.global.checkoutsearch

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * User taps on the search bar in the checkout payment page (opens the search flow)
 *
 */
data class CheckoutSearchTapTapSearchBar(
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
   * Callers supply only the action item; the producer is fixed to APP_RETAIL.
   */
  constructor(action_item: ActionItem
  ) : this(Companion.Producer.APP_RETAIL, action_item)

  companion object : EventMetadata {
    // The doubled "tap_tap" comes from the event name and is kept as written, since this string
    // identifies the event downstream.
    const val NAME: String = "checkout_search_tap_tap_search_bar"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE
    )

    // The registry name is the hyphenated form of the producer, for example APP_RETAIL becomes
    // "app-retail".
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL(registryName = "app-retail"),
    }
  }

}
