package com.squareup.sdk.mobilepayments.payment.offline.impl

import shadow.com.squareup.sqldelight.db.SqlCursor

// Passes the stored sum from the first column to the mapper.
internal class GetCurrentStoredAmountMapper(private val mapper: (sum: Long?) -> Any) :
    (SqlCursor) -> Any {
    /**
     * The sum stays nullable, since an aggregate over no rows yields null rather than zero; the
     * mapper decides what null means.
     */
    override fun invoke(cursor: SqlCursor): Any {
        return mapper(cursor.getLong(0))
    }
}
