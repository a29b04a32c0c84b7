/*
 * Declares a coroutine-based store for offline payments: callers save a payment with its encrypted
 * payload, idempotency key and application id, read payments back by offline status and location,
 * apply updates, and delete by id, upload age or differing application id. Every operation returns
 * an OfflineStorageResult, so failures come back as a StorageError carrying a Cause and message.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime

internal interface OfflineStorage {

  suspend fun storePayment(offlineStorageInput: OfflineStorageInput): OfflineStorageResult<Unit>

  suspend fun getPayments(
    status: Payment.OfflineStatus,
    shouldSortByCreatedDate: Boolean,
    locationId: String = "",
    fetchLimit: Int = -1
  ): OfflineStorageResult<List<OfflineStorageOutput>>

  suspend fun getAllPayments(locationId: String): OfflineStorageResult<List<Payment.OfflinePayment>>

  suspend fun updatePayments(
    updatesToApply: List<LocalPaymentUpdate>
  ): OfflineStorageResult<Unit>

  suspend fun deletePayment(paymentId: String): OfflineStorageResult<Unit>

  suspend fun deleteUploadedPaymentsOlderThan(
    uploadedAt: LocalDateTime
  ): OfflineStorageResult<Unit>

  suspend fun deletePaymentsWithDifferentAppId(
    currentApplicationId: String
  ): OfflineStorageResult<Unit>

  /**
   * Unlike the other members this is not a suspend function, so it can be called outside a
   * coroutine.
   */
  fun getCurrentLocationStoredAmount(): OfflineStorageResult<Money>

  data class OfflineStorageInput(
    val offlinePayment: Payment.OfflinePayment,
    val idempotencyKey: String,
    val encryptedPaymentPayload: StoreAndForwardV2Payment,
    val applicationId: String
  )

  /**
   * Unlike the input, the payload here is nullable and an sdkVersion is added, so readers must
   * handle a stored payment with no payload.
   */
  data class OfflineStorageOutput(
    val offlinePayment: Payment.OfflinePayment,
    val idempotencyKey: String,
    val encryptedPaymentPayload: StoreAndForwardV2Payment?,
    val applicationId: String,
    val sdkVersion: String
  )

  /**
   * Callers branch on the subtype: StorageSuccess wraps the value (Unit for writes), and
   * StorageError carries one of the Cause values.
   */
  sealed class OfflineStorageResult<T> {
    data class StorageSuccess<T>(val parameters: T) : OfflineStorageResult<T>()
    data class StorageError<T>(val cause: Cause, val message: String) :
      OfflineStorageResult<T>()
  }

  enum class Cause {
    NotFound,
    StoringFailed,
    UpdatingFailed
  }
}
