/*
 * Supplies RealPrinterStationAnalyticsLogger to Dagger. get takes an Analytics and a Features from
 * their providers and constructs a new logger on each call. create wraps the two providers, and
 * newInstance calls the constructor directly with ready values.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

class RealPrinterStationAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
) : Factory<RealPrinterStationAnalyticsLogger> {
  override fun `get`(): RealPrinterStationAnalyticsLogger =
      newInstance(analytics.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>, features: Provider<Features>):
        RealPrinterStationAnalyticsLogger_Factory =
        RealPrinterStationAnalyticsLogger_Factory(analytics, features)

    @JvmStatic
    public fun newInstance(analytics: Analytics, features: Features):
        RealPrinterStationAnalyticsLogger = RealPrinterStationAnalyticsLogger(analytics, features)
  }
}
