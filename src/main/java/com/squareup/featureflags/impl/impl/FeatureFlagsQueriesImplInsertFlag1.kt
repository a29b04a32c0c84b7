package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.db.Feature_flags
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds one Feature_flags row for insertion, encoding enum-like and nullable fields through the
 * table's adapters.
 */
private class FeatureFlagsQueriesImplInsertFlag1(
  private val featureFlags: Feature_flags,
  private val queries: FeatureFlagsQueriesImpl,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, featureFlags.flagKey)
    statement.bindString(2, featureFlags.flagValueString)
    // A missing reason binds as null rather than being encoded.
    statement.bindString(3, featureFlags.missingValueReason?.let { queries.database.feature_flagsAdapter.missingValueReasonAdapter.encode(it) })
    statement.bindString(4, queries.database.feature_flagsAdapter.flagValueTypeAdapter.encode(featureFlags.flagValueType))
    statement.bindString(5, queries.database.feature_flagsAdapter.flagTargetAdapter.encode(featureFlags.flagTarget))
    statement.bindString(6, featureFlags.flagTargetValue)
    // The updated timestamp is not bound here, so the insert statement itself must supply it.
    statement.bindLong(7, featureFlags.valueExpirationHours)
  }
}
