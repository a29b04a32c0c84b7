package com.squareup.sdk.mobilepayments.payment.offline.impl

import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Carries the uploaded_at cutoff for cleanup; it may be null.
 */
private class CleanupByUploadedAtBinder(
  private val uploaded_at: LocalDateTime?,
  private val impl: OfflinePaymentsQueriesImpl,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // A null timestamp stays null instead of being encoded, so the statement receives SQL NULL;
    // otherwise the value is stored in the uploaded_at adapter's string form.
    statement.bindString(1, uploaded_at?.let { impl.database.offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
  }
}
