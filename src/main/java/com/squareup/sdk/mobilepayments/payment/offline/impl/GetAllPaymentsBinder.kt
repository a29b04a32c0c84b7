package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Binds the location id as the only parameter of the get-all-payments statement, at index 1.
 */
private class GetAllPaymentsBinder(private val query: OfflinePaymentsQueriesImpl.GetAllPaymentsQuery<*>) : Function1<SqlPreparedStatement, Unit> {
    public override fun invoke(statement: SqlPreparedStatement): Unit {
        statement.bindString(1, query.location_id)
    }
}
