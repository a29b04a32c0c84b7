package com.squareup.featureflags

/** Define a flag value that has a Float flag value. */
abstract class FloatFeatureFlag(
    override val flagKey: String,
    override val flagTarget: FeatureFlagTarget,
    override val defaultValue: Float = 0.0F,
    override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<Float>
