/*
 * Converts between in-app feature flag variations and the flat `Feature_flags` rows used for
 * persistence. Reads go through `toFeatureFlagVariation`, or through the lambda from
 * `toFeatureFlagVariationWithLoggedInTokens`, which fills in the target value first. Each read
 * maps the target and decodes the value string by its type tag in `extractFlagValue`, where expiry
 * is checked against the injected clock. Writes go through `toDbRow`, which flattens the value
 * into a string, a type tag, an optional missing-value reason and optional expiration hours. The
 * read parameters follow the same column order that `toDbRow` uses to build a row.
 */
package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.FlagValueExpiration
import com.squareup.featureflags.db.Feature_flags
import com.squareup.featureflags.jsonflags.FlatJsonTypeParser
import com.squareup.featureflags.toCompositeLoggedInTokenFromSerializedString
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/** Translation between app FeatureFlag structures and the persisted types */
class PersistedTypesMapper @Inject constructor(
  @FeatureFlagsTime private val clock: Clock,
  private val jsonFlagValueParser: FlatJsonTypeParser
) {
  /**
   * All four logged-in persisted targets become `CompositeToken`, so for those rows
   * `flagTargetValue` must parse as a serialized composite token. Value decoding can throw when
   * the type tag and the stored string disagree (see `extractFlagValue`).
   */
  fun toFeatureFlagVariation(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updatedAtUtc: LocalDateTime,
    valueExpirationHours: Long? = null
  ): FeatureFlagVariation {
    return FeatureFlagVariation(
        flagKey = flagKey,
        forTarget = flagTarget.toFeatureFlagTarget(),
        targetValue = flagTarget.toFeatureFlagTarget().toFeatureFlagTargetValue(flagTargetValue),
        flagValue = extractFlagValue(
            flagValueType,
            flagValueString,
            missingValueReason,
            valueExpirationHours,
            updatedAtUtc
        )
    )
  }

  /**
   * Persisted rows for logged-in targets don't carry the logged-in tokens, so the returned
   * mapper uses [loggedInTokensString] as the target value for those rows when calling
   * [toFeatureFlagVariation]. Device rows keep their stored target value.
   */
  fun toFeatureFlagVariationWithLoggedInTokens(loggedInTokensString: String): (
    String,
    String?,
    PersistedMissingValueReason?,
    PersistedFlagValueType,
    PersistedFlagTarget,
    String,
    LocalDateTime,
    Long?
  ) -> FeatureFlagVariation {
    // The lambda's parameters follow the `Feature_flags` column order used in `toDbRow`: key,
    // value string, missing reason, value type, target, target value, timestamp, expiration hours.
    return { flagKey: String,
      flagValue: String?,
      persistedMissingValue: PersistedMissingValueReason?,
      persistedFlagValueType: PersistedFlagValueType,
      flagTarget,
      deviceToken,
      refetchedAtUtc,
      valueExpirationHours ->
      toFeatureFlagVariation(
          flagKey,
          flagValue,
          persistedMissingValue,
          persistedFlagValueType,
          flagTarget,
          when (flagTarget) {
            // Only device rows use their stored token. Every logged-in target kind takes the
            // caller-supplied tokens string instead.
            PersistedFlagTarget.Device -> deviceToken
            PersistedFlagTarget.MerchantToken -> loggedInTokensString
            PersistedFlagTarget.UnitToken -> loggedInTokensString
            PersistedFlagTarget.PersonToken -> loggedInTokensString
            PersistedFlagTarget.CompositeLoggedInToken -> loggedInTokensString
          },
          refetchedAtUtc,
          valueExpirationHours
      )
    }
  }

  /**
   * Logged-in variations are always written as `CompositeLoggedInToken`, so a row read as
   * `MerchantToken`, `UnitToken` or `PersonToken` comes back with a different target after a round
   * trip. The timestamp column is set to `LocalDateTime.MIN`, and the clock is not consulted here.
   */
  fun toDbRow(featureFlag: FeatureFlagVariation): Feature_flags {
    // These are declared without values so the exhaustive `when` must assign each one exactly
    // once. A new `FlagValue` subtype will not compile until it gets a branch here.
    val flagValueString: String?
    val persistedFlagValueType: PersistedFlagValueType
    val persistedMissingValueReason: PersistedMissingValueReason?

    when (val flagValue = featureFlag.flagValue) {
      is FlagValue.BooleanValue -> {
        flagValueString = flagValue.flagValue.toString()
        persistedFlagValueType = PersistedFlagValueType.Bool
        persistedMissingValueReason = null
      }
      is FlagValue.IntValue -> {
        flagValueString = flagValue.flagValue.toString()
        persistedFlagValueType = PersistedFlagValueType.Int
        persistedMissingValueReason = null
      }
      is FlagValue.StringValue -> {
        flagValueString = flagValue.flagValue
        persistedFlagValueType = PersistedFlagValueType.String
        persistedMissingValueReason = null
      }
      is FlagValue.FloatValue -> {
        flagValueString = flagValue.flagValue.toString()
        persistedFlagValueType = PersistedFlagValueType.Float
        persistedMissingValueReason = null
      }
      is FlagValue.JsonValue -> {
        // Written with the same parser whose `parseString` reads it back for `FlatJson` rows.
        flagValueString = jsonFlagValueParser.serializeFlatJson(flagValue.flagValue)
        persistedFlagValueType = PersistedFlagValueType.FlatJson
        persistedMissingValueReason = null
      }
      is FlagValue.MissingValue -> {
        // A null string with the `NoValue` type is valid only if the reason is non-null, which
        // `extractFlagValue` enforces with `require`.
        flagValueString = null
        persistedFlagValueType = PersistedFlagValueType.NoValue
        persistedMissingValueReason = flagValue.reason.toPersistedMissingValue()
      }
    }
    // Only `InHours` produces a stored number. `Never` and missing values store null, and on read
    // both null and any value of 0 or less turn back into `Never`.
    val expirationHours = when (featureFlag.flagValue) {
      is FlagValue.WithValue<*> -> when (val valueExpiration =
            featureFlag.flagValue.valueExpiration) {
        is FlagValueExpiration.InHours -> valueExpiration.hours
        FlagValueExpiration.Never -> null
      }
      is FlagValue.MissingValue -> null
    }

    return Feature_flags(
        flagKey = featureFlag.flagKey,
        flagValueString = flagValueString,
        missingValueReason = persistedMissingValueReason,
        flagValueType = persistedFlagValueType,
        flagTarget = featureFlag.forTarget.toPersistedTarget(),
        flagTargetValue = featureFlag.targetValue.tokenString,
        updated_at_date_time_utc = LocalDateTime.MIN,
        valueExpirationHours = expirationHours?.toLong()
    )
  }

  /**
   * This mapping is many-to-one: four persisted kinds collapse into `CompositeToken`, and
   * `toPersistedTarget` maps that back to `CompositeLoggedInToken` only.
   */
  private fun PersistedFlagTarget.toFeatureFlagTarget(): FeatureFlagVariationTarget =
    when (this) {
      PersistedFlagTarget.Device -> FeatureFlagVariationTarget.DeviceToken
      PersistedFlagTarget.MerchantToken,
      PersistedFlagTarget.UnitToken,
      PersistedFlagTarget.PersonToken,
      PersistedFlagTarget.CompositeLoggedInToken ->
        FeatureFlagVariationTarget.CompositeToken
    }

  private fun FeatureFlagVariationTarget.toFeatureFlagTargetValue(tokenString: String): FeatureFlagTargetValue =
    when (this) {
      // The string is deserialized as a composite logged-in token; device tokens stay raw strings.
      FeatureFlagVariationTarget.CompositeToken -> FeatureFlagTargetValue.CompositeToken(
          toCompositeLoggedInTokenFromSerializedString(tokenString)
      )
      FeatureFlagVariationTarget.DeviceToken -> FeatureFlagTargetValue.DeviceToken(tokenString)
    }

  private fun FeatureFlagVariationTarget.toPersistedTarget(): PersistedFlagTarget =
    when (this) {
      FeatureFlagVariationTarget.CompositeToken -> PersistedFlagTarget.CompositeLoggedInToken
      FeatureFlagVariationTarget.DeviceToken -> PersistedFlagTarget.Device
    }

  /**
   * Every type except `NoValue` needs a non-null string, or `!!` throws. `toInt` and `toFloat`
   * throw `NumberFormatException` on bad text. `toBooleanStrict` accepts only "true" or "false",
   * otherwise it throws `IllegalArgumentException`. Expiration is computed up front but is unused
   * for missing values.
   */
  private fun extractFlagValue(
    flagValueType: PersistedFlagValueType,
    maybeFlagValue: String?,
    maybeMissingValue: PersistedMissingValueReason?,
    valueExpiration: Long?,
    lastUpdatedAtUtc: LocalDateTime
  ): FlagValue {
    val flagValueExpiration = valueExpiration.flagValueExpiration(lastUpdatedAtUtc)
    return when (flagValueType) {
      PersistedFlagValueType.String -> FlagValue.StringValue(
          maybeFlagValue!!,
          flagValueExpiration
      )
      PersistedFlagValueType.Int -> FlagValue.IntValue(
          maybeFlagValue!!.toInt(),
          flagValueExpiration
      )
      PersistedFlagValueType.Bool -> FlagValue.BooleanValue(
          maybeFlagValue!!.toBooleanStrict(),
          flagValueExpiration
      )
      PersistedFlagValueType.Float -> FlagValue.FloatValue(
          maybeFlagValue!!.toFloat(),
          flagValueExpiration
      )
      PersistedFlagValueType.NoValue -> {
        require(maybeMissingValue != null) {
          "Feature Flag was persisted with $flagValueType type, but missingValueReason was null"
        }
        FlagValue.MissingValue(maybeMissingValue.toMissingValueReason())
      }
      PersistedFlagValueType.FlatJson -> FlagValue.JsonValue(
          jsonFlagValueParser.parseString(maybeFlagValue!!),
          flagValueExpiration
      )
    }
  }

  /**
   * With 24 hours and a last update at 10:00 UTC, a current UTC time of 10:01 the next day is
   * after 10:00 + 24h, so the value is marked already expired. Exactly 10:00 is not, because
   * `isAfter` is strict. Null, zero or negative hours give `Never`. `toInt` truncates values
   * beyond the `Int` range.
   */
  private fun Long?.flagValueExpiration(lastUpdatedAtUtc: LocalDateTime): FlagValueExpiration =
    when {
      this != null && this > 0L -> FlagValueExpiration.InHours(
          hours = toInt(),
          isValueAlreadyExpired = LocalDateTime.now(clock.withZone(ZoneId.of("UTC")))
              .isAfter(lastUpdatedAtUtc.plusHours(this))
      )
      else -> FlagValueExpiration.Never
    }

  /**
   * This is the one-to-one inverse of `toPersistedMissingValue`, so reasons survive a round trip
   * unchanged.
   */
  private fun PersistedMissingValueReason.toMissingValueReason(): MissingValueReason =
    when (this) {
      PersistedMissingValueReason.NotInProject -> MissingValueReason.FlagNotInProject
      PersistedMissingValueReason.Misconfiguration -> MissingValueReason.FlagMisconfiguration
      PersistedMissingValueReason.ServiceError -> MissingValueReason.ServiceError
    }

  private fun MissingValueReason.toPersistedMissingValue(): PersistedMissingValueReason =
    when (this) {
      MissingValueReason.FlagNotInProject -> PersistedMissingValueReason.NotInProject
      MissingValueReason.FlagMisconfiguration -> PersistedMissingValueReason.Misconfiguration
      MissingValueReason.ServiceError -> PersistedMissingValueReason.ServiceError
    }
}
