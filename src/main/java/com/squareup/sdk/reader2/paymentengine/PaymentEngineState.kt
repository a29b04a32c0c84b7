/*
 * Models the payment engine as a closed set of immutable states: a starting state, a family of
 * in-payment states, an approved outcome carrying the payment, and a fatal error carrying a
 * reason. Because the hierarchy is sealed, a when over it can be exhaustive without an else
 * branch, so adding a state or reason stops such expressions from compiling until the new case is
 * handled. Among the in-payment states, the payment interaction is declared non-null only in the
 * EMV processing, EMV authorization and EMV tag-sending states.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.Payment
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters
import com.squareup.sdk.reader2.services.payment.PaymentError

internal sealed class PaymentEngineState {
  object Starting : PaymentEngineState()

  sealed class InPayment : PaymentEngineState() {
    /**
     * Nullable at this level so the swipe, manual-entry and waiting states can exist without an
     * interaction; subclasses that redeclare it as non-null let callers skip the null check once
     * the type is narrowed.
     */
    abstract val paymentInteraction: PaymentInteraction?

    data class WaitingForReaderInput(
      override val paymentInteraction: PaymentInteraction?,
      val reason: Reason
    ) : InPayment() {
      // Sealed so each way of returning to reader input is a distinct case, and FailedSwipe is the
      // only one carrying data, its fallback type. RestartCardreader reuses this same type as its
      // reason.
      sealed class Reason {
        object Started : Reason()

        data class FailedSwipe(
          val fallbackType: CreatePaymentParameters.FallbackType
        ) : Reason()

        object InsertionRequired : Reason()
        object ReinsertionRequested : Reason()
        object CardLeftInReader : Reason()
        object CardRemovedDuringRead : Reason()
        object PresentOnlyOneContactlessCard : Reason()
        object InsertionRequestedFromContactless : Reason()
        object UnlockPhoneToPay : Reason()
        object SeePhoneForInstructions : Reason()
        object PresentContactlessCardAgain : Reason()
        object PresentAnotherCardContactless : Reason()
        object LimitExceededTryAgainContactless : Reason()
        object LimitExceededInsertCardContactless : Reason()
        object RequestSwipeTechnical : Reason()
        object RequestSwipeScheme : Reason()
        object RequestContactlessFromInsert : Reason()
      }
    }

    data class EmvProcessing(
      override val paymentInteraction: PaymentInteraction,
      val cardPresenceRequired: Boolean,
      val reason: Reason
    ) : InPayment() {
      sealed class Reason {
        object CardInserted : Reason()

        /**
         * Data class equality and hashCode compare ByteArray fields by reference, not content, so
         * two otherwise equal states holding separate arrays with the same bytes are not equal.
         */
        data class AuthorizationReceived(
          val payment: Payment,
          val inputMethod: InputMethod,
          val authDataFromServer: ByteArray
        ) : Reason()
      }
    }

    data class AuthorizingEmvWithServer(
      override val paymentInteraction: PaymentInteraction,
      val inputMethod: InputMethod,
      val authDataFromReader: ByteArray,
      val cardPresenceRequired: Boolean
    ) : InPayment()

    data class AuthorizingSwipeWithServer(
      override val paymentInteraction: PaymentInteraction?,
      val v2PaymentsCard: Card,
      val authDataFromReader: ByteArray,
      val fallbackType: CreatePaymentParameters.FallbackType
    ) : InPayment()

    data class AuthorizingManualCardEntryWithServer(
      val v2PaymentsCard: Card,
      val cardBytes: ByteArray
    ) : InPayment() {
      /**
       * Fixed to null in the body rather than taken as a constructor parameter, so this state
       * never carries an interaction.
       */
      override val paymentInteraction: PaymentInteraction? = null
    }

    data class CapturingWithServer(
      override val paymentInteraction: PaymentInteraction?,
      val payment: Payment,
      val emvDataFromReader: ByteArray
    ) : InPayment()

    data class SendingEmvTagsToServer(
      override val paymentInteraction: PaymentInteraction,
      val payment: Payment,
      val emvDataFromReader: ByteArray
    ) : InPayment()

    data class RestartCardreader(
      override val paymentInteraction: PaymentInteraction?,
      val reason: WaitingForReaderInput.Reason
    ) : InPayment()

    /**
     * Defaults to no interaction, so this state can be built with no arguments.
     */
    data class AwaitingManualCardEntry(
      override val paymentInteraction: PaymentInteraction? = null
    ) : InPayment()
  }

  data class Approved(val payment: Payment) : PaymentEngineState()

  data class FatalError(val reason: Reason) : PaymentEngineState() {
    /**
     * CanceledByReader wraps the reader's own termination reason, three variants carry the
     * server's PaymentError, and the rest are plain markers.
     */
    sealed class Reason {
      data class CanceledByReader(
        val terminatedReason: PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
      ) : Reason()
      object CardReaderRemoved : Reason()
      data class AuthorizationDeclineByServer(val error: PaymentError) : Reason()
      object AuthorizationError : Reason()
      data class PaymentAccountAuthorizationError(val error: PaymentError) : Reason()
      object SessionExpired : Reason()
      object CaptureError : Reason()
      object NetworkError : Reason()
      data class InvalidRequestParameters(val error: PaymentError) : Reason()
    }
  }
}
