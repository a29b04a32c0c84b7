/*
 * Dagger factory that builds RealReaderMessageLogger from three providers. Each call to get() asks
 * every provider for a value and passes them to newInstance. Whether instances are shared
 * therefore depends on how those providers are scoped. create only wraps the providers, and
 * newInstance calls the constructor directly with ready values.
 */
package com.squareup.cardreaders.logging

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.checkoutflow.userjourney.CheckoutFlowUserJourney
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

public class RealReaderMessageLogger_Factory(
  private val features: Provider<Features>,
  private val logger: Provider<CardreaderAnalyticsLogger>,
  private val checkoutFlowUserJourney: Provider<CheckoutFlowUserJourney>,
) : Factory<RealReaderMessageLogger> {
  override fun `get`(): RealReaderMessageLogger = newInstance(features.get(), logger.get(),
      checkoutFlowUserJourney.get())

  public companion object {
    @JvmStatic
    public fun create(
      features: Provider<Features>,
      logger: Provider<CardreaderAnalyticsLogger>,
      checkoutFlowUserJourney: Provider<CheckoutFlowUserJourney>,
    ): RealReaderMessageLogger_Factory =
        RealReaderMessageLogger_Factory(features, logger, checkoutFlowUserJourney)

    @JvmStatic
    public fun newInstance(
      features: Features,
      logger: CardreaderAnalyticsLogger,
      checkoutFlowUserJourney: CheckoutFlowUserJourney,
    ): RealReaderMessageLogger = RealReaderMessageLogger(features, logger, checkoutFlowUserJourney)
  }
}
