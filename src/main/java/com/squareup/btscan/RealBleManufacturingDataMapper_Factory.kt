/*
 * Builds RealBleManufacturingDataMapper for Dagger: create keeps the feature-flag client and
 * native-interface providers, and get resolves both and hands them through newInstance to the
 * constructor.
 */
package com.squareup.btscan

import com.squareup.cardreader.lcr.ManufacturingDataNativeInterface
import com.squareup.featureflags.FeatureFlagsClient
import dagger.internal.Factory
import javax.inject.Provider

public class RealBleManufacturingDataMapper_Factory(
  private val featureFlagsClient: Provider<FeatureFlagsClient>,
  private val manufacturingDataNativeInterface: Provider<ManufacturingDataNativeInterface>,
) : Factory<RealBleManufacturingDataMapper> {
  /**
   * No caching happens here, so every call resolves both providers again and returns a new mapper.
   */
  override fun `get`(): RealBleManufacturingDataMapper =
      newInstance(featureFlagsClient.get(), manufacturingDataNativeInterface.get())

  public companion object {
    @JvmStatic
    public fun create(
      featureFlagsClient: Provider<FeatureFlagsClient>,
      manufacturingDataNativeInterface: Provider<ManufacturingDataNativeInterface>,
    ): RealBleManufacturingDataMapper_Factory =
        RealBleManufacturingDataMapper_Factory(featureFlagsClient, manufacturingDataNativeInterface)

    @JvmStatic
    public fun newInstance(
      featureFlagsClient: FeatureFlagsClient,
      manufacturingDataNativeInterface: ManufacturingDataNativeInterface,
    ): RealBleManufacturingDataMapper =
        RealBleManufacturingDataMapper(featureFlagsClient,
        manufacturingDataNativeInterface)
  }
}
