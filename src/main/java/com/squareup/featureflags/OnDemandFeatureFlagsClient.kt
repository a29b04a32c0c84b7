package com.squareup.featureflags

import com.squareup.util.Secret

/**
 * Fetches feature flags on demand.
 */
interface OnDemandFeatureFlagsClient {
  /**
   * Attempts to load the latest value of [featureFlag].
   *
   * @param multipassSession The multipass session token.
   *
   * @return the result of loading [featureFlag].
   */
  suspend fun <T : Any> loadLatest(
    multipassSession: Secret<String>,
    featureFlag: FeatureFlagWithDefaultValue<T>
  ): FlagOnDemandResult<T>

  /**
   * Attempts to load the latest values of [featureFlags].
   *
   * @param multipassSession The multipass session token.
   *
   * @return the result of loading [featureFlags].
   */
  suspend fun loadLatest(
    multipassSession: Secret<String>,
    featureFlags: Set<FeatureFlagWithDefaultValue<*>>
  ): FlagsOnDemandResult
}
