package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

private class GetPaymentsBinder(
  private val impl: OfflinePaymentsQueriesImpl,
  private val query: OfflinePaymentsQueriesImpl.GetPaymentsQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // Status is stored in its adapter's encoded string form, so it must be encoded the same way
    // here or no row will match.
    statement.bindString(1, impl.database.offline_paymentsAdapter.statusAdapter.encode(query.status))
    // SQLite has no boolean type, so the flag is bound as 1 or 0 for the statement to test before
    // comparing location ids.
    statement.bindLong(2, if (query.shouldFilterByLocationId) 1L else 0L)
    statement.bindString(3, query.location_id)
    // Row limit for the result, bound last to match the fourth placeholder.
    statement.bindLong(4, query.numOfRows)
  }
}
