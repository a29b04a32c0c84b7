/*
 * Resolves a stored flag value, which may be absent, into an ExtractedFlagValue: the stored value
 * if usable, else a fallback plus the reason. Primitive flags fall back to their default, JSON
 * flags to an empty map, and both share one missing-value reason mapping.
 */
package com.squareup.featureflags

import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.jsonflags.FlatJsonType

import javax.inject.Inject

import kotlin.NoWhenBranchMatchedException

class FeatureFlagValueExtractor @Inject constructor() {

  fun <T> extractValueOrDefault(
    maybeFeatureFlagValue: FlagValue?,
    registeredFlag: FeatureFlagWithDefaultValue<T>
  ): ExtractedFlagValue<T> {
    return when (maybeFeatureFlagValue) {
      null -> {
        // Null means no value has been loaded for this flag yet.
        ExtractedFlagValue(registeredFlag.defaultValue, DefaultValueUsedReason.FlagNotLoaded)
      }

      is FlagValue.MissingValue -> {
        val reason = extractReasonForMissingValue(maybeFeatureFlagValue)

        ExtractedFlagValue(registeredFlag.defaultValue, reason)
      }

      is FlagValue.WithValue<*> -> when {
        // Expiry is checked before type, so an expired value of any type yields the default.
        maybeFeatureFlagValue.isValueExpired -> ExtractedFlagValue(
          registeredFlag.defaultValue,
          DefaultValueUsedReason.FlagValueExpired
        )

        maybeFeatureFlagValue is FlagValue.BooleanValue ||
            maybeFeatureFlagValue is FlagValue.IntValue ||
            maybeFeatureFlagValue is FlagValue.StringValue ||
            maybeFeatureFlagValue is FlagValue.FloatValue -> {
          extractPrimitiveFlagValue(maybeFeatureFlagValue, registeredFlag)
        }

        // A JSON value is never returned for a primitive flag; extractJsonFlagValue handles those.
        maybeFeatureFlagValue is FlagValue.JsonValue -> {
          ExtractedFlagValue(
            registeredFlag.defaultValue,
            DefaultValueUsedReason.StoredForAnotherType
          )
        }

        else -> {
          throw NoWhenBranchMatchedException()
        }
      }
    }
  }

  /**
   * Maps each missing-value cause onto a default-used reason; the when must stay exhaustive to
   * compile.
   */
  private fun extractReasonForMissingValue(maybeFeatureFlagValue: FlagValue.MissingValue): DefaultValueUsedReason {
    return when (maybeFeatureFlagValue.reason) {
      MissingValueReason.FlagMisconfiguration -> DefaultValueUsedReason.MisconfiguredOnClient
      MissingValueReason.FlagNotInProject -> DefaultValueUsedReason.NotInProject
      MissingValueReason.ServiceError -> DefaultValueUsedReason.ServiceError
    }
  }

  fun extractJsonFlagValue(maybeFeatureFlagValue: FlagValue?): ExtractedFlagValue<Map<String, FlatJsonType>> {
    return when (maybeFeatureFlagValue) {
      null -> {
        ExtractedFlagValue(
          emptyMap(),
          DefaultValueUsedReason.FlagNotLoaded
        )
      }

      is FlagValue.MissingValue -> {
        val reason = extractReasonForMissingValue(maybeFeatureFlagValue)

        ExtractedFlagValue(emptyMap(), reason)
      }

      is FlagValue.JsonValue -> when {
        maybeFeatureFlagValue.isValueExpired -> ExtractedFlagValue(
          emptyMap(),
          DefaultValueUsedReason.FlagValueExpired
        )

        else -> {
          // A fresh, unexpired JSON value is returned as is, with no default reason.
          ExtractedFlagValue(maybeFeatureFlagValue.flagValue, null)
        }
      }

      else -> {
        // Any other stored value type falls back to the empty map.
        ExtractedFlagValue(
          emptyMap(),
          DefaultValueUsedReason.StoredForAnotherType
        )
      }
    }
  }

  private fun <T> extractPrimitiveFlagValue(
    maybeFeatureFlagValue: FlagValue.WithValue<*>,
    registeredFlag: FeatureFlagWithDefaultValue<T>
  ): ExtractedFlagValue<T> {
    // Compares runtime classes, so a stored Int against a Boolean default yields the default with
    // StoredForAnotherType; !! throws if either value is null.
    return if (maybeFeatureFlagValue.flagValue!!::class != registeredFlag.defaultValue!!::class) {
      ExtractedFlagValue(
        registeredFlag.defaultValue,
        DefaultValueUsedReason.StoredForAnotherType
      )
    } else {
      // The class check above makes this unchecked cast hold.
      @Suppress("UNCHECKED_CAST")
      ExtractedFlagValue(maybeFeatureFlagValue.flagValue as T, maybeDefaultValueUsedReason = null)
    }
  }
}
