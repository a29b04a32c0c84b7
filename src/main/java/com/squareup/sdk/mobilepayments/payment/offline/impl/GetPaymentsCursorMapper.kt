/*
 * Turns the current row of a SqlCursor into a value by reading 43 columns at fixed indexes 0 to 42
 * and passing them positionally to a FunctionN mapper. Typed columns are decoded through the
 * adapters on queries.database.offline_paymentsAdapter before the call. The mapper alone decides
 * the result type; OfflinePaymentsRowFactory takes exactly this argument order. The column
 * indexes, the argument order and the select list feeding the cursor must stay aligned.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import kotlin.jvm.functions.FunctionN
import shadow.com.squareup.sqldelight.db.SqlCursor

/**
 * Keeps no per-row state, so one instance can map every row of a result set; queries is used only
 * to reach the database's column adapters.
 */
internal class GetPaymentsCursorMapper(
    private val mapper: FunctionN<Any>,
    private val queries: OfflinePaymentsQueriesImpl
) : (SqlCursor) -> Any {
    /**
     * Reads only the row the cursor is currently positioned on; advancing the cursor is left to
     * the caller.
     */
    override fun invoke(cursor: SqlCursor): Any {
        // Columns read with !! throw NullPointerException on SQL NULL before the mapper runs, e.g.
        // a NULL local_id at 0 or idempotency_key at 36. Nullable columns such as card_brand at 26
        // go through ?.let, so NULL stays null and decode is never called with it. payment_payload
        // at 35 is the one value read with getBytes; every other adapter decodes from a string.
        // Numbers come from getLong, so they arrive as Long, which the row factory's casts accept.
        return mapper(
            /* local_id = */ cursor.getString(0)!!,
            /* local_location_id = */ cursor.getString(1),
            /* created_at = */ queries.database.offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
            /* updated_at = */ queries.database.offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
            /* amount = */ cursor.getLong(4)!!,
            /* amount_money_currency_code = */ queries.database.offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(
                cursor.getString(5)!!
            ),
            /* tip_amount = */ cursor.getLong(6)!!,
            /* tip_money_currency_code = */ queries.database.offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(
                cursor.getString(7)!!
            ),
            /* total_amount = */ cursor.getLong(8)!!,
            /* unused_total_money_currency_code = */ queries.database.offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(
                cursor.getString(9)!!
            ),
            /* app_fee_amount = */ cursor.getLong(10)!!,
            /* app_fee_money_currency_code = */ queries.database.offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(
                cursor.getString(11)!!
            ),
            /* location_id_ = */ cursor.getString(12)!!,
            /* note = */ cursor.getString(13),
            /* reference_id = */ cursor.getString(14),
            /* source_type = */ cursor.getString(15)!!,
            /* buyer_supplied_amount = */ cursor.getLong(16),
            /* buyer_supplied_money_currency_code = */ cursor.getString(17)
                ?.let { queries.database.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
            /* change_back_amount = */ cursor.getLong(18),
            /* change_back_money_currency_code = */ cursor.getString(19)
                ?.let { queries.database.offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
            /* wallet_type = */ cursor.getString(20),
            /* buyer_selected_application_id = */ cursor.getString(21),
            /* buyer_selected_name = */ cursor.getString(22),
            /* source_fee_amount = */ cursor.getLong(23),
            /* source_fee_money_currency_code = */ cursor.getString(24)
                ?.let { queries.database.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
            /* status_ = */ queries.database.offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
            /* card_brand = */ cursor.getString(26)
                ?.let { queries.database.offline_paymentsAdapter.card_brandAdapter.decode(it) },
            /* card_co_brand = */ cursor.getString(27)
                ?.let { queries.database.offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
            /* last_4 = */ cursor.getString(28),
            /* acquirer_reference_number = */ cursor.getLong(29),
            /* client_authorization_id = */ cursor.getLong(30),
            /* delay_reason = */ cursor.getString(31),
            /* authorization_code = */ cursor.getString(32),
            /* merchant_id = */ cursor.getString(33),
            /* entry_method = */ cursor.getString(34)
                ?.let { queries.database.offline_paymentsAdapter.entry_methodAdapter.decode(it) },
            /* payment_payload = */ cursor.getBytes(35)
                ?.let { queries.database.offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
            /* idempotency_key = */ cursor.getString(36)!!,
            /* application_id = */ cursor.getString(37)!!,
            /* reader_sdk_version = */ cursor.getString(38)!!,
            /* square_version = */ cursor.getString(39)!!,
            /* uploaded_at = */ cursor.getString(40)
                ?.let { queries.database.offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
            /* card_expiration_month = */ cursor.getString(41),
            /* card_expiration_year = */ cursor.getString(42)
        )
    }
}
