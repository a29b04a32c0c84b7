@file:JvmName("FeatureFlagsClientKt")

package com.squareup.featureflags

/**
 * Returns the latest flag value from [booleanFlag].
 */
fun FeatureFlagsClient.isEnabled(booleanFlag: BooleanFeatureFlag): Boolean =
  latest(booleanFlag).value
