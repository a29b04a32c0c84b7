/*
 * Lets Dagger construct RealPrinterAnalyticsLogger from four dependencies: Analytics, Features,
 * MetronLogger and ConnectivityMonitor. The factory keeps one provider for each. On every get() it
 * resolves all four and passes them to newInstance, which forwards them to the constructor in that
 * same order.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.metron.logger.MetronLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealPrinterAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
  private val metronLogger: Provider<MetronLogger>,
  private val connectivityMonitor: Provider<ConnectivityMonitor>,
) : Factory<RealPrinterAnalyticsLogger> {
  public override fun `get`(): RealPrinterAnalyticsLogger = newInstance(
      analytics.`get`(),
      features.`get`(),
      metronLogger.`get`(),
      connectivityMonitor.`get`(),
  )

  public companion object {
    // create only wraps the providers, so nothing is resolved until get() is called.
    @JvmStatic
    public fun create(
      analytics: Provider<Analytics>,
      features: Provider<Features>,
      metronLogger: Provider<MetronLogger>,
      connectivityMonitor: Provider<ConnectivityMonitor>,
    ): RealPrinterAnalyticsLogger_Factory = RealPrinterAnalyticsLogger_Factory(analytics, features, metronLogger, connectivityMonitor)

    // The parameter order here must match the constructor, because the arguments are passed by
    // position.
    @JvmStatic
    public fun newInstance(
      analytics: Analytics,
      features: Features,
      metronLogger: MetronLogger,
      connectivityMonitor: ConnectivityMonitor,
    ): RealPrinterAnalyticsLogger = RealPrinterAnalyticsLogger(analytics, features, metronLogger,
        connectivityMonitor)
  }
}
