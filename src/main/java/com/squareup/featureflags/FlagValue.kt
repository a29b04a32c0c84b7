package com.squareup.featureflags

import com.squareup.featureflags.jsonflags.FlatJsonType

/**
 * A flag evaluation yields either a typed value or a MissingValue with a reason, so callers must
 * handle both branches of this sealed hierarchy.
 */
sealed interface FlagValue {
  data class BooleanValue(
    override val flagValue: Boolean,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never
  ) : WithValue<Boolean>()

  data class IntValue(
    override val flagValue: Int,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never
  ) : WithValue<Int>()

  data class StringValue(
    override val flagValue: String,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never
  ) : WithValue<String>()

  data class FloatValue(
    override val flagValue: Float,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never
  ) : WithValue<Float>()

  data class JsonValue(
    override val flagValue: Map<String, FlatJsonType>,
    override val valueExpiration: FlagValueExpiration = FlagValueExpiration.Never
  ) : WithValue<Map<String, FlatJsonType>>()

  /**
   * Carries no value or expiration; callers fall back to their own default when they get this.
   */
  data class MissingValue(val reason: MissingValueReason) : FlagValue {
    enum class MissingValueReason {
      /** There's a misconfiguration on the flag, so no variation was found or selected */
      FlagMisconfiguration,
      /** The flag was not found in the remote config values */
      FlagNotInProject,
      /** Some error happened during remote flag evaluation */
      ServiceError,
    }
  }

  /**
   * Sealed so that every typed value carries an expiration and exhaustive checks over the value
   * kinds stay complete.
   */
  sealed class WithValue<T> : FlagValue {
    abstract val flagValue: T

    /** Information about value expiration on the client device that received this value.
     *
     * @see FlagValueExpiration
     */
    abstract val valueExpiration: FlagValueExpiration

    /** Check whether this value is no more valid. */
    val isValueExpired: Boolean
      get() = when (val expiration = valueExpiration) {
        is FlagValueExpiration.Never -> false
        is FlagValueExpiration.InHours -> expiration.isValueAlreadyExpired
      }
  }
}
