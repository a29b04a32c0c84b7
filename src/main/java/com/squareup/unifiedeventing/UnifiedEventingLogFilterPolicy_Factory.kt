/*
 * Dagger factory that builds UnifiedEventingLogFilterPolicy from a FeatureFlagsClient provider;
 * get() resolves the provider on each call and passes the client to newInstance, so every call
 * yields a new policy.
 */
package com.squareup.unifiedeventing

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class UnifiedEventingLogFilterPolicy_Factory(
  private val features: Provider<FeatureFlagsClient>,
) : Factory<UnifiedEventingLogFilterPolicy> {
  public override fun `get`(): UnifiedEventingLogFilterPolicy = newInstance(features.`get`())

  public companion object {
    @JvmStatic
    public fun create(features: Provider<FeatureFlagsClient>): UnifiedEventingLogFilterPolicy_Factory
        = UnifiedEventingLogFilterPolicy_Factory(features)

    @JvmStatic
    public fun newInstance(features: FeatureFlagsClient): UnifiedEventingLogFilterPolicy =
        UnifiedEventingLogFilterPolicy(features)
  }
}
