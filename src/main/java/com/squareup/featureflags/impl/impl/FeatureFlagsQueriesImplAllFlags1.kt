package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.db.SqlCursor

/**
 * Maps one row of the all-flags query into the caller's type, decoding stored strings through the
 * table's column adapters.
 */
private class FeatureFlagsQueriesImplAllFlags1(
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
   * Column order 0..7 must match the select list; columns 0, 3, 4, 5 and 6 are non-null, so a null
   * there throws here rather than reaching the mapper.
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
