/*
 * Describes one event reporting used, remaining and limit amounts along with state and pressure
 * strings. By default it is tagged with the only producer the enum defines, and it is routed to
 * the two destinations listed in the companion.
 */
package com.squareup.cdp.events.global.footprint

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

public data class FootprintChangeNotify(
  override val producer: Producer = Producer.SQUARE_MOBILE,
  public val used: Long,
  public val remaining: Long,
  public val limit: Long,
  public val state: String,
  public val pressure: String
) : Event {
  override val name: String
    get() = NAME

  public companion object : EventMetadata {
    public const val NAME: String = "footprint_change_notify"

    /**
     * These destinations are held in the companion, so every event of this class goes to the same
     * two places and none can be chosen per instance.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )

    public enum class Producer(override val registryName: String) : UnifiedEventingProducer {
      SQUARE_MOBILE("square-mobile")
    }
  }
}
