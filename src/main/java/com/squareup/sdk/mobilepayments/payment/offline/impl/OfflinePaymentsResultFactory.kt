package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import kotlin.jvm.functions.FunctionN
import org.threeten.bp.LocalDateTime

private object OfflinePaymentsResultFactory : FunctionN<Offline_payments> {
  public override val arity: Int
    get() = 43

  /**
   * Typed constructor path; parameter order must match the column order the mapper reads, since
   * values are matched by position, not by name.
   */
  public operator fun invoke(
    local_id: String,
    server_processed_id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id_: String,
    note: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    customer_id: String?,
    application_name: String?,
    brand_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    last_4: String?,
    cardholder_verification_method: Long?,
    exp_year: Long?,
    processing_type: String?,
    bin: String?,
    funding_type: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    default_application_id: String?,
    default_application_name: String?,
  ): Offline_payments = Offline_payments(
    local_id,
    server_processed_id,
    created_at,
    updated_at,
    amount_money_amount,
    amount_money_currency_code,
    tip_money_amount,
    tip_money_currency_code,
    unused_total_money_amount,
    unused_total_money_currency_code,
    app_fee_money_amount,
    app_fee_money_currency_code,
    location_id_,
    note,
    reference_id,
    source_type,
    buyer_supplied_money_amount,
    buyer_supplied_money_currency_code,
    change_back_money_amount,
    change_back_money_currency_code,
    customer_id,
    application_name,
    brand_id,
    source_fee_money_amount,
    source_fee_money_currency_code,
    status,
    card_brand,
    card_co_brand,
    last_4,
    cardholder_verification_method,
    exp_year,
    processing_type,
    bin,
    funding_type,
    entry_method,
    payment_payload,
    idempotency_key,
    application_id,
    reader_sdk_version,
    square_version,
    uploaded_at,
    default_application_id,
    default_application_name
  )

  public override fun invoke(vararg args: kotlin.Any?): Offline_payments {
    // Guards the vararg entry point; any count other than 43 cannot line up with the positional
    // parameters.
    if (args.size != 43) {
      throw IllegalArgumentException("Expected 43 arguments")
    }
    // Non-null amount columns go through Number.toLong(), so any numeric boxed type is accepted.
    // Other casts throw ClassCastException on a wrong type, or on null where the type is non-null.
    return invoke(
      args[0] as String,
      args[1] as String?,
      args[2] as LocalDateTime,
      args[3] as LocalDateTime,
      (args[4] as Number).toLong(),
      args[5] as CurrencyCode,
      (args[6] as Number).toLong(),
      args[7] as CurrencyCode,
      (args[8] as Number).toLong(),
      args[9] as CurrencyCode,
      (args[10] as Number).toLong(),
      args[11] as CurrencyCode,
      args[12] as String,
      args[13] as String?,
      args[14] as String?,
      args[15] as String,
      args[16] as Long?,
      args[17] as CurrencyCode?,
      args[18] as Long?,
      args[19] as CurrencyCode?,
      args[20] as String?,
      args[21] as String?,
      args[22] as String?,
      args[23] as Long?,
      args[24] as CurrencyCode?,
      args[25] as Payment.OfflineStatus,
      args[26] as Card.Brand?,
      args[27] as Card.CoBrand?,
      args[28] as String?,
      args[29] as Long?,
      args[30] as Long?,
      args[31] as String?,
      args[32] as String?,
      args[33] as String?,
      args[34] as CardPaymentDetails.EntryMethod?,
      args[35] as StoreAndForwardV2Payment?,
      args[36] as String,
      args[37] as String,
      args[38] as String,
      args[39] as String,
      args[40] as LocalDateTime?,
      args[41] as String?,
      args[42] as String?
    )
  }
}
