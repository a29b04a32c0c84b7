package com.squareup.unifiedeventing

import com.squareup.cdp.Event
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.logdriver.filtering.LogFilterPolicy
import javax.inject.Inject

/**
 * This determines which events make it to the unified eventing log: while the [UseUnifiedEventing] flag is on,
 * every event is let through.
 */
class UnifiedEventingLogFilterPolicy @Inject constructor(private val features: FeatureFlagsClient) :
    LogFilterPolicy<Event> {
  /**
   * The flag's latest value decides every event alike; the event itself is never examined.
   */
  override fun shouldLog(event: Event): Boolean {
    return features.latest(UseUnifiedEventing).value
  }
}
