/*
 * Outcome of a session flag load: the variations on success, or whether the failure was on the
 * service side or the client side.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagVariation

public sealed class LoadFlagsForSessionResult {
  public data class Success(
    public val flags: List<FeatureFlagVariation>,
  ) : LoadFlagsForSessionResult()

  public data object ServiceUnavailable : LoadFlagsForSessionResult()

  public data object ClientSideError : LoadFlagsForSessionResult()
}
