/*
 * Describes one analytics event with a fixed name and two listed destinations, Snowflake and
 * Amplitude. Each instance carries a producer, which defaults to APP_RETAIL, the only Producer
 * value; its registry name is app-retail.
 */
package com.squareup.cdp.events.global.visualbrowse

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class VisualBrowseSetupSkipSetUp(
  override val producer: Producer = Producer.APP_RETAIL
) : Event {
  override val name: String
    get() = NAME
  
  public companion object : EventMetadata {
    public const val NAME: String = "visual_browse_setup_skip_set_up"
    
    override val destinations: List<EventDestination> = listOf(
        EventDestination.SNOWFLAKE,
        EventDestination.AMPLITUDE
    )
    
    public enum class Producer(
      override val registryName: String
    ) : UnifiedEventingProducer {
      APP_RETAIL("app-retail")
    }
  }
}
