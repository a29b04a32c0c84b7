package com.squareup.featureflags

/** Fetches feature flags for a logged-in user. */
interface LoggedInFeatureFlagsLoader {
  /**
   * Requests a load of feature flags for a logged-in user.
   */
  fun requestLoggedInFeatureFlagsLoad()

  /**
   * Reduces to device feature flags.
   */
  fun reduceToDeviceFlags()
}
