package com.squareup.featureflags

/**
 * Allows targeting flags by unique tokens.
 *
 * These values will allow the flag server to know if flag needs different value depending of some token.
 * They will influence the value returned by the server.
 */
sealed interface FeatureFlagTarget {
  data object DeviceId : FeatureFlagTarget

  /**
   * Internal constructor, so only this module picks which logged-in token is the default key.
   */
  class LoggedInTokens internal constructor(
    val defaultContextKey: DefaultKeyOverride
  ) : FeatureFlagTarget

  /**
   * Only unit, person or merchant token can be the default key.
   */
  sealed interface DefaultKeyOverride

  data object UnitToken : DefaultKeyOverride

  data object PersonToken : DefaultKeyOverride

  data object MerchantToken : DefaultKeyOverride
}
