package com.squareup.featureflags

/** Hints on how long a feature flag value should be considered valid. */
sealed interface FlagValueExpiration {
  /** Flag value should not expire on this device. */
  data object Never : FlagValueExpiration

  /** Flag value is valid only for a given period of time. */
  data class InHours(
    /** How long the flag value is valid for on this device. */
    val hours: Int,
    /** Whether the flag value has already expired on this device. */
    val isValueAlreadyExpired: Boolean = false
  ) : FlagValueExpiration
}
