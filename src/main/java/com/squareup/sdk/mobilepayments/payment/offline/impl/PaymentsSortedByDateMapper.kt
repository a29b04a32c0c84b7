/*
 * Turns one row of a query cursor into a caller-chosen RESULT by reading every column by
 * zero-based index and passing the values, in column order, to the wrapped FunctionN. Plain text
 * and integer columns are passed through. Typed values are rebuilt with the decode functions of
 * impl.database.offline_paymentsAdapter, which are the counterparts of the encode calls in
 * StorePaymentBinder. Columns read with !! must be non-null, and a null there throws
 * NullPointerException. Optional columns are decoded only when present through ?.let, so their
 * adapters never see null.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import kotlin.jvm.functions.FunctionN
import shadow.com.squareup.sqldelight.db.SqlCursor

// Reads the 43 offline_payments columns of a cursor row, decodes them and passes them to the mapper.
internal class PaymentsSortedByDateMapper<RESULT : Any>(
  private val mapper: FunctionN<RESULT>,
  private val impl: OfflinePaymentsQueriesImpl
) : Function1<SqlCursor, RESULT> {
    /**
     * Arguments are positional, so their order must match the mapper's parameters exactly. Cursor
     * indices start at 0 while statement parameters start at 1, so status is read at 25 here but
     * bound at 26 in StorePaymentBinder. Nullable integer columns such as 16, 18 and 23 are passed
     * as Long? without an assertion.
     */
    override fun invoke(cursor: SqlCursor): RESULT = mapper(
  cursor.getString(0)!!,
  cursor.getString(1),
  impl.database.offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
  impl.database.offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
  cursor.getLong(4)!!,
  impl.database.offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
  cursor.getLong(6)!!,
  impl.database.offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
  cursor.getLong(8)!!,
  impl.database.offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
  cursor.getLong(10)!!,
  impl.database.offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
  cursor.getString(12)!!,
  cursor.getString(13),
  cursor.getString(14),
  cursor.getString(15)!!,
  cursor.getLong(16),
  cursor.getString(17)?.let { impl.database.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
  cursor.getLong(18),
  cursor.getString(19)?.let { impl.database.offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
  cursor.getString(20),
  cursor.getString(21),
  cursor.getString(22),
  cursor.getLong(23),
  cursor.getString(24)?.let { impl.database.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
  impl.database.offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
  cursor.getString(26)?.let { impl.database.offline_paymentsAdapter.card_brandAdapter.decode(it) },
  cursor.getString(27)?.let { impl.database.offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
  cursor.getString(28),
  cursor.getLong(29),
  cursor.getLong(30),
  cursor.getString(31),
  cursor.getString(32),
  cursor.getString(33),
  cursor.getString(34)?.let { impl.database.offline_paymentsAdapter.entry_methodAdapter.decode(it) },
  cursor.getBytes(35)?.let { impl.database.offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
  cursor.getString(36)!!,
  cursor.getString(37)!!,
  cursor.getString(38)!!,
  cursor.getString(39)!!,
  cursor.getString(40)?.let { impl.database.offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
  cursor.getString(41),
  cursor.getString(42)
)
}
