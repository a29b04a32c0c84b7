package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.container.Loggable
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/** Represents the different possible states of the payment engine. */
internal sealed class PaymentEngineState : Loggable {

  /**
   * Final, so no data-class subclass generates its own toString, and card bytes, PIN digits and
   * tokens never show up when a state is printed.
   */
  final override fun toString() = toLogString()

  /**
   * Identity-style text of class name and hash code. Subclasses append only fields chosen as safe
   * to log, and toString goes through here, so string templates and default logging never print
   * sensitive data-class fields.
   */
  override fun toLogString() = "${javaClass.simpleName}@${hashCode()}"

  /** Represents a state while a payment is in progress. */
  sealed class InPayment(open val isCancelable: Boolean) : PaymentEngineState() {

    /**
     * Every in-payment state logs whether it can be cancelled, after the base class name and hash.
     */
    override fun toLogString() = super.toLogString() + ", isCancelable=$isCancelable"

    /**
     * The engine is waiting for a payment method to be selected, optionally after a retryable
     * error.
     */
    data class WaitingForMethodSelection(
      val retryableErrorReason: RetryableErrorReason? = null
    ) : InPayment(isCancelable = true)

    /** The engine is collecting a manually entered card. */
    object CollectingManualCardEntry : InPayment(isCancelable = true)

    /**
     * Represents a payment in progress that is being authorized with the server.
     */
    data class AuthorizingWithServer(
      val payload: AuthorizingWithServerPayload
    ) : InPayment(isCancelable = false) {

      /**
       * Only payload is compared, so equality matches a data class on payload alone. Writing it
       * out keeps it independent of the inherited isCancelable, which is always false here.
       */
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AuthorizingWithServer
        if (payload != other.payload) return false
        return true
      }

      /**
       * Must stay consistent with equals: two states with equal payloads hash alike.
       */
      override fun hashCode() = payload.hashCode()

      /**
       * Logs only the payload's class name, so card bytes, PIN data and customer ids in the
       * payload never reach log output.
       */
      override fun toLogString() = super.toLogString() + ", payload=${payload.javaClass.simpleName}"

      /**
       * A sealed class representing the types of payloads required for authorizing a payment with
       * the server.
       */
      sealed class AuthorizingWithServerPayload {

        abstract val inputMethod: InputMethod

        /**
         * Represents a payment payload relating to a manually-entered or swiped card.
         */
        sealed class CardPayload : AuthorizingWithServerPayload() {
          abstract val cardDescription: CardDescription
          /**
           * A ByteArray compares by reference in the generated equals and hashCode of the card
           * payload data classes, so two payloads with the same bytes in different arrays are not
           * equal.
           */
          abstract val cardBytes: ByteArray

          /**
           * Represents a manually entered card, giving the raw data required for processing.
           */
          data class ManualEntryPayload(
            override val cardDescription: CardDescription,
            override val cardBytes: ByteArray
          ) : CardPayload() {
            /**
             * Fixed per payload type, so the input method always follows from which payload is
             * chosen and can't be set apart from it.
             */
            override val inputMethod = InputMethod.MANUAL_ENTRY
          }

          /**
           * Represents a Swiped card, giving the raw byte array for processing the card.
           */
          data class SwipePayload(
            override val cardDescription: CardDescription,
            override val cardBytes: ByteArray,
            val fallbackType: CreatePaymentParameters.FallbackType,
            val ebtAccountType: EbtAccountType? = null,
            val encryptedPinData: HieroglyphPinData? = null,
            val readerType: CardreaderType
          ) : CardPayload() {
            override val inputMethod = InputMethod.SWIPE
          }
        }

        /**
         * Represents the payment data required for processing a card on file payment.
         */
        data class CardOnFilePayload(
          val cardId: String,
          val customerId: String
        ) : AuthorizingWithServerPayload() {
          override val inputMethod = InputMethod.CARD_ON_FILE
        }

        /**
         * Represents the data for an external payment.
         */
        data class ExternalPayload(
          val externalPaymentDetails: ExternalPaymentDetails
        ) : AuthorizingWithServerPayload() {
          override val inputMethod = InputMethod.EXTERNAL
        }

        /**
         * Represents the data required for a Cash payment.
         */
        data class CashPayload(
          val buyerSuppliedMoney: Money
        ) : AuthorizingWithServerPayload() {
          override val inputMethod = InputMethod.CASH
        }

        /**
         * Represents the data needed for the House Account payment processing method.
         */
        data class HouseAccountPayload(
          val paymentSourceToken: String,
          val customerId: String
        ) : AuthorizingWithServerPayload() {
          /**
           * House account payments report the SQUARE_ACCOUNT input method, not a
           * house-account-specific one.
           */
          override val inputMethod: InputMethod = InputMethod.SQUARE_ACCOUNT
        }
      }
    }

    /** A payment is being captured without the card present. */
    data class CapturingWithoutCardPresent(
      val paymentId: String
    ) : InPayment(isCancelable = false)

    /** The engine is processing a payment at the moment. */
    sealed class Processing(override val isCancelable: Boolean) : InPayment(isCancelable) {
      /**
       * Each concrete processing state fixes its own input method, except ProcessingEmv, which
       * takes it from the caller.
       */
      abstract val inputMethod: InputMethod

      /**
       * Engine is processing a reader payment with the given input method; whether it can be
       * cancelled is given by [isCancelable].
       */
      data class ProcessingEmv(
        override val inputMethod: InputMethod,
        override val isCancelable: Boolean
      ) : Processing(isCancelable)

      /**
       * Engine is processing a swiped card payment. This stage is not cancelable.
       */
      data class ProcessingSwipe(
        val fallbackType: CreatePaymentParameters.FallbackType,
        val card: CardDescription,
        val cardBytes: ByteArray,
        val readerType: CardreaderType
      ) : Processing(isCancelable = false) {
        /**
         * Swipe processing is always non-cancelable and always reports SWIPE, whatever
         * fallbackType holds.
         */
        override val inputMethod = InputMethod.SWIPE
      }

      /**
       * Engine is processing an Emoney transaction.
       */
      data class ProcessingEmoneyRequest(
        val requestType: EmoneyRequestType,
        val brand: Card.Brand
      ) : Processing(isCancelable = true) {
        override val inputMethod = InputMethod.EMONEY
      }

      /**
       * Engine is processing a QR payment. This stage is cancelable.
       */
      data class ProcessingQrPayment(
        val type: PushPaymentType,
        val transactionId: String,
        val buyer: PushPaymentBuyer? = null
      ) : Processing(isCancelable = true) {
        override val inputMethod: InputMethod = InputMethod.QR_SCAN
      }
    }

    /**
     * The payment engine is prompting the user to select which combination of card/account
     * type to use for an EBT transaction.
     */
    data class AwaitingEbtAccountTypeEntry(
      val payload: AuthorizingWithServer.AuthorizingWithServerPayload,
      val ebtAccountTypes: List<EbtAccountType>
    ) : InPayment(isCancelable = true) {
      /**
       * Only the payload class name is logged; the account type list and payload contents are left
       * out.
       */
      override fun toLogString() = super.toLogString() + ", payload=${payload.javaClass.simpleName}"
    }

    /**
     * The payment engine is fetching the key for an EBT transaction.
     */
    data class FetchingEbtKey(
      val payload: AuthorizingWithServer.AuthorizingWithServerPayload
    ) : InPayment(isCancelable = true) {
      /**
       * Only the payload class name is logged, never the payload contents.
       */
      override fun toLogString() = super.toLogString() + ", payload=${payload.javaClass.simpleName}"
    }

    /**
     * The payment engine is awaiting the user to enter a PIN to be applied
     * to a card transaction.
     */
    data class AwaitingPinEntry(
      val payload: AuthorizingWithServer.AuthorizingWithServerPayload,
      val pinDigits: ByteArray,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean, // If true, then the entered pin is the last try entry
      val requestedByReader: Boolean // If true, the PIN was requested by the reader
    ) : InPayment(isCancelable = true)

    /**
     * Represents a network error that can be retried, keeping the state it occurred in.
     */
    data class RetryableNetworkError(
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      val previousState: PaymentEngineState
    ) : InPayment(isCancelable = true) {

      /**
       * Previous states nest, so the log text grows with each wrapped state. Brackets mark where
       * the wrapped state's text starts and ends.
       */
      override fun toLogString(): String {
        return super.toLogString() + ", reason=${reason.javaClass.simpleName}, " +
          "previousState=[${previousState.toLogString()}]"
      }
    }
  }

  /** Represents an approved payment. */
  data class Approved(
    val payment: Payment,
    val connectPayment: com.squareup.protos.connect.v2.Payment,
    val previousState: PaymentEngineState,
    val readerType: CardreaderType?,
    val readerRequestsSignature: Boolean,
    val issuerRequestsSignature: Boolean
  ) : PaymentEngineState() {

    /**
     * Nests the previous state's log text in brackets. The payment objects are left out, and
     * issuerRequestsSignature and readerType are not logged.
     */
    override fun toLogString() = super.toLogString() +
      ", readerRequestsSignature=$readerRequestsSignature, previousState=[${previousState.toLogString()}]"
  }

  /** Represents payment failure or cancellation. */
  data class FatalError(
    val reason: FatalErrorReason,
    val errors: List<com.squareup.protos.connect.v2.resources.Error> = emptyList(),
    val failedPayment: com.squareup.protos.connect.v2.Payment? = null
  ) : PaymentEngineState() {

    /**
     * The error list is printed through its own toString, unlike the other fields here, which are
     * reduced to class names.
     */
    override fun toLogString() = super.toLogString() + ", reason=$reason, details=$errors"
  }
}
