/*
 * Supplies StateLoggerFactory to Dagger through its Factory interface. It holds Providers for the
 * two dependencies and resolves them only when get is called. The static create wraps the
 * Providers, while newInstance builds directly from resolved values.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.CardreaderAnalyticsLogger
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
  "UNCHECKED_CAST",
  "RedundantModalityModifier"
)
public class StateLoggerFactory_Factory(
  private val features: Provider<Features>,
  private val logger: Provider<CardreaderAnalyticsLogger>
) : Factory<StateLoggerFactory> {
  /**
   * Queries both providers on every call and constructs a new StateLoggerFactory each time.
   */
  public override fun `get`(): StateLoggerFactory = newInstance(features.get(),
      logger.get())

  public companion object {
    @JvmStatic
    public fun create(features: Provider<Features>, logger: Provider<CardreaderAnalyticsLogger>):
        StateLoggerFactory_Factory = StateLoggerFactory_Factory(features, logger)

    @JvmStatic
    public fun newInstance(features: Features, logger: CardreaderAnalyticsLogger):
        StateLoggerFactory = StateLoggerFactory(features, logger)
  }
}
