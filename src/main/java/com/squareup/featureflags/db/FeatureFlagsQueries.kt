/*
 * Declares the reads and writes for stored feature-flag rows, and extends Transacter so callers
 * can group several calls in one transaction. Each row read comes in two forms. One yields
 * Feature_flags rows, and a generic one hands each row's columns to a mapper and yields whatever
 * it builds. Reads return Query objects rather than lists, so callers get results by executing or
 * observing them. Writes insert a whole row, delete rows by token or key, or restamp a row's
 * update time.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.Transacter

public interface FeatureFlagsQueries : Transacter {
  public fun allFlags(): Query<Feature_flags>

  /**
   * The mapper's parameters match the Feature_flags constructor in name and order, so passing
   * ::Feature_flags reproduces the plain overload. T is bound to Any, so the mapper may not return
   * null.
   */
  public fun <T : Any> allFlags(mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
  ) -> T): Query<T>

  public fun deviceOnlyFlags(deviceToken: String): Query<Feature_flags>

  public fun <T : Any> deviceOnlyFlags(deviceToken: String, mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?,
  ) -> T): Query<T>

  public fun loggedInFlags(
    deviceToken: String,
    merchantToken: String,
    unitToken: String,
    personToken: String,
    compositeLoggedInToken: String,
  ): Query<Feature_flags>

  public fun <T : Any> loggedInFlags(
    deviceToken: String,
    merchantToken: String,
    unitToken: String,
    personToken: String,
    compositeLoggedInToken: String,
    mapper: (
      flagKey: String,
      flagValueString: String?,
      missingValueReason: PersistedMissingValueReason?,
      flagValueType: PersistedFlagValueType,
      flagTarget: PersistedFlagTarget,
      flagTargetValue: String,
      updated_at_date_time_utc: LocalDateTime,
      valueExpirationHours: Long?,
    ) -> T,
  ): Query<T>

  /**
   * The single count still comes wrapped in a Query, so a caller must execute it to read the
   * number.
   */
  public fun numberOfStoredFlags(): Query<Long>

  public fun numberOfDistinctTargets(): Query<NumberOfDistinctTargets>

  public fun <T : Any> numberOfDistinctTargets(mapper: (flagTarget: PersistedFlagTarget, numberOfTargetValues: Long) -> T): Query<T>

  public fun insertFlag(feature_flags: Feature_flags)

  public fun deleteMerchantFlags(merchantToken: String)

  public fun deletePersonFlags(personToken: String)

  public fun deleteMerchantAndUnitFlags(merchantToken: String, unitToken: String)

  public fun deleteFlag(
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  )

  public fun deleteFlags(
    flagKeys: Collection<String>,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  )

  /**
   * The new timestamp comes first. The remaining three arguments are the same key, target and
   * target value triple that deleteFlag takes.
   */
  public fun setUpdatedAt(
    newUpdatedAt: LocalDateTime,
    flagKey: String,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
  )
}
