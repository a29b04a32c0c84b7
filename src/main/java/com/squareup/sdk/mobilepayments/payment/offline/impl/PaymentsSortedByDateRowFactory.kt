/*
 * Builds an Offline_payments from already-decoded column values. It has two entry points. The
 * typed invoke copies each parameter into the constructor in the same order. The vararg invoke is
 * what satisfies FunctionN: it checks the argument count, casts each slot to its column type and
 * then delegates to the typed overload. PaymentsSortedByDateMapper calls through FunctionN, so
 * rows arrive through the vararg path.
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

// Default row mapper that builds an Offline_payments from the 43 decoded column values.
internal object PaymentsSortedByDateRowFactory : FunctionN<Offline_payments> {
    /**
     * Reported to FunctionN callers. It must equal the size checked in the vararg invoke and the
     * typed overload's parameter count.
     */
    override val arity: Int = 43

    /**
     * Passes every value unchanged and in constructor order. The compiler checks only types, so
     * swapping two same-typed neighbours, such as orderId and referenceId (both String?), would
     * compile and silently store each value in the other field.
     */
    operator fun invoke(
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amountMoneyAmount: Long,
    amount_money_currency_code: CurrencyCode,
    tipMoneyAmount: Long,
    tip_money_currency_code: CurrencyCode,
    unusedTotalMoneyAmount: Long,
    unused_total_money_currency_code: CurrencyCode,
    appFeeMoneyAmount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id_: String,
    orderId: String?,
    referenceId: String?,
    source_type: String,
    buyerSuppliedMoneyAmount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    changeBackMoneyAmount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    sourceId: String?,
    sourceFeeMoneyAmount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status_: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    cardLastFourDigits: String?,
    cardExpirationMonth: Long?,
    cardExpirationYear: Long?,
    cardHolderName: String?,
    cardId: String?,
    card_bin: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
    ): Offline_payments = Offline_payments(
  local_id,
  id,
  created_at,
  updated_at,
  amountMoneyAmount,
  amount_money_currency_code,
  tipMoneyAmount,
  tip_money_currency_code,
  unusedTotalMoneyAmount,
  unused_total_money_currency_code,
  appFeeMoneyAmount,
  app_fee_money_currency_code,
  location_id_,
  orderId,
  referenceId,
  source_type,
  buyerSuppliedMoneyAmount,
  buyer_supplied_money_currency_code,
  changeBackMoneyAmount,
  change_back_money_currency_code,
  type,
  source,
  sourceId,
  sourceFeeMoneyAmount,
  source_fee_money_currency_code,
  status_,
  card_brand,
  card_co_brand,
  cardLastFourDigits,
  cardExpirationMonth,
  cardExpirationYear,
  cardHolderName,
  cardId,
  card_bin,
  entry_method,
  payment_payload,
  idempotency_key,
  application_id,
  reader_sdk_version,
  square_version,
  uploaded_at,
  emv_application_id,
  emv_application_name
    )
   /**
    * Slot i must hold the decoded value of cursor column i, in the same order the mapper reads
    * them.
    */
   override operator fun invoke(vararg os: Any?): Offline_payments {
    // Fails early with IllegalArgumentException on a wrong count, for example 42 values, before
    // any cast or index can go out of bounds.
    require(os.size == 43) { "Expected 43 arguments" }
    // The four required amount slots (4, 6, 8, 10) go through Number.toLong, so an Int 5 becomes
    // 5L. The nullable Long slots use plain casts, so an Int there throws ClassCastException. A
    // null in any non-null slot also throws rather than reaching the constructor.
    return invoke (
  os[0] as String,
  os[1] as String?,
  os[2] as LocalDateTime,
  os[3] as LocalDateTime,
  (os[4] as Number).toLong(),
  os[5] as CurrencyCode,
  (os[6] as Number).toLong(),
  os[7] as CurrencyCode,
  (os[8] as Number).toLong(),
  os[9] as CurrencyCode,
  (os[10] as Number).toLong(),
  os[11] as CurrencyCode,
  os[12] as String,
  os[13] as String?,
  os[14] as String?,
  os[15] as String,
  os[16] as Long?,
  os[17] as CurrencyCode?,
  os[18] as Long?,
  os[19] as CurrencyCode?,
  os[20] as String?,
  os[21] as String?,
  os[22] as String?,
  os[23] as Long?,
  os[24] as CurrencyCode?,
  os[25] as Payment.OfflineStatus,
  os[26] as Card.Brand?,
  os[27] as Card.CoBrand?,
  os[28] as String?,
  os[29] as Long?,
  os[30] as Long?,
  os[31] as String?,
  os[32] as String?,
  os[33] as String?,
  os[34] as CardPaymentDetails.EntryMethod?,
  os[35] as StoreAndForwardV2Payment?,
  os[36] as String,
  os[37] as String,
  os[38] as String,
  os[39] as String,
  os[40] as LocalDateTime?,
  os[41] as String?,
  os[42] as String?
    )
  }
}
