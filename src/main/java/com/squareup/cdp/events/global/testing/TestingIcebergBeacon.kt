/*
 * Defines the testing_iceberg_beacon event, which carries nothing beyond its producer, so any two
 * instances with the default producer compare equal.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingIcebergBeacon(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
): Event {
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "testing_iceberg_beacon"

    /**
     * Iceberg is the only destination, unlike the download and upload events, which also list
     * Snowflake and Amplitude.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.ICEBERG,
    )
  }
}
