package com.squareup.superpos.config

import com.squareup.util.Secret

/**
 * Ensures the SuperPOS UI feature flags are fetched for the logged out flows.
 */
interface LoggedOutSuperPosUiFeatureFlagsCacheUpdater {
  /**
   * Fetches the flags if needed and returns whether SuperPOS UI is enabled.
   */
  suspend fun ensureFlagsFetchedReturnIsSuperPosUiEnabled(
    sessionToken: Secret<String>,
    forceFetch: Boolean = false
  ): Boolean
}
