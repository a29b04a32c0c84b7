/*
 * Opens the offline payments SQLDelight database on an injected SqlDriver and exposes it as
 * OfflinePaymentsDatabase by forwarding queries and transactions to an inner instance. That inner
 * instance is built once, with column adapters that turn stored text into LocalDateTime, stored
 * names into enums and stored bytes into StoreAndForwardV2Payment protos. One instance is kept for
 * the app scope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.sqldelight.ColumnAdapter
import shadow.com.squareup.sqldelight.EnumColumnAdapter
import shadow.com.squareup.sqldelight.TransactionWithReturn
import shadow.com.squareup.sqldelight.TransactionWithoutReturn
import shadow.com.squareup.sqldelight.db.SqlDriver

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealOfflinePaymentsDatabase @Inject constructor(
  private val sqliteDriver: SqlDriver
) : OfflinePaymentsDatabase {
  /**
   * The adapter arguments are positional and must follow the column order of
   * Offline_payments.Adapter. The seven currency columns all use the same CurrencyCode enum
   * adapter.
   */
  private val delegate: OfflinePaymentsDatabase =
      OfflinePaymentsDatabase(
          sqliteDriver,
          Offline_payments.Adapter(
              LocalDateTimeColumnAdapter,
              LocalDateTimeColumnAdapter,
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<CurrencyCode>(),
              EnumColumnAdapter<Payment.OfflineStatus>(),
              EnumColumnAdapter<Card.Brand>(),
              EnumColumnAdapter<Card.CoBrand>(),
              EnumColumnAdapter<CardPaymentDetails.EntryMethod>(),
              StoreAndForwardV2PaymentAdapter,
              LocalDateTimeColumnAdapter
          )
      )

  override val offlinePaymentsQueries: OfflinePaymentsQueries
    get() = delegate.offlinePaymentsQueries

  /**
   * Both transaction methods hand the body to the inner database unchanged, so nesting and
   * noEnclosing behave as SQLDelight defines them.
   */
  override fun transaction(noEnclosing: Boolean, body: TransactionWithoutReturn.() -> Unit) =
      delegate.transaction(noEnclosing, body)

  override fun <R : Any?> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithReturn<R>.() -> R
  ): R =
      delegate.transactionWithResult(noEnclosing, bodyWithReturn)

  companion object {
    // Stores timestamps as the ISO-8601 text that LocalDateTime.toString writes and
    // LocalDateTime.parse reads back. No zone or offset is kept.
    object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      override fun decode(databaseValue: String): LocalDateTime =
          LocalDateTime.parse(databaseValue)

      override fun encode(value: LocalDateTime): String = value.toString()
    }

    // Stores each payment as protobuf wire bytes through the Wire ADAPTER, and decode throws on
    // bytes that are not a valid message.
    object StoreAndForwardV2PaymentAdapter : ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
      override fun decode(databaseValue: ByteArray): StoreAndForwardV2Payment =
          StoreAndForwardV2Payment.ADAPTER.decode(databaseValue)

      override fun encode(value: StoreAndForwardV2Payment): ByteArray =
          StoreAndForwardV2Payment.ADAPTER.encode(value)
    }
  }
}
