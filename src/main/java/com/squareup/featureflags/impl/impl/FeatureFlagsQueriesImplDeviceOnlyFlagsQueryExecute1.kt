package com.squareup.featureflags.impl.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the device token as the only parameter of the device-only flags query.
 */
private class FeatureFlagsQueriesImplDeviceOnlyFlagsQueryExecute1(
  private val query: FeatureFlagsQueriesImpl.DeviceOnlyFlagsQuery,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, query.deviceToken)
  }
}
