/*
 * Builds FeatureFlagAnalyticsEventsProcessor from four Providers, in the Dagger Factory style. The
 * instance method get() resolves all four providers and hands the values to newInstance. The
 * companion's create wraps the providers, and newInstance builds the processor from values that
 * are already resolved.
 */
package com.squareup.featureflags.analytics

import com.squareup.enabledflags.FeatureFlagReads
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

class FeatureFlagAnalyticsEventsProcessor_Factory(
  private val analytics: Provider<FeatureFlagsAnalytics>,
  private val analyticsEvents: Provider<FeatureFlagAnalyticsEventsRelay>,
  private val serialComputationContext: Provider<CoroutineContext>,
  private val featureFlagReads: Provider<FeatureFlagReads>
) : Factory<FeatureFlagAnalyticsEventsProcessor> {

  /**
   * Each call resolves every provider again and constructs a new processor.
   */
  override fun get(): FeatureFlagAnalyticsEventsProcessor {
    return newInstance(analytics.get(), analyticsEvents.get(), serialComputationContext.get(), featureFlagReads.get())
  }

  companion object {
    @JvmStatic
    fun create(
      analytics: Provider<FeatureFlagsAnalytics>,
      analyticsEvents: Provider<FeatureFlagAnalyticsEventsRelay>,
      serialComputationContext: Provider<CoroutineContext>,
      featureFlagReads: Provider<FeatureFlagReads>
    ): FeatureFlagAnalyticsEventsProcessor_Factory {
      // Only stores the providers; nothing is resolved until get() runs.
      return FeatureFlagAnalyticsEventsProcessor_Factory(analytics, analyticsEvents, serialComputationContext, featureFlagReads)
    }

    @JvmStatic
    fun newInstance(
      analytics: FeatureFlagsAnalytics,
      analyticsEvents: FeatureFlagAnalyticsEventsRelay,
      serialComputationContext: CoroutineContext,
      featureFlagReads: FeatureFlagReads
    ): FeatureFlagAnalyticsEventsProcessor {
      // Argument order must match the processor's constructor parameters.
      return FeatureFlagAnalyticsEventsProcessor(analytics, analyticsEvents, serialComputationContext, featureFlagReads)
    }
  }
}
