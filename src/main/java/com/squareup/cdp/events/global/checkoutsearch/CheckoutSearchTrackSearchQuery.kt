package com.squareup.cdp.events.global.checkoutsearch

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * This event tracks a search query made on CheckoutSearch.
 */
data class CheckoutSearchTrackSearchQuery(
  override val producer: Producer = Producer.APP_RETAIL,
  /**
   * The query we used to search
   */
  val query: String,
  /**
   * The suggestions for that query
   */
  val suggestions: List<String>,
  /**
   * A unique ID for the query.
   */
  val query_id: String,
) : Event {
  /**
   * Secondary constructor without producer; it always pins producer to APP_RETAIL, the only entry
   * the Producer enum offers.
   */
  constructor(
    query: String,
    suggestions: List<String>,
    query_id: String,
  ) : this(
      producer = Producer.APP_RETAIL,
      query = query,
      suggestions = suggestions,
      query_id = query_id,
  )

  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    /**
     * Wire name of the event; the name getter returns it, so renaming changes what downstream
     * sinks receive.
     */
    internal const val NAME = "checkout_search_track_search_query"

    /**
     * Every instance is sent to both Snowflake and Amplitude, as this list is shared per event
     * type.
     */
    override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL(registryName = "app-retail"),
        }
  }
}
