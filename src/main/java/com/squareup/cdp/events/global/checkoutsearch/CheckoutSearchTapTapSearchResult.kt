package com.squareup.cdp.events.global.checkoutsearch

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * User selects/taps a search result in the checkout payment page
 * This can be any of: crm, catalog, cart or history
 *
 */
data class CheckoutSearchTapTapSearchResult(
  override val producer: Companion.Producer,
  /**
   * action.item
   *
   * Identifies the user action/next step in the flow.
   */
  val action_item: ActionItem, 
  /**
   * sub.action.item
   *
   * Identifies the detailed user action.
   */
  val sub_action_item: SubActionItem, 
  /**
   * object.selected
   *
   * Identifies the object selected during the overall action or the type of object involved in the action.
   */
  val object_selected: ObjectSelected, 
  /**
   * query.id
   *
   * An id unique identifier for a query
   */
  val query_id: String, 
  /**
   * query
   *
   * The query/text as entered in search bar
   */
  val query: String, 
  /**
   * clicked.suggestion
   *
   * If a suggestion was clicked, the name of the suggestion
   */
  val clicked_suggestion: String, 
  /**
   * clicked.suggestion.rank
   *
   * The rank of the suggestion clicked
   */
  val clicked_suggestion_rank: Int, 
  /**
   * suggestion.count
   *
   * The count of suggestions listed for this search
   */
  val suggestion_count: Int, 
  /**
   * pill.selected
   *
   * The list of any filters set for this search
   */
  val pill_selected: PillSelected, 
) : Event {
  override val name: String
    get() = NAME

  /**
   * Convenience constructor taking all nine payload fields in declaration order and fixing the
   * producer to APP_RETAIL. Swapping the two Int arguments, rank and count, still compiles, so
   * order matters.
   */
  constructor(action_item: ActionItem, sub_action_item: SubActionItem, object_selected: ObjectSelected, query_id: String, query: String, clicked_suggestion: String, clicked_suggestion_rank: Int, suggestion_count: Int, pill_selected: PillSelected
  ) : this(Companion.Producer.APP_RETAIL, action_item, sub_action_item, object_selected, query_id, query, clicked_suggestion, clicked_suggestion_rank, suggestion_count, pill_selected)

  companion object : EventMetadata {
    // This name is emitted identically for every result type (crm, catalog, cart or history);
    // object_selected is what separates them.
    const val NAME: String = "checkout_search_tap_tap_search_result"

    // Every event in these files lists the same two destinations, SNOWFLAKE and AMPLITUDE, so
    // every instance is sent to both.
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE
    )

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL(registryName = "app-retail"),
    }
  }

}
