package com.squareup.featureflags.attributes

/**
 * A Set of Additional [AdditionalFeatureAttribute]s describing the device.
 */
public interface AdditionalDeviceAttributes {
  /**
   * Every attribute name should appear at most once across all implementations that get merged
   * together.
   */
  public fun getAdditionalAttributes(): Set<AdditionalFeatureAttribute<*>>
}
