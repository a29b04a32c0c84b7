/*
 * Supplies FeatureFlagAnalyticsEventsRelay to the dependency graph; get, create and newInstance
 * all end in the no-argument constructor.
 */
package com.squareup.featureflags.analytics

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object FeatureFlagAnalyticsEventsRelay_Factory :
  Factory<FeatureFlagAnalyticsEventsRelay> {
  /**
   * Builds a new relay on every call, with no caching here.
   */
  override fun get(): FeatureFlagAnalyticsEventsRelay = newInstance()

  @JvmStatic
  public fun create(): FeatureFlagAnalyticsEventsRelay_Factory =
      FeatureFlagAnalyticsEventsRelay_Factory

  @JvmStatic
  public fun newInstance(): FeatureFlagAnalyticsEventsRelay = FeatureFlagAnalyticsEventsRelay()
}
