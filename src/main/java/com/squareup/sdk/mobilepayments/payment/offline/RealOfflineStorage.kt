/*
 * Stores offline payments in the local database and reads them back, translating between the app's
 * payment objects and offline_payments rows. A stored payment takes its location from the current
 * login and starts as a QUEUED row with zero tip and fee. Later batches of updates change the
 * upload time, status, server id and payload of individual rows inside one transaction. Reads
 * filter by status and location and rebuild a cash or a card payment from the stored source type.
 * Caught exceptions are logged as analytics events and returned as results carrying a Cause.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.Cause
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageInput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageOutput
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * The offline payments store on the offline payments database: each payment taken offline is one
 * row, keyed by the payment's idempotency key, in the logged-in location. Every call runs on the
 * io context and reports a failure as a [StorageError] instead of throwing.
 */
internal class RealOfflineStorage @Inject constructor(
  private val database: OfflinePaymentsDatabase,
  private val squareVersion: String,
  private val mobilePaymentsSdkVersion: Int,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
  private val ioContext: CoroutineContext,
  private val dateTimeFormat: DateTimeFormat,
  private val analytics: MobilePaymentsSdkAnalytics,
) : OfflineStorage {

  /**
   * Fetched from the database on each use rather than kept in a field; every method in this class
   * runs its statements on this object.
   */
  private val queries: OfflinePaymentsQueries
    get() = database.offlinePaymentsQueries

  /**
   * Example: a card payment with a totalMoney of 1500 becomes one QUEUED row with amount 1500, tip
   * 0, app fee 0 and unused total 1500, with all four currency columns set to the total's currency
   * and no server id or upload time.
   */
  override suspend fun storePayment(
    offlineStorageInput: OfflineStorageInput
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    val payment = offlineStorageInput.offlinePayment
    // Computed before the try so that the failure event can carry it; it is an empty string when
    // the payment has no total.
    val amount = payment.totalMoney?.amount?.toString() ?: ""
    try {
      // When no one is logged in, this returns before anything is written and logs no failure
      // event.
      val account = loggedInAccount()
        ?: return@withContext StorageError<Unit>(Cause.StoringFailed, "Not logged in")
      // requireNotNull throws IllegalArgumentException here, and the catch below turns it into a
      // StoringFailed error.
      val total = requireNotNull(payment.totalMoney) { "An offline payment needs its total." }
      val now = dateTimeFormat.getCurrentLocalDateTime()
      // The payment's own Date is read as UTC; the current time is used only when the payment has
      // none, and then created_at and updated_at are equal.
      val createdAt = payment.localTime?.toLocalDateTime() ?: now
      // Any payment that is not an OfflineCashPayment is stored with source type CARD, and
      // toOfflinePayment reads it back the same way.
      val isCash = payment is Payment.OfflineCashPayment
      // The row key is the payment's idempotency key, while the idempotency_key column takes the
      // key from the storage input. type, source and source_id get empty strings because the
      // insert takes them as non-null. entry_method is matched by enum name, so a CardEntryMethod
      // whose name has no EntryMethod counterpart makes valueOf throw, and the store fails.
      queries.storePayment(
          local_id = payment.idempotencyKey,
          id = null,
          created_at = createdAt,
          updated_at = now,
          amount_money_amount = total.amount,
          amount_money_currency_code = total.currencyCode,
          tip_money_amount = 0L,
          tip_money_currency_code = total.currencyCode,
          unused_total_money_amount = total.amount,
          unused_total_money_currency_code = total.currencyCode,
          app_fee_money_amount = 0L,
          app_fee_money_currency_code = total.currencyCode,
          location_id = account.locationId,
          order_id = null,
          reference_id = payment.referenceId,
          source_type = if (isCash) SOURCE_TYPE_CASH else SOURCE_TYPE_CARD,
          buyer_supplied_money_amount = null,
          buyer_supplied_money_currency_code = null,
          change_back_money_amount = null,
          change_back_money_currency_code = null,
          type = "",
          source = "",
          source_id = "",
          source_fee_money_amount = null,
          source_fee_money_currency_code = null,
          status = Payment.OfflineStatus.QUEUED,
          card_brand = if (isCash) null else payment.cardBrand,
          card_co_brand = null,
          card_last_four_digits = payment.panSuffix,
          card_expiration_month = null,
          card_expiration_year = null,
          card_holder_name = null,
          card_id = null,
          card_bin = null,
          entry_method = CardPaymentDetails.EntryMethod.valueOf(payment.cardEntryMethod.name),
          payment_payload = offlineStorageInput.encryptedPaymentPayload,
          idempotency_key = offlineStorageInput.idempotencyKey,
          application_id = offlineStorageInput.applicationId,
          reader_sdk_version = mobilePaymentsSdkVersion.toString(),
          square_version = squareVersion,
          uploaded_at = null,
          emv_application_id = null,
          emv_application_name = null
      )
      // Logged only after the insert returns, so an insert that throws logs the failure event
      // instead.
      analytics.logEvent(
          OfflinePaymentEvent.StoreOfflinePaymentSuccess(amount, payment.idempotencyKey)
      )
      StorageSuccess(Unit)
    } catch (e: Exception) {
      // Catches any Exception from the total check, the entry method conversion or the insert; the
      // message falls back to the exception's toString when it has none.
      analytics.logEvent(
          OfflinePaymentEvent.StoreOfflinePaymentFailure(
              amount, payment.idempotencyKey, e.message ?: e.toString()
          )
      )
      StorageError(Cause.StoringFailed, e.message ?: e.toString())
    }
  }

  /**
   * An empty locationId turns off the location filter, so rows of every location with that status
   * are returned. fetchLimit widens to Long, and a negative value returns all matches. Example:
   * (QUEUED, true, "", 20) gives at most 20 queued rows from all locations, oldest created_at
   * first.
   */
  override suspend fun getPayments(
    status: Payment.OfflineStatus,
    shouldSortByCreatedDate: Boolean,
    locationId: String,
    fetchLimit: Int
  ): OfflineStorageResult<List<OfflineStorageOutput>> = withContext(ioContext) {
    try {
      val filterByLocation = locationId.isNotEmpty()
      val query = if (shouldSortByCreatedDate) {
        queries.getPaymentsSortedByDate(status, filterByLocation, locationId, fetchLimit.toLong())
      } else {
        queries.getPayments(status, filterByLocation, locationId, fetchLimit.toLong())
      }
      StorageSuccess(
          query.executeAsList().map {
            // If one stored row has a null entry_method, toOfflinePayment throws, and the whole
            // call fails with NotFound rather than skipping that row.
            OfflineStorageOutput(
                offlinePayment = it.toOfflinePayment(),
                idempotencyKey = it.idempotency_key,
                encryptedPaymentPayload = it.payment_payload,
                applicationId = it.application_id,
                sdkVersion = it.reader_sdk_version
            )
          }
      )
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.GetPaymentsbyStatusFailure)
      StorageError(Cause.NotFound, e.message ?: e.toString())
    }
  }

  /**
   * Returns the location's rows of every status, with no limit and no set order.
   */
  override suspend fun getAllPayments(
    locationId: String
  ): OfflineStorageResult<List<Payment.OfflinePayment>> = withContext(ioContext) {
    try {
      StorageSuccess(queries.getAllPayments(locationId).executeAsList().map { it.toOfflinePayment() })
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.GetPaymentsFailure)
      StorageError(Cause.NotFound, e.message ?: e.toString())
    }
  }

  /**
   * Example: an update with UpdateWith only for the status, and removeEncryptedPayload false, sets
   * that status and the shared updated_at on its row and leaves uploaded_at and id unchanged.
   */
  override suspend fun updatePayments(
    updatesToApply: List<LocalPaymentUpdate>
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    try {
      // One timestamp for the whole batch, so every row touched here gets the same updated_at.
      val now = dateTimeFormat.getCurrentLocalDateTime()
      // If any statement throws, the transaction rolls back, so either all the updates apply or
      // none do. A clientIdPrimaryKey that matches no row changes nothing and is not an error.
      queries.transaction {
        updatesToApply.forEach { update ->
          val uploadedAt = update.newUploadedAt as? PropertyUpdate.UpdateWith
          val status = update.newStatus as? PropertyUpdate.UpdateWith
          val serverPaymentId = update.newServerPaymentId as? PropertyUpdate.UpdateWith
          // The status parameter is bound even when it is not applied; QUEUED is only a filler then.
          val newStatus = status?.value ?: Payment.OfflineStatus.QUEUED
          // Only this branch clears the payload column; otherwise both statements bind the same
          // eight values in the same order.
          if (update.removeEncryptedPayload) {
            queries.updatePaymentAndRemovePayload(
                now, uploadedAt != null, uploadedAt?.value, status != null, newStatus,
                serverPaymentId != null, serverPaymentId?.value, update.clientIdPrimaryKey
            )
          } else {
            queries.updatePayment(
                now, uploadedAt != null, uploadedAt?.value, status != null, newStatus,
                serverPaymentId != null, serverPaymentId?.value, update.clientIdPrimaryKey
            )
          }
        }
      }
      StorageSuccess(Unit)
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.UpdatePaymentsFailure)
      StorageError(Cause.UpdatingFailed, e.message ?: e.toString())
    }
  }

  /**
   * paymentId is matched against local_id. Deleting a key that has no row still succeeds and still
   * logs the deleted event.
   */
  override suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit> =
    withContext(ioContext) {
      try {
        queries.deletePayment(paymentId)
        analytics.logEvent(OfflinePaymentEvent.OfflinePaymentDeleted)
        StorageSuccess(Unit)
      } catch (e: Exception) {
        analytics.logEvent(OfflinePaymentEvent.DeleteAllOfflinePaymentsFailure)
        StorageError(Cause.UpdatingFailed, e.message ?: e.toString())
      }
    }

  /**
   * Only rows whose uploaded_at is set and compares below the cutoff are removed. A NULL
   * uploaded_at never satisfies the comparison, so payments that were never uploaded stay.
   */
  override suspend fun deleteUploadedPaymentsOlderThan(
    uploadedAt: LocalDateTime
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    try {
      queries.cleanupByUploadedAt(uploadedAt)
      analytics.logEvent(OfflinePaymentEvent.CleanupUploadedPaymentsSuccess())
      StorageSuccess(Unit)
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.CleanupUploadedPaymentsFailure)
      StorageError(Cause.UpdatingFailed, e.message ?: e.toString())
    }
  }

  override suspend fun deletePaymentsWithDifferentAppId(
    currentApplicationId: String
  ): OfflineStorageResult<Unit> = withContext(ioContext) {
    // Every row of every location and status is loaded only to collect application ids. The
    // deletes run outside a transaction, so an exception after some ids have been processed leaves
    // those rows deleted.
    try {
      // The query deletes the rows of the id it is given, so every other application's rows are
      // deleted one id at a time.
      queries.getAllPaymentsOfEveryLocation()
          .map { it.application_id }
          .distinct()
          .filter { it != currentApplicationId }
          .forEach { queries.cleanupByApplicationId(it) }
      analytics.logEvent(OfflinePaymentEvent.CleanUpDifferentAppPaymentSuccess)
      StorageSuccess(Unit)
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.DeleteNonUploadedOfflinePaymentsFailure)
      StorageError(Cause.UpdatingFailed, e.message ?: e.toString())
    }
  }

  /**
   * This method does not suspend and has no withContext, so the SUM query runs on the calling
   * thread. The account's currency string must equal some CurrencyCode.code; otherwise first
   * throws NoSuchElementException and the result is NotFound. Example: queued rows of 500 and 250
   * in the location give Money(750, currency), and no queued rows give a null SUM and Money(0,
   * currency).
   */
  override fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money> {
    return try {
      val account = loggedInAccount()
        ?: return StorageError(Cause.NotFound, "Not logged in")
      val currency = CurrencyCode.entries.first { it.code == account.currency }
      val sum = queries.getCurrentStoredAmount(account.locationId).executeAsOneOrNull()?.SUM ?: 0L
      StorageSuccess(Money(sum, currency))
    } catch (e: Exception) {
      analytics.logEvent(OfflinePaymentEvent.GetTotalStoredPaymentsAmountFailure)
      StorageError(Cause.NotFound, e.message ?: e.toString())
    }
  }

  /**
   * Null for any login status other than LoggedIn.
   */
  private fun loggedInAccount() = (authHolder.lastLoggedInStatus() as? LoggedIn)?.accountInfo

  /**
   * A null status, a false location flag and a limit of -1 select every row in the table.
   */
  private fun OfflinePaymentsQueries.getAllPaymentsOfEveryLocation(): List<Offline_payments> =
    getPayments(null, false, "", -1L).executeAsList()

  /**
   * Rebuilds the payment type from source_type: CASH gives a cash payment, and any other value
   * gives a card payment. The note is always null, and tip, fee, status and upload columns are not
   * read back.
   */
  private fun Offline_payments.toOfflinePayment(): Payment.OfflinePayment {
    val total = Money(amount_money_amount, amount_money_currency_code)
    // created_at is read at UTC, the inverse of toLocalDateTime below, so a Date stored with 60000
    // epoch millis comes back with 60000.
    val localTime = Date(created_at.toInstant(ZoneOffset.UTC).toEpochMilli())
    val cardEntryMethod = CardEntryMethod.valueOf(
        requireNotNull(entry_method) { "Stored payment $local_id has no entry method." }.name
    )
    return if (source_type == SOURCE_TYPE_CASH) {
      Payment.OfflineCashPayment(local_id, null, reference_id, total, localTime, cardEntryMethod, order_id)
    } else {
      // A row with a null card_brand is returned with OTHER_BRAND.
      Payment.OfflineCardPayment(
          idempotencyKey = local_id,
          note = null,
          referenceId = reference_id,
          totalMoney = total,
          localTime = localTime,
          inputMethod = when (cardEntryMethod) {
            // The when has no else branch, so adding a CardEntryMethod value makes this fail to
            // compile until the new value has an InputMethod.
            CardEntryMethod.SWIPED -> InputMethod.SWIPE
            CardEntryMethod.EMV -> InputMethod.CHIP
            CardEntryMethod.CONTACTLESS -> InputMethod.CONTACTLESS
          },
          cardBrand = card_brand ?: Card.Brand.OTHER_BRAND,
          panSuffix = card_last_four_digits,
          cardEntryMethod = cardEntryMethod,
          orderId = order_id
      )
    }
  }

  /**
   * Reads the epoch millis at UTC and drops the zone. For example, Date(60000) becomes the
   * LocalDateTime one minute after the epoch.
   */
  private fun Date.toLocalDateTime(): LocalDateTime =
    LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneOffset.UTC)

  private companion object {
    // These strings are written to source_type and compared on read. Renaming CASH would make rows
    // already stored as cash read back as card payments.
    const val SOURCE_TYPE_CARD = "CARD"
    const val SOURCE_TYPE_CASH = "CASH"
  }
}
