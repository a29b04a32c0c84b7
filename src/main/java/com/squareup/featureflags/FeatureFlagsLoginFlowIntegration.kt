package com.squareup.featureflags

/**
 * To make sure we're up to date with the latest flags and targets as of a user login, a service
 * implementing this interface may be called during the login flow, before the [FeatureFlagsClient]
 * is interacted with.
 *
 * Please do not break this abstraction. If you need an interface to observe a particular feature
 * flag, define that feature flag.
 */
public interface FeatureFlagsLoginFlowIntegration {

  /**
   * Used to load the latest values of feature flags. This is intended be part of a login flow.
   * This call is not synchronous and does not free callers from waiting for [FeatureFlagsClient]
   * to be available after this call.
   *
   * Must first up-to-date [SessionTokenLookup] before calling this method.
   */
  public suspend fun loadLatestFlags(
    sessionToken: SessionToken
  ): FeatureFlagsLoadResult
}
