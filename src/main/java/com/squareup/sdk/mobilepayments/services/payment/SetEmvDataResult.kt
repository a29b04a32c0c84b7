/*
 * Models the result of setting EMV data: a Success holding the resulting payment, or one of four
 * Failure kinds, each holding errors and possibly the failed payment.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class SetEmvDataResult {
  /**
   * Yields only the subclass name, or an empty string when the class has no simple name.
   */
  override fun toString(): String = this::class.simpleName ?: ""
  fun isSuccess() = this is Success
  /**
   * Any Failure subclass counts as an error, because Success and Failure are the only branches.
   */
  fun isError() = !isSuccess()

  data class Success(
    val connectPayment: Payment
  ) : SetEmvDataResult() {
    override fun toString(): String =
      "${super.toString()}, PaymentId = ${connectPayment.id}"
  }

  sealed class Failure : SetEmvDataResult() {
    abstract val errors: MutableList<com.squareup.protos.connect.v2.resources.Error>
    abstract val failedPayment: Payment?

    data class SdkInternalError(
      override val failedPayment: Payment? = null,
      override val errors: MutableList<Error>,
    ) : Failure()

    data class NetworkError(
      override val errors: MutableList<Error>,
    ) : Failure() {
      // NetworkError and ServerError never carry a failed payment.
      override val failedPayment: Payment? = null
    }

    data class AuthorizationError(
      override val failedPayment: Payment?,
      override val errors: MutableList<Error>,
    ) : Failure()

    data class ServerError(
      override val errors: MutableList<Error>,
    ) : Failure() {
      override val failedPayment: Payment? = null
    }
  }
}
