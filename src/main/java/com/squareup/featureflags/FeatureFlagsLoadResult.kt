package com.squareup.featureflags

/**
 * Sealed, so a when over the result covers both outcomes without an else; callers must also handle
 * the nullable return of loadLatestFlags.
 */
public sealed class FeatureFlagsLoadResult {

  /**
   * When feature flags were loaded as part of the logging in process, and was successful.
   */
  public data object LoadComplete : FeatureFlagsLoadResult()

  /**
   * When feature flags were not loaded as part of the logging in process, because updating flags
   * failed for some reason, such as network error.
   */
  public data object FailedToLoadFlagsForSession : FeatureFlagsLoadResult()
}
