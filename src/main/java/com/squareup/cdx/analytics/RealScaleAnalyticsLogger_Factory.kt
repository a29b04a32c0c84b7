/*
 * Supplies RealScaleAnalyticsLogger to Dagger. get reads the current Analytics and Features from
 * their providers and constructs a new logger on each call, so each logger reads the ES1 flag
 * afresh on its first use. create wraps the providers, and newInstance builds a logger from ready
 * values.
 */
package com.squareup.cdx.analytics

import com.squareup.analytics.Analytics
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider

class RealScaleAnalyticsLogger_Factory(
  private val analytics: Provider<Analytics>,
  private val features: Provider<Features>,
) : Factory<RealScaleAnalyticsLogger> {
  override fun `get`(): RealScaleAnalyticsLogger = newInstance(analytics.get(), features.get())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>, features: Provider<Features>):
        RealScaleAnalyticsLogger_Factory = RealScaleAnalyticsLogger_Factory(analytics, features)

    @JvmStatic
    public fun newInstance(analytics: Analytics, features: Features): RealScaleAnalyticsLogger =
        RealScaleAnalyticsLogger(analytics, features)
  }
}
