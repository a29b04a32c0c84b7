/*
 * Builds RealCashDrawerAnalyticsLogger from Analytics and Features providers. get reads both
 * providers on each call and passes the values through newInstance to the constructor.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealCashDrawerAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>
) : Factory<RealCashDrawerAnalyticsLogger> {
  public override fun `get`(): RealCashDrawerAnalyticsLogger = newInstance(analytics.get(),
      features.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>, features: Provider<Features>):
        RealCashDrawerAnalyticsLogger_Factory = RealCashDrawerAnalyticsLogger_Factory(analytics,
        features)

    // Builds the logger directly from values already in hand, without going through providers.
    @JvmStatic
    public fun newInstance(analytics: Analytics, features: Features):
        RealCashDrawerAnalyticsLogger = RealCashDrawerAnalyticsLogger(analytics, features)
  }
}
