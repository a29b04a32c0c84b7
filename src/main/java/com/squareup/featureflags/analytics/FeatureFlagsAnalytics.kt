/*
 * Declares one method through which a FeatureFlagAnalyticsEvent is handed off.
 */
package com.squareup.featureflags.analytics

interface FeatureFlagsAnalytics {
  fun logEvent(event: FeatureFlagAnalyticsEvent)
}
