/*
 * Builds RealCardreaderAnalyticsLogger from three providers. create wraps the providers in a
 * factory. Each get call takes a value from every provider and passes the three values to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealCardreaderAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val metronLogger: Provider<MetronLogger>,
  private val features: Provider<Features>
) : Factory<RealCardreaderAnalyticsLogger> {
  /**
   * Providers are read on every call and nothing is cached here, so whether instances are shared
   * depends on the providers themselves.
   */
  public override fun `get`(): RealCardreaderAnalyticsLogger = newInstance(analytics.get(),
      metronLogger.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      metronLogger: Provider<MetronLogger>,
      features: Provider<Features>
    ): RealCardreaderAnalyticsLogger_Factory = RealCardreaderAnalyticsLogger_Factory(analytics,
        metronLogger, features)

    // Takes values that are already resolved and skips the providers entirely.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      metronLogger: MetronLogger,
      features: Features
    ): RealCardreaderAnalyticsLogger = RealCardreaderAnalyticsLogger(analytics, metronLogger,
        features)
  }
}
