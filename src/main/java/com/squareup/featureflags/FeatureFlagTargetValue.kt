/*
 * Wraps the token a flag is evaluated against: a plain device token or a composite logged-in
 * token.
 */
package com.squareup.featureflags

@Suppress("DataClassPrivateConstructor")
sealed interface FeatureFlagTargetValue {

  /**
   * Composite tokens are flattened via serialize.
   */
  val tokenString: String
    get() = when (this) {
      is DeviceToken -> token
      is CompositeToken -> compositeLoggedInToken.serialize()
    }

  @JvmInline
  value class DeviceToken internal constructor(
    val token: String
  ) : FeatureFlagTargetValue

  data class CompositeToken internal constructor(
    val compositeLoggedInToken: CompositeLoggedInToken
  ) : FeatureFlagTargetValue
}
