/*
 * Dagger factory that builds CardreaderAnalyticsRunner from three providers. get resolves every
 * provider at call time and hands the values to newInstance, which calls the constructor directly,
 * while create only wraps the providers into a factory.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class CardreaderAnalyticsRunner_Factory(
  private val cardreaders: Provider<Cardreaders>,
  private val cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<CardreaderAnalyticsRunner> {
  /**
   * No instance is cached here, so each call reads the providers again and constructs a new
   * runner.
   */
  override fun `get`(): CardreaderAnalyticsRunner =
      newInstance(cardreaders.get(), cardreaderAnalyticsLogger.get(), featureFlagsClient.get())

  public companion object {
    // @JvmStatic exposes these companion functions as static methods to Java callers.
    @JvmStatic
    public fun create(
      cardreaders: Provider<Cardreaders>,
      cardreaderAnalyticsLogger: Provider<CardreaderAnalyticsLogger>,
      featureFlagsClient: Provider<FeatureFlagsClient>,
    ): CardreaderAnalyticsRunner_Factory =
        CardreaderAnalyticsRunner_Factory(cardreaders, cardreaderAnalyticsLogger,
            featureFlagsClient)

    @JvmStatic
    public fun newInstance(
      cardreaders: Cardreaders,
      cardreaderAnalyticsLogger: CardreaderAnalyticsLogger,
      featureFlagsClient: FeatureFlagsClient,
    ): CardreaderAnalyticsRunner = CardreaderAnalyticsRunner(cardreaders, cardreaderAnalyticsLogger,
        featureFlagsClient)
  }
}
