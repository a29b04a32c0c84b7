/*
 * Defines the testing_iceberg_upload event: a working flag and three Long values, with the fixed
 * name and the Snowflake, Amplitude and Iceberg destinations held in the companion rather than on
 * each instance.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingIcebergUpload(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
  val working: kotlin.Boolean,
  val miscnumber: kotlin.Long,
  val icebergnum: kotlin.Long,
  val icebergnumtwo: kotlin.Long,
): Event {
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "testing_iceberg_upload"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
      EventDestination.ICEBERG,
    )
  }
}
