package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.db.SqlCursor

/**
 * Maps one device-only flags row into the caller's type, using the same column order and adapters
 * as the all-flags mapper.
 */
private class FeatureFlagsQueriesImplDeviceOnlyFlags1(
  private val mapper: (
    flagKey: String,
    flagValueString: String?,
    missingValueReason: PersistedMissingValueReason?,
    flagValueType: PersistedFlagValueType,
    flagTarget: PersistedFlagTarget,
    flagTargetValue: String,
    updated_at_date_time_utc: LocalDateTime,
    valueExpirationHours: Long?
  ) -> Any,
  private val queries: FeatureFlagsQueriesImpl,
) : Function1<SqlCursor, Any> {
  /**
   * Columns 0, 3, 4, 5 and 6 must be non-null or this throws; missing reason is decoded only when
   * present.
   */
  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getString(0)!!,
    cursor.getString(1),
    cursor.getString(2)?.let { queries.database.feature_flagsAdapter.missingValueReasonAdapter.decode(it) },
    queries.database.feature_flagsAdapter.flagValueTypeAdapter.decode(cursor.getString(3)!!),
    queries.database.feature_flagsAdapter.flagTargetAdapter.decode(cursor.getString(4)!!),
    cursor.getString(5)!!,
    queries.database.feature_flagsAdapter.updated_at_date_time_utcAdapter.decode(cursor.getString(6)!!),
    cursor.getLong(7)
  )
}
