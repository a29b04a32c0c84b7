/*
 * Defines a payload-free analytics event that is named by NAME and sent to Snowflake and
 * Amplitude, with app-retail as its only producer.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class VisualBrowseSetupImportFavorites @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL
): Event {
  override val name: String
    get() = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_setup_import_favorites"

    /**
     * The same list is shared by every instance through the companion.
     */
    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }

}
