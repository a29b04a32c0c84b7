/*
 * Defines the closed set of values the payment engine emits: Result values that carry a payment's
 * request payloads or its final outcome, and Event values that report timeouts, missing readers,
 * errors and processing progress. Payment payloads hold the Connect requests built for a card. The
 * EMV payloads split into dip and contactless kinds, and each subclass fixes its own input method.
 * Canceled pairs a CanceledReason with any Connect errors and the failed payment. Every output is
 * Loggable, and its toLogString yields only the simple class name, so field contents such as
 * requests and cards stay out of logs.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.container.Loggable
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.Payment as ConnectPayment
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Payment

/**
 * The base toString delegates to toLogString, but data subclasses still generate their own
 * toString listing their fields, because this override is not final.
 */
internal sealed class PaymentEngineOutput : Loggable {
  override fun toString(): String = toLogString()
  /**
   * simpleName is nullable, for example for anonymous classes, so orEmpty keeps the result
   * non-null.
   */
  override fun toLogString(): String = this::class.simpleName.orEmpty()

  internal sealed class Result : PaymentEngineOutput() {
    sealed class PaymentPayload : Result() {
      /**
       * Nullable at this level because CreatePaymentPayload may lack a card and
       * CompletePaymentPayload never has one; EmvPayload narrows it to a non-null Card.
       */
      abstract val card: Card?

      data class CreatePaymentPayload(
        val createPaymentRequest: CreatePaymentRequest,
        val inputMethod: InputMethod,
        override val card: Card?
      ) : PaymentPayload()

      /**
       * Subclasses pass their own fixed inputMethod up through this constructor, so callers never
       * choose it for EMV payloads.
       */
      sealed class EmvPayload(
        open val createPaymentRequest: CreatePaymentRequest,
        override val card: Card,
        open val inputMethod: InputMethod,
        open val applicationId: String?,
        open val applicationName: String?
      ) : PaymentPayload() {
        // Fixes the input method to CHIP; the two subclasses differ only in the follow-up request
        // they carry.
        sealed class DipPayload(
          override val createPaymentRequest: CreatePaymentRequest,
          override val card: Card,
          override val applicationId: String?,
          override val applicationName: String?
        ) : EmvPayload(
          createPaymentRequest,
          card,
          InputMethod.CHIP,
          applicationId,
          applicationName
        ) {

          /**
           * Carries a CompletePaymentRequest alongside the create request.
           */
          data class Completed(
            override val createPaymentRequest: CreatePaymentRequest,
            override val card: Card,
            override val applicationId: String?,
            override val applicationName: String?,
            val completePaymentRequest: CompletePaymentRequest
          ) : DipPayload(createPaymentRequest, card, applicationId, applicationName)

          /**
           * Carries a SetEmvDataRequest in place of a completion request.
           */
          data class DelayCapture(
            override val createPaymentRequest: CreatePaymentRequest,
            override val card: Card,
            override val applicationId: String?,
            override val applicationName: String?,
            val setEmvDataRequest: SetEmvDataRequest
          ) : DipPayload(createPaymentRequest, card, applicationId, applicationName)
        }

        // Fixes the input method to CONTACTLESS and, unlike the dip payloads, carries no follow-up
        // request.
        data class ContactlessPayload(
          override val createPaymentRequest: CreatePaymentRequest,
          override val card: Card,
          override val applicationId: String?,
          override val applicationName: String?
        ) : EmvPayload(
          createPaymentRequest,
          card,
          InputMethod.CONTACTLESS,
          applicationId,
          applicationName
        )
      }

      data class CompletePaymentPayload(val completePaymentRequest: CompletePaymentRequest) :
        PaymentPayload() {
        /**
         * Always null: a completion payload holds only the CompletePaymentRequest.
         */
        override val card: Card? = null
      }
    }

    data object CheckBalanceCompleted : Result()

    /**
     * @property payment The public payment represented by this result, if a payment was completed.
     * @property connectPayment The Connect payment represented by this result, if a payment was completed.
     * @property readerType The type of reader that was used to take this payment.
     * @property readerRequestsSignature If true, the reader has requested a signature.
     * @property issuerRequestsSignature If true, the issuer has requested a signature.
     */
    data class Finished(
      val payment: Payment,
      val connectPayment: ConnectPayment?,
      val readerType: CardreaderType?,
      val readerRequestsSignature: Boolean,
      val issuerRequestsSignature: Boolean
    ) : Result() {
      /**
       * Written out explicitly, but toLogString is not overridden here, so logs still show only
       * "Finished".
       */
      override fun toString() =
        "Finished(payment=$payment, connectPayment=$connectPayment, readerType=$readerType, " +
          "readerRequestsSignature=$readerRequestsSignature, " +
          "issuerRequestsSignature=$issuerRequestsSignature)"
    }

    // offlineMode has no default and follows two defaulted parameters, so a call that omits errors
    // or failedPayment must name offlineMode, for example Canceled(reason, offlineMode = true).
    data class Canceled(
      val reason: CanceledReason,
      val errors: List<Error> = emptyList(),
      val failedPayment: ConnectPayment? = null,
      val offlineMode: Boolean
    ) : Result() {
      sealed class CanceledReason : Loggable {
        /**
         * Uses the runtime class, so each reason prints its own simple name, for example
         * "NfcTimeout".
         */
        override fun toString() = javaClass.simpleName
        /**
         * toString is dispatched dynamically, so reasons that override it, or data classes that
         * generate it, log their fields as well as their name.
         */
        override fun toLogString() = toString()
        data object UserCanceled : CanceledReason()
        data object PinEntryCanceled : CanceledReason()
        data object AccountSelectionCanceled : CanceledReason()
        data object ApplicationSelectionCanceled : CanceledReason()
        data object EbtAccountTypeEntryCanceled : CanceledReason()
        data object EnabledOfflineMode : CanceledReason()
        data object UserCanceledAfterSwipeFailure : CanceledReason()
        /**
         * No explicit toString here, so the generated one applies, for example
         * "UserCanceledAfterRetryableError(isServer500=true)".
         */
        data class UserCanceledAfterRetryableError(val isServer500: Boolean) : CanceledReason()
        data class UserCanceledAfterInvalidParamsError(val additionalDebugMessage: String) :
          CanceledReason() {
          // super.toString() resolves to CanceledReason's simple-name version, giving for instance
          // "UserCanceledAfterInvalidParamsError(additionalDebugMessage = bad amount)".
          override fun toString() =
            "${super.toString()}(additionalDebugMessage = $additionalDebugMessage)"
        }

        /**
         * Holds the same FatalErrorReason type that Event.FatalError carries.
         */
        data class UserCanceledAfterFatalError(val reason: FatalErrorReason) : CanceledReason() {
          override fun toString() = "${super.toString()}(reason = $reason)"
        }

        data object FatalErrorNoInteractionTimeout : CanceledReason()
        data object NonFatalErrorNoInteractionTimeout : CanceledReason()
        /**
         * The emoney reasons come from the rendering types' nested reason classes, not from
         * FatalErrorReason or RetryableErrorReason.
         */
        data class EmoneyUserCanceledAfterFatalError(
          val reason: PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
        ) : CanceledReason() {
          override fun toString() = "${super.toString()}(reason = $reason)"
        }

        data class EmoneyUserCanceledAfterRetryableError(
          val reason: PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
        ) : CanceledReason() {
          override fun toString() = "${super.toString()}(reason = $reason)"
        }

        data object NfcTimeout : CanceledReason()
        data object NoUserInteractionTimeout : CanceledReason()
        data object UserCanceledInsteadOfOffline : CanceledReason()
        data object ApplicationBackgrounded : CanceledReason()
        data object CameraUsageDetected : CanceledReason()
        data object OfflineStoreFailure : CanceledReason()
      }
    }

    // Wraps the reader's VAS response as a Result rather than an Event.
    data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()
  }

  internal sealed class Event : PaymentEngineOutput() {
    /**
     * Flags whether the timeout happened in the card-not-present flow and whether offline mode was
     * active.
     */
    data class NfcTimeout(
      val inCardNotPresentFlow: Boolean,
      val offlineMode: Boolean
    ) : Event()

    /**
     * latestReadiness is the most recent reader interaction readiness seen when no reader was
     * available.
     */
    data class NoReadersAvailable(
      val latestReadiness: InteractionReadiness
    ) : Event()

    /**
     * A retryable error means there was an error in this request and we can try again.
     */
    data class RetryableError(val reason: RetryableErrorReason) : Event()

    /**
     * A fatal error means there was an error in this request and we can't retry it.
     */
    data class FatalError(
      val reason: FatalErrorReason,
      val errors: List<Error> = emptyList(),
      val failedPayment: ConnectPayment? = null,
      val offlineMode: Boolean
    ) : Event()

    /**
     * NoInfo is used when there is nothing to report; SwipedCard carries the swiped card and the
     * reader type that read it.
     */
    data class Processing(val info: ProcessingInfo) : Event() {
      sealed interface ProcessingInfo {
        data object NoInfo : ProcessingInfo
        data class SwipedCard(val card: Card, val readerType: CardreaderType) : ProcessingInfo
      }
    }
  }
}
