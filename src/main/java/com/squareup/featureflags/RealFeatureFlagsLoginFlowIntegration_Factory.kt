/*
 * Builds RealFeatureFlagsLoginFlowIntegration for Dagger from four Providers, passing their values
 * to the constructor in the same order. create only wraps the providers without resolving them,
 * while newInstance takes dependencies that are already resolved, so construction can happen later
 * through get() or right away.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class RealFeatureFlagsLoginFlowIntegration_Factory(
  private val latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
  private val persistence: Provider<FeatureFlagsPersistence>,
  private val eventListener: Provider<FeatureFlagsEventListener>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
) : Factory<RealFeatureFlagsLoginFlowIntegration> {
  /**
   * Each call resolves every provider again and builds a new integration; whether the dependencies
   * are shared depends on how each provider is scoped.
   */
  override fun `get`(): RealFeatureFlagsLoginFlowIntegration = newInstance(
      latestFeatureFlagsLoader.`get`(),
      persistence.`get`(),
      eventListener.`get`(),
      deviceIdProvider.`get`(),
  )

  public companion object {
    // JvmStatic makes create and newInstance static methods on the factory class for Java callers.
    @JvmStatic
    public fun create(
      latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
      persistence: Provider<FeatureFlagsPersistence>,
      eventListener: Provider<FeatureFlagsEventListener>,
      deviceIdProvider: Provider<DeviceIdProvider>,
    ): RealFeatureFlagsLoginFlowIntegration_Factory =
        RealFeatureFlagsLoginFlowIntegration_Factory(latestFeatureFlagsLoader, persistence,
            eventListener, deviceIdProvider)

    @JvmStatic
    public fun newInstance(
      latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
      persistence: FeatureFlagsPersistence,
      eventListener: FeatureFlagsEventListener,
      deviceIdProvider: DeviceIdProvider,
    ): RealFeatureFlagsLoginFlowIntegration = RealFeatureFlagsLoginFlowIntegration(
        latestFeatureFlagsLoader, persistence, eventListener, deviceIdProvider)
  }
}
