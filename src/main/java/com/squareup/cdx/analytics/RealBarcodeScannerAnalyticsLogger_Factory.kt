/*
 * Builds RealBarcodeScannerAnalyticsLogger from providers of Analytics and Features. create only
 * wraps the providers. Each get() asks both providers for a value and hands the results to
 * newInstance, which calls the constructor directly, so the factory keeps no logger of its own.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealBarcodeScannerAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
) : Factory<RealBarcodeScannerAnalyticsLogger> {
  public override fun `get`(): RealBarcodeScannerAnalyticsLogger = newInstance(analytics.`get`(),
      features.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>, features: Provider<Features>):
        RealBarcodeScannerAnalyticsLogger_Factory = RealBarcodeScannerAnalyticsLogger_Factory(analytics,
        features)

    @JvmStatic
    public fun newInstance(analytics: Analytics, features: Features):
        RealBarcodeScannerAnalyticsLogger = RealBarcodeScannerAnalyticsLogger(analytics, features)
  }
}
