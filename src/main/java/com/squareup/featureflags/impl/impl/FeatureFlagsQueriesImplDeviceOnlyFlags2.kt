package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import com.squareup.featureflags.db.Feature_flags
import org.threeten.bp.LocalDateTime

/**
 * Default mapper for the device-only query, building Feature_flags from the decoded columns in
 * table order.
 */
private object FeatureFlagsQueriesImplDeviceOnlyFlags2 :
    Function8<String, String?, PersistedMissingValueReason?, PersistedFlagValueType, PersistedFlagTarget, String,
        LocalDateTime, Long?, Feature_flags> {
  /**
   * Order must match the Feature_flags constructor; adjacent String parameters would silently swap
   * if misordered.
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
