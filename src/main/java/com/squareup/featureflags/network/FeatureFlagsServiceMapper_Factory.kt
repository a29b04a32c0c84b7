/*
 * Dagger factory for FeatureFlagsServiceMapper: it holds providers for the device attributes and
 * the JSON flag parser, and each get call pulls values from both and builds a new mapper through
 * newInstance.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.attributes.AdditionalDeviceAttributes
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import dagger.internal.Factory
import javax.inject.Provider

public class FeatureFlagsServiceMapper_Factory(
  private val additionalDeviceAttributes: Provider<AdditionalDeviceAttributes>,
  private val jsonFlagParser: Provider<FlatJsonTypeParser>,
) : Factory<FeatureFlagsServiceMapper> {
  /**
   * There is no caching here, so any scoping comes from the providers passed in.
   */
  public override fun `get`(): FeatureFlagsServiceMapper = newInstance(additionalDeviceAttributes.get(),
      jsonFlagParser.get())

  public companion object {
    @JvmStatic
    public fun create(
      additionalDeviceAttributes: Provider<AdditionalDeviceAttributes>,
      jsonFlagParser: Provider<FlatJsonTypeParser>,
    ): FeatureFlagsServiceMapper_Factory = FeatureFlagsServiceMapper_Factory(additionalDeviceAttributes, jsonFlagParser)

    // Lets callers that already hold both dependencies build a mapper without providers.
    @JvmStatic
    public fun newInstance(additionalDeviceAttributes: AdditionalDeviceAttributes,
        jsonFlagParser: FlatJsonTypeParser): FeatureFlagsServiceMapper = FeatureFlagsServiceMapper(additionalDeviceAttributes, jsonFlagParser)
  }
}
