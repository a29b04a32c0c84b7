/*
 * Holds one stored feature-flag row: its key, optional value and missing-value reason, value type,
 * target and target value, UTC update time and optional expiration hours. As a data class, it
 * compares all eight fields for equality.
 */
package com.squareup.featureflags.db

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.ColumnAdapter

public data class Feature_flags(
  public val flagKey: String,
  public val flagValueString: String?,
  public val missingValueReason: PersistedMissingValueReason?,
  public val flagValueType: PersistedFlagValueType,
  public val flagTarget: PersistedFlagTarget,
  public val flagTargetValue: String,
  public val updated_at_date_time_utc: LocalDateTime,
  public val valueExpirationHours: Long?,
) {
  /**
   * trimMargin strips each line up to its leading pipe, so the output is a bracketed block with
   * one field per line.
   */
  public override fun toString(): String = """
  |Feature_flags [
  |  flagKey: $flagKey
  |  flagValueString: $flagValueString
  |  missingValueReason: $missingValueReason
  |  flagValueType: $flagValueType
  |  flagTarget: $flagTarget
  |  flagTargetValue: $flagTargetValue
  |  updated_at_date_time_utc: $updated_at_date_time_utc
  |  valueExpirationHours: $valueExpirationHours
  |]
  """.trimMargin()

  /**
   * Supplies one ColumnAdapter per enum or timestamp column, each converting its value to and from
   * a String; the String and Long columns need none.
   */
  public class Adapter(
    public val missingValueReasonAdapter: ColumnAdapter<PersistedMissingValueReason, String>,
    public val flagValueTypeAdapter: ColumnAdapter<PersistedFlagValueType, String>,
    public val flagTargetAdapter: ColumnAdapter<PersistedFlagTarget, String>,
    public val updated_at_date_time_utcAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
