/*
 * Runs the SQL for the offline_payments table through a SQLDelight driver. Each read method builds
 * an inner Query subclass. Its execute runs a SELECT, with a binder object filling the
 * placeholders from the query's fields, and a mapper turns each cursor row into a typed value.
 * Write methods run their statement directly and then call notifyQueries, which reaches live reads
 * through the four per-query lists held here. Values are encoded through
 * database.offline_paymentsAdapter when bound and decoded through it when read, so every statement
 * must use the same adapter for a column or stored text will not match.
 */
package com.squareup.sdk.mobilepayments.payment.offline.impl

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.GetCurrentStoredAmount
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsQueries
import com.squareup.sdk.mobilepayments.payment.offline.Offline_payments
import kotlin.jvm.functions.FunctionN
import org.threeten.bp.LocalDateTime
import shadow.com.squareup.sqldelight.Query
import shadow.com.squareup.sqldelight.TransacterImpl
import shadow.com.squareup.sqldelight.db.SqlCursor
import shadow.com.squareup.sqldelight.db.SqlDriver
import shadow.com.squareup.sqldelight.db.SqlPreparedStatement
import shadow.com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Runs the offline_payments statements on the database's driver. Reads decode the stored columns
 * through the table's adapters; every write tells the four read queries that their rows changed.
 */
internal class OfflinePaymentsQueriesImpl(
  internal val database: OfflinePaymentsDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), OfflinePaymentsQueries {
  /**
   * Live getCurrentStoredAmount queries. A SQLDelight Query adds itself to its list while it has
   * listeners, and notifyQueries walks the lists. Copy-on-write lists let a notification iterate
   * while listeners are being added or removed.
   */
  internal val getCurrentStoredAmount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every GetPaymentsQuery instance, whatever its filters.
   */
  internal val getPayments: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every GetPaymentsSortedByDateQuery instance.
   */
  internal val getPaymentsSortedByDate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every GetAllPaymentsQuery instance.
   */
  internal val getAllPayments: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The mapper receives the single SUM column, which is null when the location has no queued row.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getCurrentStoredAmount(location_id: String,
      mapper: (amount_money_amount: Long?) -> T): Query<T> =
      GetCurrentStoredAmountQuery(location_id, GetCurrentStoredAmountMapper(mapper) as (SqlCursor) -> T)

  /**
   * RealOfflineStorage reads the SUM field of this result and treats a null as zero.
   */
  override fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount> =
      getCurrentStoredAmount(location_id, GetCurrentStoredAmountFactory)

  /**
   * Deletes rows whose uploaded_at text sorts before the encoded cutoff. This follows time order
   * only as far as the adapter's text form sorts chronologically.
   */
  override fun cleanupByUploadedAt(uploaded_at: LocalDateTime) {
    driver.execute(-1370093281, """
    |DELETE FROM offline_payments
    |WHERE uploaded_at < ?
    """.trimMargin(), 1, CleanupByUploadedAtBinder(uploaded_at, this))
    // Every write notifies all four read lists, even reads whose rows it cannot change. Inside a
    // transaction, SQLDelight holds the notification until the transaction ends.
    notifyQueries(-1370093281) { allQueries() }
  }

  /**
   * Exact match on application_id; no match deletes nothing and is not an error.
   */
  override fun cleanupByApplicationId(application_id: String) {
    driver.execute(1036357425, """
    |DELETE FROM offline_payments
    |WHERE application_id = ?
    """.trimMargin(), 1, CleanupByApplicationIdBinder(application_id))
    notifyQueries(1036357425) { allQueries() }
  }

  /**
   * On the JVM, Kotlin represents a lambda with more than 22 parameters as FunctionN, hence the
   * cast. The cursor mapper receives it together with this instance.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getPayments(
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
  ): Query<T> = GetPaymentsQuery(status, shouldFilterByLocationId, location_id, numOfRows,
      GetPaymentsCursorMapper(mapper as FunctionN<Any>, this) as (SqlCursor) -> T)

  /**
   * Row overload used by RealOfflineStorage. There is no ORDER BY, so rows come back in whatever
   * order SQLite returns them. Example: (null, false, "", -1) returns every row of every location.
   */
  override fun getPayments(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> = GetPaymentsQuery(status, shouldFilterByLocationId, location_id,
      numOfRows) { cursor -> GetPaymentsCursorMapper(OfflinePaymentsRowFactory, this)(cursor) as Offline_payments }

  /**
   * Same filters and limit as getPayments, with rows ordered by created_at ascending.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getPaymentsSortedByDate(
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
  ): Query<T> = GetPaymentsSortedByDateQuery(status, shouldFilterByLocationId, location_id,
      numOfRows, PaymentsSortedByDateMapper(mapper as FunctionN<T>, this))

  /**
   * Row overload that RealOfflineStorage uses when asked to sort by created date.
   */
  override fun getPaymentsSortedByDate(
    status: Payment.OfflineStatus?,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> = GetPaymentsSortedByDateQuery(status, shouldFilterByLocationId,
      location_id, numOfRows, PaymentsSortedByDateMapper(PaymentsSortedByDateRowFactory, this))

  /**
   * Every status of one location, with no limit and no order.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getAllPayments(location_id: String, mapper: (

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
  ) -> T): Query<T> = GetAllPaymentsQuery(location_id,
      GetPaymentsCursorMapper(mapper as FunctionN<Any>, this) as (SqlCursor) -> T)

  /**
   * Rows go through GetAllPaymentsMapper and OfflinePaymentsResultFactory, which build each
   * Offline_payments from the 43 columns by position.
   */
  override fun getAllPayments(location_id: String): Query<Offline_payments> =
      GetAllPaymentsQuery(location_id, GetAllPaymentsMapper(OfflinePaymentsResultFactory, this))

  /**
   * Parameters follow the table's column order. RealOfflineStorage passes each one by name, so
   * renaming a parameter breaks that call.
   */
  override fun storePayment(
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
  ) {
    // The column list, the 43 placeholders, the count of 43 and StorePaymentBinder's argument
    // order must all agree. A value moved in only one of them lands in the wrong column, with no
    // error where the two columns share a type.
    driver.execute(-1880165305, """
    |INSERT INTO offline_payments (
    |  local_id,
    |  id,
    |  created_at,
    |  updated_at,
    |  amount_money_amount,
    |  amount_money_currency_code,
    |  tip_money_amount,
    |  tip_money_currency_code,
    |  unused_total_money_amount,
    |  unused_total_money_currency_code,
    |  app_fee_money_amount,
    |  app_fee_money_currency_code,
    |  location_id,
    |  order_id,
    |  reference_id,
    |  source_type,
    |  buyer_supplied_money_amount,
    |  buyer_supplied_money_currency_code,
    |  change_back_money_amount,
    |  change_back_money_currency_code,
    |  type,
    |  source,
    |  source_id,
    |  source_fee_money_amount,
    |  source_fee_money_currency_code,
    |  status,
    |  card_brand,
    |  card_co_brand,
    |  card_last_four_digits,
    |  card_expiration_month,
    |  card_expiration_year,
    |  card_holder_name,
    |  card_id,
    |  card_bin,
    |  entry_method,
    |  payment_payload,
    |  idempotency_key,
    |  application_id,
    |  reader_sdk_version,
    |  square_version,
    |  uploaded_at,
    |  emv_application_id,
    |  emv_application_name
    |)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 43, StorePaymentBinder(local_id, id, this, created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount, tip_money_currency_code, unused_total_money_amount, unused_total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id, order_id, reference_id, source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount, change_back_money_currency_code, type, source, source_id, source_fee_money_amount, source_fee_money_currency_code, status, card_brand, card_co_brand, card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin, entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name))
    // Reads that are listening rerun after an insert, including the stored amount total.
    notifyQueries(-1880165305) { allQueries() }
  }

  /**
   * Changes one row selected by local_id. updated_at is always set, and each of uploaded_at,
   * status and id is set only when its flag is true. Example: (t1, true, t2, false, QUEUED, false,
   * null, "k") sets updated_at to t1 and uploaded_at to t2 on row k and keeps its status and id.
   */
  override fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    // Numbered placeholders let each value be bound once by index, even where a CASE reads a flag
    // and a value in one expression.
    driver.execute(-431524112, """
    |UPDATE offline_payments
    |SET updated_at = ?1,
    |    uploaded_at = CASE WHEN ?2 THEN ?3 ELSE uploaded_at END,
    |    status = CASE WHEN ?4 THEN ?5 ELSE status END,
    |    id = CASE WHEN ?6 THEN ?7 ELSE id END
    |WHERE local_id = ?8
    """.trimMargin(), 8) {
      // Both update statements share bindUpdate, so their eight parameters are bound identically.
      bindUpdate(newUpdatedAt, shouldUpdateUploadedAt, newUploadedAt, shouldUpdateStatus, newStatus,
          shouldUpdateServerPaymentId, newServerPaymentId, local_id)
    }
    notifyQueries(-431524112) { allQueries() }
  }

  /**
   * Same row update as updatePayment, but payment_payload is also set to NULL whatever the flags
   * are.
   */
  override fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    // Only the SET list differs from updatePayment; the parameter numbering is the same, so
    // bindUpdate serves both.
    driver.execute(1611904770, """
    |UPDATE offline_payments
    |SET updated_at = ?1,
    |    uploaded_at = CASE WHEN ?2 THEN ?3 ELSE uploaded_at END,
    |    status = CASE WHEN ?4 THEN ?5 ELSE status END,
    |    id = CASE WHEN ?6 THEN ?7 ELSE id END,
    |    payment_payload = NULL
    |WHERE local_id = ?8
    """.trimMargin(), 8) {
      bindUpdate(newUpdatedAt, shouldUpdateUploadedAt, newUploadedAt, shouldUpdateStatus, newStatus,
          shouldUpdateServerPaymentId, newServerPaymentId, local_id)
    }
    notifyQueries(1611904770) { allQueries() }
  }

  // Each flag is bound as 1 or 0 before the value it guards; a false flag keeps the stored value.
  private fun SqlPreparedStatement.bindUpdate(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ) {
    // Encoded with the same adapter that decodes updated_at on read.
    bindString(1, database.offline_paymentsAdapter.updated_atAdapter.encode(newUpdatedAt))
    bindLong(2, if (shouldUpdateUploadedAt) 1L else 0L)
    // When shouldUpdateUploadedAt is true and newUploadedAt is null, SQL NULL is bound and
    // uploaded_at is cleared.
    bindString(3, newUploadedAt?.let { database.offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
    bindLong(4, if (shouldUpdateStatus) 1L else 0L)
    // Always bound and never null; when the flag is 0, the CASE keeps the stored status and
    // ignores this value.
    bindString(5, database.offline_paymentsAdapter.statusAdapter.encode(newStatus))
    bindLong(6, if (shouldUpdateServerPaymentId) 1L else 0L)
    // As with uploaded_at, a true flag with a null id clears the id column.
    bindString(7, newServerPaymentId)
    // A local_id with no row makes the UPDATE change nothing, without an error.
    bindString(8, local_id)
  }

  /**
   * Removes the row with this local_id; RealOfflineStorage passes its paymentId here.
   */
  override fun deletePayment(local_id: String) {
    driver.execute(-2001745015, """
    |DELETE FROM offline_payments
    |WHERE local_id = ?
    """.trimMargin(), 1, DeletePaymentBinder(local_id))
    notifyQueries(-2001745015) { allQueries() }
  }

  /**
   * The lists are read through database.offlinePaymentsQueries, so the queries notified are those
   * registered on that instance.
   */
  private fun allQueries(): List<Query<*>> =
      database.offlinePaymentsQueries.getCurrentStoredAmount +
          database.offlinePaymentsQueries.getPayments +
          database.offlinePaymentsQueries.getPaymentsSortedByDate +
          database.offlinePaymentsQueries.getAllPayments

  /**
   * Sum of the amounts still queued on the device for one location; SUM over no rows gives null.
   */
  internal inner class GetCurrentStoredAmountQuery<out T : Any>(
    @JvmField
    val location_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCurrentStoredAmount, mapper) {
    /**
     * The literal 'QUEUED' must equal the status adapter's text for QUEUED, or no row is summed.
     * Example: queued rows of 500 and 250 in the location give 750.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1216453787, """
    |SELECT SUM(amount_money_amount)
    |FROM offline_payments
    |WHERE location_id = ? AND status = 'QUEUED'
    """.trimMargin(), 1, GetCurrentStoredAmountBinder(this))

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getCurrentStoredAmount"
  }

  /**
   * A null status matches every status; with shouldFilterByLocationId false the location id is
   * bound but not compared; a negative numOfRows means no limit.
   */
  internal inner class GetPaymentsQuery<out T : Any>(
    @JvmField
    val status: Payment.OfflineStatus?,
    @JvmField
    val shouldFilterByLocationId: Boolean,
    @JvmField
    val location_id: String,
    @JvmField
    val numOfRows: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getPayments, mapper) {
    /**
     * ?1 is bound once and read twice. Example: status QUEUED, flag 1, location L and limit 10
     * return at most ten queued rows of L.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1032911164, """
    |SELECT *
    |FROM offline_payments
    |WHERE (?1 IS NULL OR status = ?1)
    |  AND (?2 = 0 OR location_id = ?3)
    |LIMIT ?4
    """.trimMargin(), 4, GetPaymentsBinder(this@OfflinePaymentsQueriesImpl, this))

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getPayments"
  }

  /**
   * Same parameters and filters as GetPaymentsQuery, but registered in the getPaymentsSortedByDate
   * list.
   */
  internal inner class GetPaymentsSortedByDateQuery<out T : Any>(
    @JvmField
    val status: Payment.OfflineStatus?,
    @JvmField
    val shouldFilterByLocationId: Boolean,
    @JvmField
    val location_id: String,
    @JvmField
    val numOfRows: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getPaymentsSortedByDate, mapper) {
    /**
     * created_at sorts as stored text, so the order is that of the created_at adapter's string
     * form. Rows with equal created_at have no set order among themselves.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1893720416, """
    |SELECT *
    |FROM offline_payments
    |WHERE (?1 IS NULL OR status = ?1)
    |  AND (?2 = 0 OR location_id = ?3)
    |ORDER BY created_at ASC
    |LIMIT ?4
    """.trimMargin(), 4, GetPaymentsSortedByDateBinder(this@OfflinePaymentsQueriesImpl, this))

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getPaymentsSortedByDate"
  }

  /**
   * Holds the location id that GetAllPaymentsBinder reads when the query executes.
   */
  internal inner class GetAllPaymentsQuery<out T : Any>(
    @JvmField
    val location_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllPayments, mapper) {
    /**
     * Every row of the location, of any status, with no limit.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1408829380, """
    |SELECT *
    |FROM offline_payments
    |WHERE location_id = ?
    """.trimMargin(), 1, GetAllPaymentsBinder(this))

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getAllPayments"
  }
}

/**
 * Binds the application id whose payments the cleanup statement removes.
 */
private class CleanupByApplicationIdBinder(private val applicationId: String) :
      Function1<SqlPreparedStatement, Unit> {
  /**
   * The DELETE has a single placeholder, so index 1 is the only one bound.
   */
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, applicationId)
  }
}

/**
 * Carries the uploaded_at cutoff for cleanup; it may be null.
 */
private class CleanupByUploadedAtBinder(
  private val uploaded_at: LocalDateTime?,
  private val impl: OfflinePaymentsQueriesImpl,
) : Function1<SqlPreparedStatement, Unit> {
  /**
   * With a null cutoff, the WHERE comparison is never true, so the statement would delete nothing.
   */
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // A null timestamp stays null instead of being encoded, so the statement receives SQL NULL;
    // otherwise the value is stored in the uploaded_at adapter's string form.
    statement.bindString(1, uploaded_at?.let { impl.database.offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
  }
}

/**
 * Binds the local id of the single payment row to delete.
 */
private class DeletePaymentBinder(private val local_id: String) :
      Function1<SqlPreparedStatement, Unit> {
  /**
   * Fills the single placeholder of the delete-by-local_id statement.
   */
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, local_id)
  }
}

/**
 * Binds the location id as the only parameter of the get-all-payments statement, at index 1.
 */
private class GetAllPaymentsBinder(private val query: OfflinePaymentsQueriesImpl.GetAllPaymentsQuery<*>) : Function1<SqlPreparedStatement, Unit> {
    /**
     * Reads location_id from the query when it executes, not when the query is built.
     */
    public override fun invoke(statement: SqlPreparedStatement): Unit {
        statement.bindString(1, query.location_id)
    }
}

// Reads the 43 offline_payments columns, decoding adapted ones, and hands them to the mapper.
private class GetAllPaymentsMapper(
  private val mapper: FunctionN<Offline_payments>,
  private val impl: OfflinePaymentsQueriesImpl,
) : Function1<SqlCursor, Offline_payments> {
  /**
   * Column indexes follow the table's column order, 0 to 42. Columns that must be present use !!,
   * which throws on a NULL instead of passing it on. Nullable adapted columns decode only when
   * present, so NULL stays null rather than reaching the adapter.
   */
  public override fun invoke(cursor: SqlCursor): Offline_payments = mapper(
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

/**
 * Fills the single location id parameter for the stored-amount query; parameter indexes start at
 * 1.
 */
private class GetCurrentStoredAmountBinder(private val query: OfflinePaymentsQueriesImpl.GetCurrentStoredAmountQuery<*>) :
      Function1<SqlPreparedStatement, Unit> {
  /**
   * Reads location_id from the query each time the query executes.
   */
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, query.location_id)
  }
}

/**
 * Fills ?1 to ?4 of GetPaymentsQuery from the query's fields, using impl to reach the database
 * adapters.
 */
private class GetPaymentsBinder(
  private val impl: OfflinePaymentsQueriesImpl,
  private val query: OfflinePaymentsQueriesImpl.GetPaymentsQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // Status is stored in its adapter's encoded string form, so it must be encoded the same way
    // here or no row will match.
    statement.bindString(1, query.status?.let { impl.database.offline_paymentsAdapter.statusAdapter.encode(it) })
    // SQLite has no boolean type, so the flag is bound as 1 or 0 for the statement to test before
    // comparing location ids.
    statement.bindLong(2, if (query.shouldFilterByLocationId) 1L else 0L)
    // Bound even when the flag is 0 and the statement skips the comparison; in that case
    // RealOfflineStorage passes an empty string.
    statement.bindString(3, query.location_id)
    // Row limit for the result, bound last to match the fourth placeholder.
    statement.bindLong(4, query.numOfRows)
  }
}

/**
 * Same four bindings as GetPaymentsBinder, for the query ordered by created_at.
 */
private class GetPaymentsSortedByDateBinder(
  private val impl: OfflinePaymentsQueriesImpl,
  private val query: OfflinePaymentsQueriesImpl.GetPaymentsSortedByDateQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override fun invoke(statement: SqlPreparedStatement): Unit {
    // Encoded with the same status adapter used on write, so the comparison sees identical
    // strings.
    statement.bindString(1, query.status?.let { impl.database.offline_paymentsAdapter.statusAdapter.encode(it) })
    // Boolean flag bound as 1 or 0; when it is 0 the location id bound next may go unused by the
    // statement.
    statement.bindLong(2, if (query.shouldFilterByLocationId) 1L else 0L)
    // Needed even when unused, because the statement declares four parameters.
    statement.bindString(3, query.location_id)
    // Fourth placeholder caps how many rows come back.
    statement.bindLong(4, query.numOfRows)
  }
}

/**
 * Builds an Offline_payments from 43 values given by position. The typed invoke's parameter names
 * are local to it, so only position decides which property receives each value.
 */
private object OfflinePaymentsResultFactory : FunctionN<Offline_payments> {
  /**
   * FunctionN callers read arity to know how many arguments the function takes.
   */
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

  /**
   * GetAllPaymentsMapper calls this through FunctionN with the 43 decoded columns, and each value
   * is cast back to its type for the typed invoke. Example: a NULL buyer_supplied_money_amount
   * reaches args[16] as null and stays null in the row.
   */
  public override fun invoke(vararg args: kotlin.Any?): Offline_payments {
    // Guards the vararg entry point; any count other than 43 cannot line up with the positional
    // parameters.
    if (args.size != 43) {
      // Thrown before any cast, so an array of the wrong size never reaches an out-of-range index.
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
