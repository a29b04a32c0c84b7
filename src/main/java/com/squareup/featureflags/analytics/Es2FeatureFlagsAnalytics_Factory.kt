/*
 * Dagger factory for Es2FeatureFlagsAnalytics: create wraps a Provider of Analytics, and each get
 * call asks that provider for an Analytics and builds a new instance through newInstance.
 */
package com.squareup.featureflags.analytics

import com.squareup.analytics.Analytics
import dagger.internal.Factory
import javax.inject.Provider

public class Es2FeatureFlagsAnalytics_Factory(private val analytics: Provider<Analytics>) :
    Factory<Es2FeatureFlagsAnalytics> {
  public override fun `get`(): Es2FeatureFlagsAnalytics = newInstance(analytics.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<Analytics>): Es2FeatureFlagsAnalytics_Factory =
        Es2FeatureFlagsAnalytics_Factory(analytics)

    @JvmStatic
    public fun newInstance(analytics: Analytics): Es2FeatureFlagsAnalytics = Es2FeatureFlagsAnalytics(analytics)
  }
}
