package com.squareup.sdk.reader2.services.payment

import com.squareup.sdk.reader2.payment.Payment

/**
 * Outcome of a create-payment call: exactly one success case, or a failure subtype that carries
 * the service's error list.
 */
internal sealed class CreatePaymentResult {

    val isSuccess: Boolean
        get() = this is SuccessfulPayment

    /**
     * Because the class is sealed, anything that is not SuccessfulPayment is a PaymentFailure, so
     * this is always the inverse of isSuccess.
     */
    val isError: Boolean
        get() = !isSuccess

    /**
     * emvData is nullable because not every payment returns EMV data. ByteArray equality is by
     * reference, so two equal-looking results may compare unequal.
     */
    data class SuccessfulPayment(val payment: Payment, val emvData: ByteArray?) : CreatePaymentResult()

    /**
     * Each subtype passes its list to errors, which is how callers read the errors whatever the
     * failure kind.
     */
    sealed class PaymentFailure(val errors: List<PaymentError>) : CreatePaymentResult() {
        /**
         * The payment was declined.
         */
        data class Declined(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * The card reader requires insertion of an EMV chip card to process payment.
         */
        data class InsertionRequired(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * Authentication with the payment service failed.
         */
        data class AuthenticationError(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * The payment account could not be authorized.
         */
        data class PaymentAccountAuthorizationFailure(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * The payment service reported an internal error.
         */
        data class ServerError(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * The reader SDK had an internal error.
         */
        data class SdkInternalError(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)

        /**
         * The payment service could not be reached due to a network error.
         */
        data class NetworkError(private val theErrors: List<PaymentError>) : PaymentFailure(theErrors)
    }
}
