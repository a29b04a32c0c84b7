package com.squareup.featureflags.impl.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the person token as the single delete parameter.
 */
private class FeatureFlagsQueriesImplDeletePersonFlags1(
  private val personToken: String,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, personToken)
  }
}
