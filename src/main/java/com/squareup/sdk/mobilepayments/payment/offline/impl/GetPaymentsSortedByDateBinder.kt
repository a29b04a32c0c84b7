package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

private class GetPaymentsSortedByDateBinder(
  private val impl: OfflinePaymentsQueriesImpl,
  private val query: OfflinePaymentsQueriesImpl.GetPaymentsSortedByDateQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // Encoded with the same status adapter used on write, so the comparison sees identical
    // strings.
    statement.bindString(1, impl.database.offline_paymentsAdapter.statusAdapter.encode(query.status))
    // Boolean flag bound as 1 or 0; when it is 0 the location id bound next may go unused by the
    // statement.
    statement.bindLong(2, if (query.shouldFilterByLocationId) 1L else 0L)
    statement.bindString(3, query.location_id)
    // Fourth placeholder caps how many rows come back.
    statement.bindLong(4, query.numOfRows)
  }
}
