package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the local id of the single payment row to delete.
 */
private class DeletePaymentBinder(private val local_id: String) :
      Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, local_id)
  }
}
