package com.squareup.cdp.events.global.cdpdatadictionary

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The location tells us from where the navigation was clicked. The
 * tab represents the tab that the user clicked to.
 */
data class CdpDataDictionaryNavigationTabClick(
  override val producer: Companion.Producer,
  /**
   * environment
   *
   * Environment identification
   */
  val environment: environment, 
  /**
   * location
   *
   * Location in UI where event was triggered
   */
  val location: String,
  /**
   * tab
   *
   * Navigation tab destination.
   */
  val tab: String,
) : Event {
  /**
   * The name is read from the companion constant rather than stored, so it never varies per
   * instance and stays out of equals, hashCode and copy.
   */
  override val name: String
    get() = NAME

  /**
   * Secondary constructor fills in CDP_INGEST, the only producer this event declares, so callers
   * pass only the payload fields.
   */
  constructor(environment: environment, location: String, tab: String
  ) : this(Companion.Producer.CDP_INGEST, environment, location, tab)

  companion object : EventMetadata {
    const val NAME: String = "cdp_data_dictionary_navigation_tab_click"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE
    )

    // Each event declares its own Producer enum, so only producers listed here can be attached to
    // this event.
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      CDP_INGEST(registryName = "cdp-ingest"),
    }
  }

}
