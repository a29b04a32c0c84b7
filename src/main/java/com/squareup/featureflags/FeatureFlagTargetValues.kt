package com.squareup.featureflags

/**
 * Allows targeting flags by unique tokens.
 *
 * These values will allow the flag server to know if flag needs different value depending of some token.
 * They will influence the value returned by the server.
 */
sealed interface FeatureFlagTargetValues {
  /**
   * Every target carries a device id, logged in or not.
   */
  val deviceId: String

  data class DeviceOnlyTarget(
    override val deviceId: String
  ) : FeatureFlagTargetValues

  /**
   * Tokens default to null, so a logged-in target may lack any of them.
   */
  data class LoggedInTokensTarget(
    override val deviceId: String,
    val merchantToken: String? = null,
    val unitToken: String? = null,
    val personToken: String? = null,
  ) : FeatureFlagTargetValues
}
