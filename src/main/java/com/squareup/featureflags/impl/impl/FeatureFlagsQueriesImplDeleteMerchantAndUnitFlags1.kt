package com.squareup.featureflags.impl.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds merchant token first and unit token second, matching the delete statement's placeholder
 * order.
 */
private class FeatureFlagsQueriesImplDeleteMerchantAndUnitFlags1(
  private val merchantToken: String,
  private val unitToken: String,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, merchantToken)
    statement.bindString(2, unitToken)
  }
}
