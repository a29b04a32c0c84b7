/*
 * Defines a payload-free analytics event whose name comes from NAME and which goes to Snowflake
 * and Amplitude, with app-retail as the only producer.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * Because producer is the only field, any two instances with the same producer compare equal.
 */
data class VisualBrowseNavigationTapBack(
  override val producer: Producer = Producer.APP_RETAIL
) : Event {
  override val name: String
    get() = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_navigation_tap_back"

    /**
     * The destinations belong to the companion, so every instance shares them.
     */
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
