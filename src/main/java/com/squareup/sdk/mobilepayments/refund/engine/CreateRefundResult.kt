package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error

/**
 * Outcome of one refund request: exactly one SuccessfulRefund or one RefundFailure subtype, so a
 * when over the sealed hierarchy needs no else branch.
 */
internal sealed class CreateRefundResult {

  fun isSuccess(): Boolean {
    return this is SuccessfulRefund
  }

  fun isError(): Boolean {
    // Every value that is not SuccessfulRefund is a RefundFailure, so this holds for any failure
    // subtype, including ones added later.
    return !isSuccess()
  }

  /**
   * Success carries only the created PaymentRefund and no errors list.
   */
  internal data class SuccessfulRefund(
    val paymentRefund: PaymentRefund
  ) : CreateRefundResult()

  /**
   * Each subtype passes its own private copy of the list up here, so callers read errors from
   * RefundFailure without knowing the subtype; the list may be empty.
   */
  sealed class RefundFailure(val errors: List<Error>) : CreateRefundResult() {

    /**
     * You were not authenticated properly before triggering the refund.
     */
    data class AuthenticationError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * You are not authorized to access this resource.
     */
    data class InsufficientPermissionsForRefundError(private val theErrors: List<Error>) :
      RefundFailure(theErrors)

    /**
     * Invalid or missing parameter in the request.
     */
    data class BadRequestError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Internal error
     */
    data class SdkInternalError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned when multiple parallel refund requests are made for the same payment.
     */
    data class RefundAlreadyPendingError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned when the requested refund amount is invalid.
     */
    data class RefundAmountInvalidError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned when a refund is attempted on a payment that cannot be refunded.
     */
    data class PaymentNotRefundableError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * The refund request failed because of a network problem.
     */
    data class NetworkError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Something went wrong on the server.
     */
    data class ServerError(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned when the card must be present for the refund.
     */
    data class CardPresenceRequired(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned if specified payment has been declined.
     */
    data class Declined(private val theErrors: List<Error>) : RefundFailure(theErrors)

    /**
     * Returned if the refund reservation is declined.
     */
    data class ReservationDeclinedError(private val theErrors: List<Error>) : RefundFailure(theErrors)
  }
}
