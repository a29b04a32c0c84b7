package com.squareup.featureflags

/** Define a flag value that has a Integer flag value. */
abstract class IntFeatureFlag(
    override val flagKey: String,
    override val flagTarget: FeatureFlagTarget,
    override val defaultValue: Int = 0,
    override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Int>
