/*
 * Models the testing_onboarding_start event as an immutable record of ten required Boolean flags
 * and a producer that defaults to CDP_INGEST. Each instance reports its name through Event, while
 * the companion, as EventMetadata, holds the same name as a constant and the list of destinations.
 */
package com.squareup.cdp.events.global.testing

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class TestingOnboardingStart @JvmOverloads constructor(
    override val producer: Producer = Producer.CDP_INGEST,
    val working: Boolean,
    val still_working: Boolean,
    val trigger_karl: Boolean,
    val update: Boolean,
    val escaped_comments: Boolean,
    val another_update: Boolean,
    val update_avro: Boolean,
    val update_cdf_avro: Boolean,
    val update_ctx_app_name: Boolean,
    val update_ctx_mode_id: Boolean,
) : Event {
    override val name: String
        get() = "testing_onboarding_start"

    companion object : EventMetadata {
        const val NAME = "testing_onboarding_start"

        override val destinations: List<EventDestination> = listOf(
            EventDestination.SNOWFLAKE,
            EventDestination.AMPLITUDE,
            EventDestination.ICEBERG,
        )

        /**
         * With only one constant, every instance carries the registry name cdp-ingest.
         */
        enum class Producer(override val registryName: String) : UnifiedEventingProducer {
            CDP_INGEST("cdp-ingest")
        }
    }
}
