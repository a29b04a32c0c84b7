/*
 * Dagger factory for AllAdditionalDeviceAttributes. create stores providers for the core and
 * contributed attributes, and get resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.squareup.featureflags.attributes

import dagger.internal.Factory
import javax.inject.Provider

public class AllAdditionalDeviceAttributes_Factory(
  private val coreDeviceFeatureFlagsAttributes: Provider<AdditionalDeviceAttributes>,
  private val contributedAttributes: Provider<MutableSet<AdditionalDeviceAttributes>>,
) : Factory<AllAdditionalDeviceAttributes> {
  /**
   * No instance is kept, so every call resolves both providers and builds a new object.
   */
  override fun `get`(): AllAdditionalDeviceAttributes =
      newInstance(coreDeviceFeatureFlagsAttributes.get(), contributedAttributes.get())

  public companion object {
    @JvmStatic
    public fun create(coreDeviceFeatureFlagsAttributes: Provider<AdditionalDeviceAttributes>, contributedAttributes: Provider<MutableSet<AdditionalDeviceAttributes>>): AllAdditionalDeviceAttributes_Factory =
        AllAdditionalDeviceAttributes_Factory(coreDeviceFeatureFlagsAttributes, contributedAttributes)

    // Builds an instance from ready values without any providers, accepting the MutableSet where
    // the constructor takes a Set.
    @JvmStatic
    public fun newInstance(coreDeviceFeatureFlagsAttributes: AdditionalDeviceAttributes, contributedAttributes: MutableSet<AdditionalDeviceAttributes>): AllAdditionalDeviceAttributes =
        AllAdditionalDeviceAttributes(coreDeviceFeatureFlagsAttributes, contributedAttributes)
  }
}
