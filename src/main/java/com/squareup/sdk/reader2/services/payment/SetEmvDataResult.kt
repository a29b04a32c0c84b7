package com.squareup.sdk.reader2.services.payment

import com.squareup.sdk.reader2.payment.Payment

/**
 * The result of a set emv data call.
 */
internal sealed class SetEmvDataResult {

  /**
   * Returns true if the payment was processed successfully.
   */
  val isSuccess get() = this is Success

  /**
   * Returns true if there is a response error.
   */
  val isError: Boolean get() = !isSuccess

  /**
   * Every outcome other than Success counts as an error, so isError is true for all Failure
   * subtypes.
   */
  data class Success(val payment: Payment) : SetEmvDataResult()

  /**
   * Subtypes share an error list and differ only in where the failure arose.
   */
  sealed class Failure : SetEmvDataResult() {
    abstract val errors: List<PaymentError>

    data class ServerError(override val errors: List<PaymentError>) : Failure()
    data class AuthorizationError(override val errors: List<PaymentError>) : Failure()
    data class SdkInternalError(override val errors: List<PaymentError>) : Failure()
    data class NetworkError(override val errors: List<PaymentError>) : Failure()

  }
}
