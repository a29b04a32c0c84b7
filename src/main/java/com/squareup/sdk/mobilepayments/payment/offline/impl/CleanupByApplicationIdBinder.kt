package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the application id whose payments the cleanup statement removes.
 */
private class CleanupByApplicationIdBinder(private val applicationId: String) :
      Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, applicationId)
  }
}
