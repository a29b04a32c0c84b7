package com.squareup.featureflags

/**
 * A Boolean JSON feature flag. [flagKey] identifies the flag, and [flagTarget] determines whether
 * the flag is targeted explicitly to the local device (`SquareMobileDeviceTarget`) or a multi-user
 * context (`LoggedInUserTarget`).
 *
 * [revertToDefault] can be used to configure when the flag should be reset.
 *
 * Building a flag written in Kotlin is recommended to be done with named parameters as follows:
 *
 * ````
 * val EXAMPLE_FLAG = BooleanJsonFeatureFlag(
 *    flagKey = "example-flag",
 *    flagTarget = SquareMobileDeviceTarget
 * )
 * ````
 */
abstract class BooleanJsonFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FlatJsonFeatureFlag<Boolean>()
