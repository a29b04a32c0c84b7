/*
 * Defines the testing_iceberg_download event with four independent Boolean flags; the class sets
 * no constraint between working, success and failure, so every combination is accepted.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingIcebergDownload(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
  val working: kotlin.Boolean,
  val success: kotlin.Boolean,
  val failure: kotlin.Boolean,
  val another_update: kotlin.Boolean,
): Event {
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "testing_iceberg_download"

    /**
     * Sent to Snowflake, Amplitude and Iceberg; the list is built once with the companion and
     * shared by all instances.
     */
    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
      EventDestination.ICEBERG,
    )
  }
}
