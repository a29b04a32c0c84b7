/*
 * Defines the testing_onboarding_end event, whose only payload is the working flag; the producer
 * defaults to the single CDP_INGEST constant, so callers usually pass just that flag.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingOnboardingEnd(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
  val working: kotlin.Boolean,
): Event {
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    /**
     * registryName is the string this enum supplies for the UnifiedEventingProducer property it
     * overrides.
     */
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "testing_onboarding_end"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
      EventDestination.ICEBERG,
    )
  }
}
