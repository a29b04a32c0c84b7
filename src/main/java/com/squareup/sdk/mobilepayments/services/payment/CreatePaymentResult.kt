/*
 * Represents the outcome of creating a payment as a sealed hierarchy, so callers can branch
 * exhaustively with when. There is one success case carrying the Connect Payment and optional EMV
 * bytes, and many PaymentFailure cases carrying server errors and, for some, the failed Payment.
 * Cases that hold a ByteArray define equals and hashCode by array content, because arrays
 * otherwise compare by identity. String forms are built up the hierarchy: the root yields the bare
 * class name, and PaymentFailure appends the payment id and errors.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error

sealed class CreatePaymentResult {

  data class SuccessfulPayment(
    val connectPayment: Payment,
    val emvData: ByteArray?,
  ) : CreatePaymentResult() {
    /**
     * super resolves to the root toString, which gives the class name, so the output reads like
     * SuccessfulPayment(paymentId = abc) and the EMV bytes are never printed.
     */
    override fun toString() = super.toString() + "(paymentId = ${connectPayment.id})"

    /**
     * Replaces the generated data-class equality so emvData is compared by content; two null
     * arrays match, and a null never matches a non-null array.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class check, so objects of different classes never compare equal even when their
      // fields match.
      if (javaClass != other?.javaClass) return false

      other as SuccessfulPayment

      if (connectPayment != other.connectPayment) return false
      if (emvData != null) {
        if (other.emvData == null) return false
        if (!emvData.contentEquals(other.emvData)) return false
      } else if (other.emvData != null) return false

      return true
    }

    override fun hashCode(): Int {
      var result = connectPayment.hashCode()
      // Null EMV data contributes 0, keeping hashCode consistent with equals, which treats two
      // null arrays as equal.
      result = 31 * result + (emvData?.contentHashCode() ?: 0)
      return result
    }
  }

  sealed class PaymentFailure : CreatePaymentResult() {

    abstract val failedPayment: Payment?
    abstract val errors: List<Error>

    /**
     * Failures that also carry serverResponseData bytes alongside the errors.
     */
    sealed class ActionRequired : PaymentFailure() {

      abstract val serverResponseData: ByteArray?

      class VerificationRequired(
        override val failedPayment: Payment?,
        override val errors: List<Error>,
        override val serverResponseData: ByteArray?,
      ) : ActionRequired() {

        // These are plain classes, so equality is written by hand; the nullable contentEquals
        // treats two nulls as equal and compares non-null arrays byte by byte.
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (javaClass != other?.javaClass) return false

          other as VerificationRequired

          if (failedPayment != other.failedPayment) return false
          if (errors != other.errors) return false
          if (!serverResponseData.contentEquals(other.serverResponseData)) return false

          return true
        }

        override fun hashCode(): Int {
          var result = failedPayment?.hashCode() ?: 0
          result = 31 * result + errors.hashCode()
          // contentHashCode returns 0 for a null array, which matches the null handling in equals.
          result = 31 * result + serverResponseData.contentHashCode()
          return result
        }
      }

      class MissingPinError(
        override val failedPayment: Payment?,
        override val errors: List<Error>,
        override val serverResponseData: ByteArray?,
      ) : ActionRequired() {

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (javaClass != other?.javaClass) return false

          other as MissingPinError

          if (failedPayment != other.failedPayment) return false
          if (errors != other.errors) return false
          if (!serverResponseData.contentEquals(other.serverResponseData)) return false

          return true
        }

        override fun hashCode(): Int {
          var result = failedPayment?.hashCode() ?: 0
          result = 31 * result + errors.hashCode()
          result = 31 * result + serverResponseData.contentHashCode()
          return result
        }
      }
    }

    data class InvalidLocationError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      /**
       * Overriding with super discards the generated data-class string and uses PaymentFailure's
       * form instead, for example InvalidLocationError(paymentId=p1, errors=[...]).
       */
      override fun toString() = super.toString()
    }

    data class MissingAccountTypeError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class ReaderNotSupportedForCountryError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class ReaderNotSupportedDueToNoEmvReaderError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class ReaderEndOfLifeError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class EmvInteractionRequiredError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class PaymentAccountAuthorizationFailure(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      /**
       * Declared in the body rather than the constructor, so it is always null and is left out of
       * the generated equals, hashCode and toString; with no override here, the generated toString
       * shows only errors.
       */
      override val failedPayment: Payment? = null
    }

    data class Declined(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    data class ServerError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class NetworkError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class InsufficientPermissionsError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class AuthenticationError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class SdkInternalError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class BadRequestError(
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override val failedPayment: Payment? = null
    }

    data class InsufficientFundsError(
      override val failedPayment: Payment?,
      override val errors: List<Error>,
    ) : PaymentFailure() {
      override fun toString() = super.toString()
    }

    /**
     * When failedPayment is null, the id prints as null.
     */
    override fun toString() =
      super.toString() + "(paymentId=${failedPayment?.id}, errors=$errors)"
  }

  /**
   * simpleName is nullable, so an empty string is used when it is absent.
   */
  override fun toString() = this::class.simpleName ?: ""

  fun isSuccess() = this is SuccessfulPayment

  /**
   * True for every PaymentFailure, since SuccessfulPayment is the only other direct subclass.
   */
  fun isError() = !isSuccess()
}
