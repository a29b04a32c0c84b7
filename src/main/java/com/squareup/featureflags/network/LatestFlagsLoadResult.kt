/*
 * Outcome of loading flags for target values: either the variations received, or a single Error
 * with no detail.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagVariation

public sealed class LatestFlagsLoadResult {
  public data class Success(
    public val flags: List<FeatureFlagVariation>,
  ) : LatestFlagsLoadResult()

  public data object Error : LatestFlagsLoadResult()
}
