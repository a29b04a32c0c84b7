/*
 * Holds one payment's values as constructor fields and, when invoked with a prepared insert
 * statement, binds them to parameters 1 through 43 in column order. Strings and longs are bound
 * directly. Timestamps, currency codes, status, card brand, co-brand, entry method and the payload
 * are first encoded through the matching offline_paymentsAdapter on impl.database.
 * PaymentsSortedByDateMapper reverses these encodings when the rows are read back. Nullable typed
 * values are encoded only when present; otherwise null is bound. Only parameters are set here, and
 * running the statement is up to the caller.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement

// Binds the 43 offline_payments column values, encoded through the table adapters, to the insert statement.
internal class StorePaymentBinder(
  private val localId: String,
  private val id: String?,
  private val impl: OfflinePaymentsQueriesImpl,
  private val createdAt: LocalDateTime,
  private val updatedAt: LocalDateTime,
  private val amountMoneyAmount: Long,
  private val amountMoneyCurrencyCode: CurrencyCode,
  private val tipMoneyAmount: Long,
  private val tipMoneyCurrencyCode: CurrencyCode,
  private val unusedTotalMoneyAmount: Long,
  private val unusedTotalMoneyCurrencyCode: CurrencyCode,
  private val appFeeMoneyAmount: Long,
  private val appFeeMoneyCurrencyCode: CurrencyCode,
  private val locationId: String,
  private val orderId: String?,
  private val referenceId: String?,
  private val sourceType: String,
  private val buyerSuppliedMoneyAmount: Long?,
  private val buyerSuppliedMoneyCurrencyCode: CurrencyCode?,
  private val changeBackMoneyAmount: Long?,
  private val changeBackMoneyCurrencyCode: CurrencyCode?,
  private val type: String?,
  private val source: String?,
  private val sourceId: String?,
  private val sourceFeeMoneyAmount: Long?,
  private val sourceFeeMoneyCurrencyCode: CurrencyCode?,
  private val status: Payment.OfflineStatus,
  private val cardBrand: Card.Brand?,
  private val cardCoBrand: Card.CoBrand?,
  private val cardLastFourDigits: String?,
  private val cardExpirationMonth: Long?,
  private val cardExpirationYear: Long?,
  private val cardHolderName: String?,
  private val cardId: String?,
  private val cardBin: String?,
  private val entryMethod: CardPaymentDetails.EntryMethod?,
  private val paymentPayload: StoreAndForwardV2Payment?,
  private val idempotencyKey: String?,
  private val applicationId: String,
  private val readerSdkVersion: String,
  private val squareVersion: String,
  private val uploadedAt: LocalDateTime?,
  private val emvApplicationId: String?,
  private val emvApplicationName: String?
) : Function1<SqlPreparedStatement, Unit> {
    // Indices are 1-based and must follow the column order of the statement's SQL. Parameter k is
    // read back at cursor index k-1 by PaymentsSortedByDateMapper.
    override fun invoke(statement: SqlPreparedStatement) {
  statement.bindString(1, localId)
  // bindString accepts a null String, which stores SQL NULL; the mapper reads this column without
  // an assertion.
  statement.bindString(2, id)
  // Timestamps are stored as the text produced by created_atAdapter and updated_atAdapter. The
  // mapper decodes them with the same-named adapters, so a change to the text format must stay
  // readable for rows already stored.
  statement.bindString(3, impl.database.offline_paymentsAdapter.created_atAdapter.encode(createdAt))
  statement.bindString(4, impl.database.offline_paymentsAdapter.updated_atAdapter.encode(updatedAt))
  // Each money value takes two parameters: the raw Long amount here and its encoded currency code
  // in the next slot. For example, an amount of 5 goes to parameter 5 and its currency goes to
  // parameter 6.
  statement.bindLong(5, amountMoneyAmount)
  statement.bindString(6, impl.database.offline_paymentsAdapter.amount_money_currency_codeAdapter.encode(amountMoneyCurrencyCode))
  statement.bindLong(7, tipMoneyAmount)
  statement.bindString(8, impl.database.offline_paymentsAdapter.tip_money_currency_codeAdapter.encode(tipMoneyCurrencyCode))
  statement.bindLong(9, unusedTotalMoneyAmount)
  statement.bindString(10, impl.database.offline_paymentsAdapter.unused_total_money_currency_codeAdapter.encode(unusedTotalMoneyCurrencyCode))
  statement.bindLong(11, appFeeMoneyAmount)
  statement.bindString(12, impl.database.offline_paymentsAdapter.app_fee_money_currency_codeAdapter.encode(appFeeMoneyCurrencyCode))
  statement.bindString(13, locationId)
  statement.bindString(14, orderId)
  statement.bindString(15, referenceId)
  statement.bindString(16, sourceType)
  // A null amount binds SQL NULL directly. The paired currency is encoded only if non-null through
  // ?.let, so the adapter is never called with null.
  statement.bindLong(17, buyerSuppliedMoneyAmount)
  statement.bindString(18, buyerSuppliedMoneyCurrencyCode?.let { impl.database.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.encode(it) })
  statement.bindLong(19, changeBackMoneyAmount)
  statement.bindString(20, changeBackMoneyCurrencyCode?.let { impl.database.offline_paymentsAdapter.change_back_money_currency_codeAdapter.encode(it) })
  statement.bindString(21, type)
  statement.bindString(22, source)
  statement.bindString(23, sourceId)
  statement.bindLong(24, sourceFeeMoneyAmount)
  statement.bindString(25, sourceFeeMoneyCurrencyCode?.let { impl.database.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.encode(it) })
  // Status is required and always encoded; the mapper decodes it with !! at cursor index 25.
  statement.bindString(26, impl.database.offline_paymentsAdapter.statusAdapter.encode(status))
  statement.bindString(27, cardBrand?.let { impl.database.offline_paymentsAdapter.card_brandAdapter.encode(it) })
  statement.bindString(28, cardCoBrand?.let { impl.database.offline_paymentsAdapter.card_co_brandAdapter.encode(it) })
  statement.bindString(29, cardLastFourDigits)
  statement.bindLong(30, cardExpirationMonth)
  statement.bindLong(31, cardExpirationYear)
  statement.bindString(32, cardHolderName)
  statement.bindString(33, cardId)
  statement.bindString(34, cardBin)
  statement.bindString(35, entryMethod?.let { impl.database.offline_paymentsAdapter.entry_methodAdapter.encode(it) })
  // This is the only byte-array column, so it uses bindBytes, and the mapper reads it back with
  // getBytes at index 35.
  statement.bindBytes(36, paymentPayload?.let { impl.database.offline_paymentsAdapter.payment_payloadAdapter.encode(it) })
  statement.bindString(37, idempotencyKey)
  statement.bindString(38, applicationId)
  statement.bindString(39, readerSdkVersion)
  statement.bindString(40, squareVersion)
  // A null uploadedAt binds NULL, which the mapper turns back into null at cursor index 40.
  statement.bindString(41, uploadedAt?.let { impl.database.offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
  statement.bindString(42, emvApplicationId)
  // This is the last parameter. Adding a column means extending this list, the mapper's reads, and
  // the row factory's arity, size check and casts together.
  statement.bindString(43, emvApplicationName)
}
}
