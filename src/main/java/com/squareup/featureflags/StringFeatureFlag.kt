/*
 * Base for string-valued flags, with an empty default and Never revert unless a subclass overrides
 * them.
 */
package com.squareup.featureflags

public abstract class StringFeatureFlag(
  override val flagKey: String,
  override val flagTarget: FeatureFlagTarget,
  override val defaultValue: String = "",
  override val revertToDefault: RevertToDefault = RevertToDefault.Never,
) : FeatureFlagWithDefaultValue<String>
