package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds key, encoded target and target value for deleting one flag row.
 */
private class FeatureFlagsQueriesImplDeleteFlag1(
  private val flagKey: String,
  private val queries: FeatureFlagsQueriesImpl,
  private val flagTarget: PersistedFlagTarget,
  private val flagTargetValue: String,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, flagKey)
    // The target is stored in its encoded string form, so it must be encoded with the same adapter
    // used on insert to match.
    statement.bindString(2, queries.database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
    statement.bindString(3, flagTargetValue)
  }
}
