/*
 * Builds Offline_payments rows through two entry points. The typed invoke forwards its 43
 * parameters to the constructor. The vararg invoke checks the count, casts each slot and calls the
 * typed one. The vararg form lets the object be passed where only a FunctionN is known, such as
 * GetPaymentsCursorMapper, which supplies decoded column values in that same positional order.
 * Index n of the array, parameter n of the typed invoke and constructor argument n must all refer
 * to the same field.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import kotlin.jvm.functions.FunctionN
import org.threeten.bp.LocalDateTime

// Builds an Offline_payments row from the 43 decoded column values.
internal object OfflinePaymentsRowFactory :
    FunctionN<Offline_payments> {
    /**
     * Matches the count checked by require in the vararg invoke and the number of values
     * GetPaymentsCursorMapper passes.
     */
    override val arity: Int
        get() = 43

    /**
     * Parameter nullability mirrors the cursor mapper: columns it reads with !! are non-null here,
     * and those it reads without !! are nullable.
     */
    operator fun invoke(
        local_id: String,
        local_location_id: String?,
        created_at: LocalDateTime,
        updated_at: LocalDateTime,
        amount: Long,
        amount_money_currency_code: CurrencyCode,
        tip_amount: Long,
        tip_money_currency_code: CurrencyCode,
        total_amount: Long,
        unused_total_money_currency_code: CurrencyCode,
        app_fee_amount: Long,
        app_fee_money_currency_code: CurrencyCode,
        location_id_: String,
        note: String?,
        reference_id: String?,
        source_type: String,
        buyer_supplied_amount: Long?,
        buyer_supplied_money_currency_code: CurrencyCode?,
        change_back_amount: Long?,
        change_back_money_currency_code: CurrencyCode?,
        wallet_type: String?,
        buyer_selected_application_id: String?,
        buyer_selected_name: String?,
        source_fee_amount: Long?,
        source_fee_money_currency_code: CurrencyCode?,
        status_: Payment.OfflineStatus,
        card_brand: Card.Brand?,
        card_co_brand: Card.CoBrand?,
        last_4: String?,
        acquirer_reference_number: Long?,
        client_authorization_id: Long?,
        delay_reason: String?,
        authorization_code: String?,
        merchant_id: String?,
        entry_method: CardPaymentDetails.EntryMethod?,
        payment_payload: StoreAndForwardV2Payment?,
        idempotency_key: String,
        application_id: String,
        reader_sdk_version: String,
        square_version: String,
        uploaded_at: LocalDateTime?,
        card_expiration_month: String?,
        card_expiration_year: String?
    ): Offline_payments {
        // Arguments are positional, so reordering this list or the constructor's parameters still
        // compiles when neighbouring fields share a type, such as note and reference_id or
        // created_at and updated_at. The fields would then be silently swapped.
        return Offline_payments(
            local_id,
            local_location_id,
            created_at,
            updated_at,
            amount,
            amount_money_currency_code,
            tip_amount,
            tip_money_currency_code,
            total_amount,
            unused_total_money_currency_code,
            app_fee_amount,
            app_fee_money_currency_code,
            location_id_,
            note,
            reference_id,
            source_type,
            buyer_supplied_amount,
            buyer_supplied_money_currency_code,
            change_back_amount,
            change_back_money_currency_code,
            wallet_type,
            buyer_selected_application_id,
            buyer_selected_name,
            source_fee_amount,
            source_fee_money_currency_code,
            status_,
            card_brand,
            card_co_brand,
            last_4,
            acquirer_reference_number,
            client_authorization_id,
            delay_reason,
            authorization_code,
            merchant_id,
            entry_method,
            payment_payload,
            idempotency_key,
            application_id,
            reader_sdk_version,
            square_version,
            uploaded_at,
            card_expiration_month,
            card_expiration_year
        )
    }

    /**
     * Has no compile-time type checking, so every slot is checked by a runtime cast.
     */
    override fun invoke(vararg args: Any?): Offline_payments {
        // Fails with IllegalArgumentException for any other count, e.g. 42 arguments, before any
        // slot is read.
        require(args.size == 43) { "Expected 43 arguments" }
        // A wrong type throws ClassCastException, and a null in a non-null slot such as args[0]
        // also throws. The required amounts at 4, 6, 8 and 10 go through Number.toLong, so an Int
        // 250 becomes 250L. The nullable longs at 16, 18, 23, 29 and 30 are cast straight to
        // Long?, so they must already be Long or null.
        return invoke(
            local_id = args[0] as String,
            local_location_id = args[1] as String?,
            created_at = args[2] as LocalDateTime,
            updated_at = args[3] as LocalDateTime,
            amount = (args[4] as Number).toLong(),
            amount_money_currency_code = args[5] as CurrencyCode,
            tip_amount = (args[6] as Number).toLong(),
            tip_money_currency_code = args[7] as CurrencyCode,
            total_amount = (args[8] as Number).toLong(),
            unused_total_money_currency_code = args[9] as CurrencyCode,
            app_fee_amount = (args[10] as Number).toLong(),
            app_fee_money_currency_code = args[11] as CurrencyCode,
            location_id_ = args[12] as String,
            note = args[13] as String?,
            reference_id = args[14] as String?,
            source_type = args[15] as String,
            buyer_supplied_amount = args[16] as Long?,
            buyer_supplied_money_currency_code = args[17] as CurrencyCode?,
            change_back_amount = args[18] as Long?,
            change_back_money_currency_code = args[19] as CurrencyCode?,
            wallet_type = args[20] as String?,
            buyer_selected_application_id = args[21] as String?,
            buyer_selected_name = args[22] as String?,
            source_fee_amount = args[23] as Long?,
            source_fee_money_currency_code = args[24] as CurrencyCode?,
            status_ = args[25] as Payment.OfflineStatus,
            card_brand = args[26] as Card.Brand?,
            card_co_brand = args[27] as Card.CoBrand?,
            last_4 = args[28] as String?,
            acquirer_reference_number = args[29] as Long?,
            client_authorization_id = args[30] as Long?,
            delay_reason = args[31] as String?,
            authorization_code = args[32] as String?,
            merchant_id = args[33] as String?,
            entry_method = args[34] as CardPaymentDetails.EntryMethod?,
            payment_payload = args[35] as StoreAndForwardV2Payment?,
            idempotency_key = args[36] as String,
            application_id = args[37] as String,
            reader_sdk_version = args[38] as String,
            square_version = args[39] as String,
            uploaded_at = args[40] as LocalDateTime?,
            card_expiration_month = args[41] as String?,
            card_expiration_year = args[42] as String?
        )
    }
}
