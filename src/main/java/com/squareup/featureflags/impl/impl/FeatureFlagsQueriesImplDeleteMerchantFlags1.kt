package com.squareup.featureflags.impl.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the merchant token as the single delete parameter.
 */
private class FeatureFlagsQueriesImplDeleteMerchantFlags1(
  private val merchantToken: String,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, merchantToken)
  }
}
