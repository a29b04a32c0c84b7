package com.squareup.featureflags

/** A [FeatureFlag] containing a string json object with no nested values. */
public abstract class StringJsonFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FlatJsonFeatureFlag<String>()
