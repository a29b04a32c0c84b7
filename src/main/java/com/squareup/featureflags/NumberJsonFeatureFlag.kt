package com.squareup.featureflags

/** As [FlatJsonFeatureFlag], but for numeric values. */
public abstract class NumberJsonFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val revertToDefault: RevertToDefault = RevertToDefault.Never
) : FlatJsonFeatureFlag<Double>()
