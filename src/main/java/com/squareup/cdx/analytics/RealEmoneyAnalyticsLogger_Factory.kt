/*
 * Dagger factory for RealEmoneyAnalyticsLogger. create only stores the Analytics provider, and
 * each get resolves that provider and builds a new logger through newInstance.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics

import dagger.internal.Factory

import javax.inject.Provider

public class RealEmoneyAnalyticsLogger_Factory(
    private val analytics: Provider<Analytics>,
) : Factory<RealEmoneyAnalyticsLogger> {
  /**
   * Reads the provider at call time, so the provider decides which Analytics instance the new
   * logger receives.
   */
  public override fun `get`(): RealEmoneyAnalyticsLogger = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): RealEmoneyAnalyticsLogger_Factory =
        RealEmoneyAnalyticsLogger_Factory(analytics)

    // Calls the constructor directly, without going through any provider.
    @JvmStatic
    public fun newInstance(analytics: Analytics): RealEmoneyAnalyticsLogger =
        RealEmoneyAnalyticsLogger(analytics)
  }
}
