/*
 * Builds RealFeatureFlagsEventListener objects for Dagger from six providers. get() reads each
 * provider in constructor order and hands the values to newInstance, which calls the constructor.
 * create only wraps the providers in a new factory. Because the providers are read inside get(),
 * each call builds a new listener.
 */
package com.squareup.featureflags.analytics

import com.squareup.enabledflags.FeatureFlagReads
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.util.Clock
import dagger.internal.Factory
import javax.inject.Provider

public class RealFeatureFlagsEventListener_Factory(
  private val analyticsRelay: Provider<FeatureFlagAnalyticsEventsRelay>,
  private val clock: Provider<Clock>,
  private val flagsLoader: Provider<LatestFlagsLoadScheduler>,
  private val registeredFlags: Provider<Set<FeatureFlag>>,
  private val bugsnagPriority: Provider<Set<String>>,
  private val featureFlagReads: Provider<FeatureFlagReads>,
) : Factory<RealFeatureFlagsEventListener> {
  /**
   * Each Provider.get runs again on every call, so a provider that returns fresh objects gives
   * each listener its own.
   */
  public override fun `get`(): RealFeatureFlagsEventListener = newInstance(
      analyticsRelay.`get`(), clock.`get`(), flagsLoader.`get`(), registeredFlags.`get`(),
      bugsnagPriority.`get`(), featureFlagReads.`get`())

  public companion object {
    // @JvmStatic lets Java code call create and newInstance as static methods on the factory class
    // instead of going through Companion.
    @JvmStatic
    public fun create(
      analyticsRelay: Provider<FeatureFlagAnalyticsEventsRelay>,
      clock: Provider<Clock>,
      flagsLoader: Provider<LatestFlagsLoadScheduler>,
      registeredFlags: Provider<Set<FeatureFlag>>,
      bugsnagPriority: Provider<Set<String>>,
      featureFlagReads: Provider<FeatureFlagReads>,
    ): RealFeatureFlagsEventListener_Factory = RealFeatureFlagsEventListener_Factory(
        analyticsRelay, clock, flagsLoader, registeredFlags, bugsnagPriority, featureFlagReads)

    // Skips the providers, so code that already holds the six values can build a listener without
    // making a factory.
    @JvmStatic
    public fun newInstance(
      analyticsRelay: FeatureFlagAnalyticsEventsRelay,
      clock: Clock,
      flagsLoader: LatestFlagsLoadScheduler,
      registeredFlags: Set<FeatureFlag>,
      bugsnagPriority: Set<String>,
      featureFlagReads: FeatureFlagReads,
    ): RealFeatureFlagsEventListener = RealFeatureFlagsEventListener(analyticsRelay, clock,
        flagsLoader, registeredFlags, bugsnagPriority, featureFlagReads)
  }
}
