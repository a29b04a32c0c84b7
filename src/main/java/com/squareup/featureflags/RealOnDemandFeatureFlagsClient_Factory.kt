/*
 * Dagger factory that builds RealOnDemandFeatureFlagsClient from four providers, one for each
 * constructor argument. The providers are kept unresolved, so each get() call pulls values from
 * them at that moment and passes them to newInstance, which calls the constructor directly. create
 * only wraps the providers into a new factory.
 */
package com.squareup.featureflags

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.analytics.FeatureFlagsEventListener
import com.squareup.featureflags.network.LatestFeatureFlagsLoader
import dagger.internal.Factory
import javax.inject.Provider

public class RealOnDemandFeatureFlagsClient_Factory(
  latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
  valueExtractor: Provider<FeatureFlagValueExtractor>,
  eventListener: Provider<FeatureFlagsEventListener>,
  deviceIdProvider: Provider<DeviceIdProvider>,
) : Factory<RealOnDemandFeatureFlagsClient> {
  private val latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader> = latestFeatureFlagsLoader

  private val valueExtractor: Provider<FeatureFlagValueExtractor> = valueExtractor

  private val eventListener: Provider<FeatureFlagsEventListener> = eventListener

  private val deviceIdProvider: Provider<DeviceIdProvider> = deviceIdProvider

  /**
   * Arguments must follow constructor order: loader, extractor, listener, device id provider.
   */
  public override fun `get`(): RealOnDemandFeatureFlagsClient =
      newInstance(latestFeatureFlagsLoader.`get`(), valueExtractor.`get`(), eventListener.`get`(),
      deviceIdProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      latestFeatureFlagsLoader: Provider<LatestFeatureFlagsLoader>,
      valueExtractor: Provider<FeatureFlagValueExtractor>,
      eventListener: Provider<FeatureFlagsEventListener>,
      deviceIdProvider: Provider<DeviceIdProvider>,
    ): RealOnDemandFeatureFlagsClient_Factory = RealOnDemandFeatureFlagsClient_Factory(latestFeatureFlagsLoader,
        valueExtractor, eventListener, deviceIdProvider)

    // Takes already-resolved instances, bypassing the providers entirely.
    @JvmStatic
    public fun newInstance(
      latestFeatureFlagsLoader: LatestFeatureFlagsLoader,
      valueExtractor: FeatureFlagValueExtractor,
      eventListener: FeatureFlagsEventListener,
      deviceIdProvider: DeviceIdProvider,
    ): RealOnDemandFeatureFlagsClient = RealOnDemandFeatureFlagsClient(latestFeatureFlagsLoader,
        valueExtractor, eventListener, deviceIdProvider)
  }
}
