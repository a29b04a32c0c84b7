/*
 * Dagger factory that builds RealUseScreenHintMapProvider. Each call to get() resolves the
 * FeatureFlagsClient provider and constructs a fresh instance through newInstance, so keeping a
 * single instance is left to the scoped component.
 */
package com.squareup.screenhintmap

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealUseScreenHintMapProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
) : Factory<RealUseScreenHintMapProvider> {
  public override fun `get`(): RealUseScreenHintMapProvider =
      newInstance(featureFlagsClient.get())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<FeatureFlagsClient>):
        RealUseScreenHintMapProvider_Factory = RealUseScreenHintMapProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): RealUseScreenHintMapProvider =
        RealUseScreenHintMapProvider(featureFlagsClient)
  }
}
