/*
 * Models the subscription_unsubscribe_start event as a data class whose instances carry only the
 * subscription type and reason; the name and destinations come from the companion and are the same
 * for every instance.
 */
package com.squareup.cdp.events.global.subscription

import com.squareup.cdp.Event
import com.squareup.cdp.EventDestination
import com.squareup.cdp.EventMetadata
import com.squareup.cdp.UnifiedEventingProducer

data class SubscriptionUnsubscribeStart(
  override val producer: Companion.Producer = Companion.Producer.CDP_INGEST,
  val subscription_type: kotlin.String,
  val reason: kotlin.String,
): Event {
  /**
   * A getter rather than a constructor property, so equals, hashCode and copy ignore it.
   */
  override val name: kotlin.String get() = NAME

  companion object: EventMetadata {
    enum class Producer(override val registryName: String): UnifiedEventingProducer {
      CDP_INGEST("cdp-ingest")
    }

    const val NAME = "subscription_unsubscribe_start"

    override val destinations: List<EventDestination> = listOf(
      EventDestination.SNOWFLAKE,
      EventDestination.AMPLITUDE,
    )
  }
}
