package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.Feature_flags
import org.threeten.bp.LocalDateTime

/**
 * Default mapper for the all-flags query that builds a Feature_flags row from the eight decoded
 * columns, keeping parameter order identical to the table's columns.
 */
private object FeatureFlagsQueriesImplAllFlags2 :
    Function8<String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String,
        LocalDateTime, Long?, Feature_flags> {
  /**
   * Arguments pass straight through in column order; swapping two same-typed strings would compile
   * yet corrupt rows.
   */
  override fun invoke(
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?
  ): Feature_flags = Feature_flags(
    flagKey,
    flagValueString,
    missingValueReason,
    flagValueType,
    flagTarget,
    flagTargetValue,
    updated_at_date_time_utc,
    valueExpirationHours
  )
}
