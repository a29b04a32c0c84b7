/*
 * Models the event for marking a page for removal; because both parameters have defaults,
 * @JvmOverloads gives Java callers constructors taking none, one or both arguments.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The user marked the page for removal.
 */
data class VisualBrowseEditRemovePage @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val page_type: pageType? = null
) : Event {
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_edit_remove_page"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    /**
     * This is the only constant, so the defaulted producer is the only value a caller can pass;
     * its registryName is "app-retail".
     */
    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
