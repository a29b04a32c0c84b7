/*
 * Holds one offline payment as a row of the offline_payments table, with the money amounts,
 * currency codes, timestamps, enums and payload already in their app types. The query code builds
 * these rows by decoding cursor columns through the nested Adapter, and encodes the same fields
 * through it when binding writes, so each adapted column must use one adapter on both paths.
 * Nullable properties match the columns the table allows to be NULL; a NULL found in a column
 * whose property is non-null fails in the row mapper before any object is built. As a data class,
 * its equality, hashCode, copy and component functions cover all properties in declaration order,
 * which is also the column order.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.ColumnAdapter

/**
 * One row of offline_payments, in the table's column order. Columns that the table leaves
 * nullable (cash, external and card details, the payload and uploaded_at) are nullable here.
 */
data class Offline_payments(
  val local_id: String,
  val id: String?,
  val created_at: LocalDateTime,
  val updated_at: LocalDateTime,
  val amount_money_amount: Long,
  val amount_money_currency_code: CurrencyCode,
  val tip_money_amount: Long,
  val tip_money_currency_code: CurrencyCode,
  val unused_total_money_amount: Long,
  val unused_total_money_currency_code: CurrencyCode,
  val app_fee_money_amount: Long,
  val app_fee_money_currency_code: CurrencyCode,
  val location_id: String,
  val order_id: String?,
  val reference_id: String?,
  val source_type: String,
  val buyer_supplied_money_amount: Long?,
  val buyer_supplied_money_currency_code: CurrencyCode?,
  val change_back_money_amount: Long?,
  val change_back_money_currency_code: CurrencyCode?,
  val type: String?,
  val source: String?,
  val source_id: String?,
  val source_fee_money_amount: Long?,
  val source_fee_money_currency_code: CurrencyCode?,
  val status: Payment.OfflineStatus,
  val card_brand: Card.Brand?,
  val card_co_brand: Card.CoBrand?,
  val card_last_four_digits: String?,
  val card_expiration_month: Long?,
  val card_expiration_year: Long?,
  val card_holder_name: String?,
  val card_id: String?,
  val card_bin: String?,
  val entry_method: CardPaymentDetails.EntryMethod?,
  val payment_payload: StoreAndForwardV2Payment?,
  val idempotency_key: String,
  val application_id: String,
  val reader_sdk_version: String,
  val square_version: String,
  val uploaded_at: LocalDateTime?,
  val emv_application_id: String?,
  val emv_application_name: String?,
) {
  // Prints every property on its own line as name then value, between 'Offline_payments [' and
  // ']'. trimMargin removes the leading whitespace and the '|' of each line but keeps the two
  // spaces after the bar, so property lines stay indented. A null column prints as null, for
  // example '  id: null' for a row that has no server id yet. Enum values and the payload appear
  // through their own toString, and the full contents of every column are included.
  override fun toString(): String = """
  |Offline_payments [
  |  local_id: $local_id
  |  id: $id
  |  created_at: $created_at
  |  updated_at: $updated_at
  |  amount_money_amount: $amount_money_amount
  |  amount_money_currency_code: $amount_money_currency_code
  |  tip_money_amount: $tip_money_amount
  |  tip_money_currency_code: $tip_money_currency_code
  |  unused_total_money_amount: $unused_total_money_amount
  |  unused_total_money_currency_code: $unused_total_money_currency_code
  |  app_fee_money_amount: $app_fee_money_amount
  |  app_fee_money_currency_code: $app_fee_money_currency_code
  |  location_id: $location_id
  |  order_id: $order_id
  |  reference_id: $reference_id
  |  source_type: $source_type
  |  buyer_supplied_money_amount: $buyer_supplied_money_amount
  |  buyer_supplied_money_currency_code: $buyer_supplied_money_currency_code
  |  change_back_money_amount: $change_back_money_amount
  |  change_back_money_currency_code: $change_back_money_currency_code
  |  type: $type
  |  source: $source
  |  source_id: $source_id
  |  source_fee_money_amount: $source_fee_money_amount
  |  source_fee_money_currency_code: $source_fee_money_currency_code
  |  status: $status
  |  card_brand: $card_brand
  |  card_co_brand: $card_co_brand
  |  card_last_four_digits: $card_last_four_digits
  |  card_expiration_month: $card_expiration_month
  |  card_expiration_year: $card_expiration_year
  |  card_holder_name: $card_holder_name
  |  card_id: $card_id
  |  card_bin: $card_bin
  |  entry_method: $entry_method
  |  payment_payload: $payment_payload
  |  idempotency_key: $idempotency_key
  |  application_id: $application_id
  |  reader_sdk_version: $reader_sdk_version
  |  square_version: $square_version
  |  uploaded_at: $uploaded_at
  |  emv_application_id: $emv_application_id
  |  emv_application_name: $emv_application_name
  |]
  """.trimMargin()

  /**
   * Column adapters for the columns stored in another form: timestamps and enums as text, the
   * payload as its encoded bytes.
   */
  class Adapter(
    val created_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val updated_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val amount_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val tip_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val unused_total_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val app_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val buyer_supplied_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val change_back_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val source_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val statusAdapter: ColumnAdapter<Payment.OfflineStatus, String>,
    val card_brandAdapter: ColumnAdapter<Card.Brand, String>,
    val card_co_brandAdapter: ColumnAdapter<Card.CoBrand, String>,
    val entry_methodAdapter: ColumnAdapter<CardPaymentDetails.EntryMethod, String>,
    val payment_payloadAdapter: ColumnAdapter<StoreAndForwardV2Payment, ByteArray>,
    val uploaded_atAdapter: ColumnAdapter<LocalDateTime, String>,
  )
}
