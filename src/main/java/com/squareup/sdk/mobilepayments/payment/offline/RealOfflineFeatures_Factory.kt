/*
 * Dagger factory that builds RealOfflineFeatures from a provider of FeatureFlagsClient; create
 * wraps the provider, and newInstance calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.featureflags.FeatureFlagsClient

import dagger.internal.Factory

import javax.inject.Provider

class RealOfflineFeatures_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<RealOfflineFeatures> {
  /**
   * Resolves the provider on each call and returns a new RealOfflineFeatures every time.
   */
  override fun get(): RealOfflineFeatures =
    newInstance(featureFlagsClient.get())

  companion object {
    @JvmStatic fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealOfflineFeatures_Factory =
      RealOfflineFeatures_Factory(featureFlagsClient)

    @JvmStatic fun newInstance(featureFlagsClient: FeatureFlagsClient):
        RealOfflineFeatures = RealOfflineFeatures(featureFlagsClient)
  }
}
