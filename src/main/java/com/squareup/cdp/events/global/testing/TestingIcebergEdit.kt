/*
 * Defines the testing_iceberg_edit event, holding one working flag beside the producer, with its
 * name and destinations in the companion object.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingIcebergEdit(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
  val working: kotlin.Boolean,
): Event {
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "testing_iceberg_edit"

    /**
     * Only Iceberg is listed, so this event's metadata names no Snowflake or Amplitude
     * destination.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.ICEBERG,
    )
  }
}
