/*
 * Builds UseCachedCompatibilityReportFeatureFlag instances for Dagger by holding a Provider of the
 * flags client; get() takes a client from that provider and passes it to newInstance, which calls
 * the constructor.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

class UseCachedCompatibilityReportFeatureFlag_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<UseCachedCompatibilityReportFeatureFlag> {
  /**
   * The provider is consulted on each get(), not when the factory is created, so each new instance
   * gets whatever client the provider returns at that call.
   */
  override fun get(): UseCachedCompatibilityReportFeatureFlag =
      newInstance(featureFlagsClient.get())

  companion object {
    @JvmStatic
    fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): UseCachedCompatibilityReportFeatureFlag_Factory =
        UseCachedCompatibilityReportFeatureFlag_Factory(featureFlagsClient)

    @JvmStatic
    fun newInstance(featureFlagsClient: FeatureFlagsClient):
        UseCachedCompatibilityReportFeatureFlag = UseCachedCompatibilityReportFeatureFlag(
        featureFlagsClient
    )
  }
}
