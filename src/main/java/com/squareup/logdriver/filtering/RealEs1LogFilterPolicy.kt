/*
 * Decides whether an EventStream v1 event may be logged. Navigation events are dropped unless the
 * view-events feature flag allowed them. Every other event follows the user's consent for
 * performance and analytics.
 */
package com.squareup.logdriver.filtering

import com.squareup.consent.status.ConsentCategory
import com.squareup.consent.status.StatefulConsentStatus
import com.squareup.dagger.AppScope
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.logdriver.featureflags.LogdriverFeatureFlagsProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealEs1LogFilterPolicy @Inject constructor(
  consentStatus: StatefulConsentStatus,
  private val logdriverFeatureFlagsProvider: LogdriverFeatureFlagsProvider
) : Es1LogFilterPolicy {
  /**
   * The flag is read once, on first use, so later flag changes don't reach an instance that
   * already read it.
   */
  private val shouldLogViewEvents by lazy {
    logdriverFeatureFlagsProvider.shouldLogEs1ViewEvents.value
  }

  /**
   * The flow is fetched once at construction, and shouldLog reads its current value on each call.
   */
  private val hasConsentToLogAnalytics: StateFlow<Boolean> =
      consentStatus.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS)

  override fun shouldLog(event: EventStreamEvent) =
      if (!shouldLogViewEvents && event.isNavigationEvent()) {
        false
      } else {
        hasConsentToLogAnalytics.value
      }

  private fun EventStreamEvent.isNavigationEvent(): Boolean {
    // A null event name counts as non-navigation. For example, "Navigation:Home" matches, but
    // "navigation:Home" does not, because the comparison is case-sensitive.
    return es1EventName?.startsWith("Navigation:") ?: false
  }
}
