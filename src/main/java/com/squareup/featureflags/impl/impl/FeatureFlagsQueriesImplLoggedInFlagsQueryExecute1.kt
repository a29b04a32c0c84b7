package com.squareup.featureflags.impl.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

private class FeatureFlagsQueriesImplLoggedInFlagsQueryExecute1(
  private val query: FeatureFlagsQueriesImpl.LoggedInFlagsQuery,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Each token is bound twice, to consecutive placeholders, so the SQL must use every token in
    // two places; reordering these binds shifts every later parameter.
    statement.bindString(1, query.deviceToken)
    statement.bindString(2, query.deviceToken)
    statement.bindString(3, query.merchantToken)
    statement.bindString(4, query.merchantToken)
    statement.bindString(5, query.unitToken)
    statement.bindString(6, query.unitToken)
    statement.bindString(7, query.personToken)
    statement.bindString(8, query.personToken)
    statement.bindString(9, query.compositeLoggedInToken)
    statement.bindString(10, query.compositeLoggedInToken)
  }
}
