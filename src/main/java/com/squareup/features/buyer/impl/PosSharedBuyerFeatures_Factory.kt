/*
 * Dagger factory for PosSharedBuyerFeatures. Each get call resolves both providers and passes the
 * results to newInstance, so every call builds a new instance.
 */
package com.squareup.features.buyer.impl

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.settings.server.Features
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class PosSharedBuyerFeatures_Factory(
  private val features: Provider<Features>,
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<PosSharedBuyerFeatures> {
  /**
   * Resolves the providers in the constructor's argument order: Features first, then
   * FeatureFlagsClient.
   */
  override fun `get`(): PosSharedBuyerFeatures = newInstance(features.get(), featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(features: Provider<Features>, featureFlagsClient: Provider<FeatureFlagsClient>): PosSharedBuyerFeatures_Factory = PosSharedBuyerFeatures_Factory(features,
        featureFlagsClient)

    // Skips the providers so a caller can pass dependencies it has already resolved.
    @JvmStatic
    public fun newInstance(features: Features, featureFlagsClient: FeatureFlagsClient):
        PosSharedBuyerFeatures = PosSharedBuyerFeatures(features, featureFlagsClient)
  }
}
