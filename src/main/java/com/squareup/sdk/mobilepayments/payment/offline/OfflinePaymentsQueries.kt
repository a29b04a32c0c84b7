/*
 * Declares the queries over stored offline payments: reads of the stored amount and of payment
 * rows, a single-row insert, two updates keyed by local_id, a delete, and two cleanups. Each read
 * comes as a pair. One form takes a mapper that receives every column as a separate typed
 * argument, and the other returns the Offline_payments row type. Reads return SQLDelight Query
 * objects, which run only when a caller executes them, for example with executeAsList or
 * executeAsOne. Because the interface extends Transacter, several of these calls can be grouped in
 * one transaction block.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment

import org.threeten.bp.LocalDateTime

import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.Transacter

interface OfflinePaymentsQueries : Transacter {
  /**
   * The mapper gets the amount as Long?, so it must handle a null value and still return a
   * non-null T.
   */
  fun <T : Any> getCurrentStoredAmount(location_id: String, mapper: (amount_money_amount: Long?) -> T): Query<T>

  /**
   * Same lookup without a mapper, yielding the GetCurrentStoredAmount result type.
   */
  fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount>

  /**
   * Takes a LocalDateTime cutoff and returns Unit, so the caller cannot tell from the result how
   * many rows were touched.
   */
  fun cleanupByUploadedAt(uploaded_at: LocalDateTime)

  /**
   * Second cleanup, keyed by an application_id string instead of a time.
   */
  fun cleanupByApplicationId(application_id: String)

  /**
   * status is nullable but location_id is not, so a location_id must be passed even when
   * shouldFilterByLocationId is false; numOfRows is a Long count. The 43 mapper arguments follow
   * the column order, so adding or reordering a column changes every mapper passed to these reads.
   */
  fun <T : Any> getPayments(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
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
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long,
      buyer_supplied_money_currency_code: CurrencyCode,
      change_back_money_amount: Long,
      change_back_money_currency_code: CurrencyCode,
      type: String,
      source: String,
      source_id: String,
      source_fee_money_amount: Long,
      source_fee_money_currency_code: CurrencyCode,
      status: Payment.OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: CardPaymentDetails.EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String?,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T
  ): Query<T>

  /**
   * Mapper-free form returning Offline_payments rows, with the same four parameters as the mapper
   * form.
   */
  fun getPayments(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments>

  /**
   * Takes exactly the same arguments and mapper shape as getPayments, so a caller can switch
   * between the two without changing its mapper.
   */
  fun <T : Any> getPaymentsSortedByDate(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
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
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long,
      buyer_supplied_money_currency_code: CurrencyCode,
      change_back_money_amount: Long,
      change_back_money_currency_code: CurrencyCode,
      type: String,
      source: String,
      source_id: String,
      source_fee_money_amount: Long,
      source_fee_money_currency_code: CurrencyCode,
      status: Payment.OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: CardPaymentDetails.EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String?,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T
  ): Query<T>

  /**
   * Offline_payments-returning form of getPaymentsSortedByDate.
   */
  fun getPaymentsSortedByDate(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments>

  /**
   * Takes only location_id, with no status, flag or row count, and uses the same 43-argument
   * mapper as getPayments.
   */
  fun <T : Any> getAllPayments(location_id: String, mapper: (
    local_id: String,
    id: String?,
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
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long,
    buyer_supplied_money_currency_code: CurrencyCode,
    change_back_money_amount: Long,
    change_back_money_currency_code: CurrencyCode,
    type: String,
    source: String,
    source_id: String,
    source_fee_money_amount: Long,
    source_fee_money_currency_code: CurrencyCode,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String?,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  ) -> T): Query<T>

  /**
   * Mapper-free form returning Offline_payments rows for the given location_id.
   */
  fun getAllPayments(location_id: String): Query<Offline_payments>

  /**
   * Inserts one payment from 43 arguments in the same order as the read mappers. Each money amount
   * is a Long paired with its own CurrencyCode argument, and the full StoreAndForwardV2Payment
   * payload can be stored with the row.
   */
  fun storePayment(
    local_id: String,
    id: String?,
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
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String,
    source: String,
    source_id: String,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String?,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  )

  /**
   * Each optional change comes with a should flag. newStatus is non-null, so a status must be
   * passed even when shouldUpdateStatus is false. newUpdatedAt has no flag, and the row is picked
   * by local_id, the last parameter.
   */
  fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  )

  /**
   * Same arguments in the same order as updatePayment, so a caller can choose between the two
   * without reshaping its call.
   */
  fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  )

  /**
   * Keyed by local_id, like both update methods, and returns Unit.
   */
  fun deletePayment(local_id: String)
}
