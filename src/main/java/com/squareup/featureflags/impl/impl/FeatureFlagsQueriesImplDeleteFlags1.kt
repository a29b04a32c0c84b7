package com.squareup.featureflags.impl.impl

import com.squareup.featureflags.database.PersistedFlagTarget
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

private class FeatureFlagsQueriesImplDeleteFlags1(
  private val flagKeys: Collection<String>,
  private val queries: FeatureFlagsQueriesImpl,
  private val flagTarget: PersistedFlagTarget,
  private val flagTargetValue: String,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * With n keys, placeholders 1..n hold the keys, n+1 the encoded target and n+2 the target value;
   * for 2 keys that is 1, 2, then 3 and 4.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    // The flag keys take the first placeholders; target and target value follow them.
    flagKeys.forEachIndexed { index, _flagKeys ->
      statement.bindString(index + 1, _flagKeys)
    }
    // Indices depend on the key count, so the keys must be bound before these two.
    statement.bindString(flagKeys.size + 1, queries.database.feature_flagsAdapter.flagTargetAdapter.encode(flagTarget))
    statement.bindString(flagKeys.size + 2, flagTargetValue)
  }
}
