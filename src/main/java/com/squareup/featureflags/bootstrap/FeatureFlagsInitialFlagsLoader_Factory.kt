/*
 * Builds FeatureFlagsInitialFlagsLoader instances from orchestrator and device-id providers.
 * create only stores the providers. newInstance calls the constructor directly.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagsOrchestrator
import dagger.internal.Factory
import javax.inject.Provider

public class FeatureFlagsInitialFlagsLoader_Factory(
  private val orchestrator: Provider<FeatureFlagsOrchestrator>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
) : Factory<FeatureFlagsInitialFlagsLoader> {
  /**
   * Resolves both providers on every call and passes the results straight to newInstance. Any
   * reuse of the orchestrator or device-id provider comes from their own bindings' scoping.
   */
  public override fun `get`(): FeatureFlagsInitialFlagsLoader =
      newInstance(orchestrator.`get`(), deviceIdProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      orchestrator: Provider<FeatureFlagsOrchestrator>,
      deviceIdProvider: Provider<DeviceIdProvider>,
    ): FeatureFlagsInitialFlagsLoader_Factory =
        FeatureFlagsInitialFlagsLoader_Factory(orchestrator, deviceIdProvider)

    @JvmStatic
    public fun newInstance(
      orchestrator: FeatureFlagsOrchestrator,
      deviceIdProvider: DeviceIdProvider,
    ): FeatureFlagsInitialFlagsLoader = FeatureFlagsInitialFlagsLoader(orchestrator,
        deviceIdProvider)
  }
}
