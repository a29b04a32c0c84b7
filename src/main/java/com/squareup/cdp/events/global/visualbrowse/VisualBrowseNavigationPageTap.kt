/*
 * Models a tap on a navigation page, top-level or nested as is_nested records; @JvmOverloads gives
 * Java callers constructors with all four arguments, without sub_page_type, and with only
 * page_type and is_nested.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

/**
 * The user taps on a navigation page, either at the top level or nested.
 */
data class VisualBrowseNavigationPageTap @JvmOverloads constructor(
  override val producer: Producer = Producer.APP_RETAIL,
  val page_type: pageType,
  val sub_page_type: subPageType? = null,
  val is_nested: Boolean
) : Event {
  /**
   * Taken from the companion constant, so every instance reports the same name.
   */
  override val name = NAME

  companion object : EventMetadata {
    const val NAME = "visual_browse_navigation_page_tap"

    override val destinations = listOf(EventDestination.SNOWFLAKE, EventDestination.AMPLITUDE)

    enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
