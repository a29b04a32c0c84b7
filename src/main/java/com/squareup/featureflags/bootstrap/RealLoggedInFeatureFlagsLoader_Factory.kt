/*
 * Supplies RealLoggedInFeatureFlagsLoader instances to Dagger: get() takes the orchestrator, login
 * status provider and device ID provider from their providers and passes them to newInstance,
 * which calls the constructor.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagsOrchestrator
import com.squareup.rootauthenticator.RootLoginStatusProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RealLoggedInFeatureFlagsLoader_Factory(
  private val flagsOrchestrator: Provider<FeatureFlagsOrchestrator>,
  private val rootAuthenticator: Provider<RootLoginStatusProvider>,
  private val deviceIdProvider: Provider<DeviceIdProvider>
) : Factory<RealLoggedInFeatureFlagsLoader> {
  /**
   * Calls each provider's get() on every invocation and returns a new loader each time.
   */
  public override fun `get`(): RealLoggedInFeatureFlagsLoader = newInstance(
      flagsOrchestrator.`get`(),
      rootAuthenticator.`get`(),
      deviceIdProvider.`get`()
  )

  public companion object {
    // @JvmStatic lets Java callers use create and newInstance as static methods on the factory
    // class.
    @JvmStatic
    public fun create(
      flagsOrchestrator: Provider<FeatureFlagsOrchestrator>,
      rootAuthenticator: Provider<RootLoginStatusProvider>,
      deviceIdProvider: Provider<DeviceIdProvider>
    ): RealLoggedInFeatureFlagsLoader_Factory = RealLoggedInFeatureFlagsLoader_Factory(flagsOrchestrator, rootAuthenticator, deviceIdProvider)

    @JvmStatic
    public fun newInstance(
      flagsOrchestrator: FeatureFlagsOrchestrator,
      rootAuthenticator: RootLoginStatusProvider,
      deviceIdProvider: DeviceIdProvider
    ): RealLoggedInFeatureFlagsLoader = RealLoggedInFeatureFlagsLoader(flagsOrchestrator, rootAuthenticator,
        deviceIdProvider)
  }
}
