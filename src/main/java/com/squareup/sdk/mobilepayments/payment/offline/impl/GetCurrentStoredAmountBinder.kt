package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Fills the single location id parameter for the stored-amount query; parameter indexes start at
 * 1.
 */
private class GetCurrentStoredAmountBinder(private val query: OfflinePaymentsQueriesImpl.GetCurrentStoredAmountQuery<*>) :
      Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, query.location_id)
  }
}
