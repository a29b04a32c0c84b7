package com.squareup.featureflags

/**
 * A Boolean-typed feature flag. [flagKey] identifies the flag, and [flagTarget] determines whether
 * the flag is targeted explicitly to the local device (`SquareMobileDeviceTarget`) or a multi-user
 * context (`LoggedInUserTarget`).
 *
 * [defaultValue] is the value used when no value for the flag is available. [revertToDefault] can
 * be used to configure when the flag should reset to that default.
 *
 * Building a flag is recommended to be done as follows:
 *
 * ````
 * val EXAMPLE_FLAG = BooleanFeatureFlag(
 *    flagKey = "example-flag",
 *    flagTarget = SquareMobileDeviceTarget,
 *    defaultValue = false
 * )
 * ````
 */
abstract class BooleanFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: Boolean = false,
  override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Boolean>
