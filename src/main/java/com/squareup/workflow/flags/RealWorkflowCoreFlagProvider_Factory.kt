/*
 * Dagger factory for RealWorkflowCoreFlagProvider: get resolves the client Provider on each call
 * and builds the provider through newInstance, while create and newInstance serve as static entry
 * points.
 */
package com.squareup.workflow.flags

import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealWorkflowCoreFlagProvider_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<RealWorkflowCoreFlagProvider> {

  override fun get(): RealWorkflowCoreFlagProvider {
    // No caching happens here; each get call makes a new instance.
    return newInstance(featureFlagsClient.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>
    ): RealWorkflowCoreFlagProvider_Factory {
      return RealWorkflowCoreFlagProvider_Factory(featureFlagsClient)
    }

    @JvmStatic
    public fun newInstance(featureFlagsClient: FeatureFlagsClient): RealWorkflowCoreFlagProvider {
      return RealWorkflowCoreFlagProvider(featureFlagsClient)
    }
  }
}
