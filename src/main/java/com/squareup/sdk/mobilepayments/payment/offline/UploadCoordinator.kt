/*
 * Declares the operations callers use on stored offline payments, with lookups returning a sealed
 * result that is either Success carrying the value or Failure carrying only a message, so callers
 * must check which before reading.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment

/**
 * An interface definition of the upload coordinator.
 */
internal interface UploadCoordinator {

  fun getCurrentLocationStoredAmount(): UploadCoordinatorResult<Money>

  fun cancelPaymentsWithIds(ids: List<String>)

  fun deletePaymentsWithIds(ids: List<String>)

  suspend fun getAllPayments(
      locationId: String
  ): UploadCoordinatorResult<List<Payment.OfflinePayment>>

  sealed class UploadCoordinatorResult<T> {
      data class Failure<T>(val errorMessage: String): UploadCoordinatorResult<T>()

      data class Success<T>(val parameters: T): UploadCoordinatorResult<T>()
  }
}
