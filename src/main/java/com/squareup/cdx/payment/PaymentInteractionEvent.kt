package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.util.ComparableByteArray

/**
 * What a card payment on a reader reports to the one who runs it: the reader's requests (a card
 * action, an account or application choice, the authorization, a PIN), how the payment ended
 * ([Result]) and the events in between. Each names the [CardreaderType] of the reader it came from.
 * A [FatalError] or a [Result] ends the payment (RealPaymentInteraction closes its stream there).
 */
sealed interface PaymentInteractionEvent : InteractionEventApi {
  /** Whether the event ends the payment: a fatal error (this one's or the interaction's) or a result. */
  fun isTerminal(): Boolean = this is FatalError || this is InteractionEvent.FatalError || this is Result

  /** The card was inserted or removed; the payment goes on either way. */
  data class CardPresenceChanged(
    val present: Boolean,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card asks for a swipe, but none of the connected readers can take one. */
  data class TechnicalFallbackRequiredButNoSwipeReader(
    val standardMessage: StandardPaymentMessage,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The reader refused the ECR (external card reader) encryption key. */
  data class EcrKeyValidationFailed(val cardreaderType: CardreaderType) : PaymentInteractionEvent

  /** The PIN the buyer entered, encrypted by the reader for the ECR flow. */
  class EcrPinEncrypted(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card number, encrypted by the reader for the ECR flow. */
  class EcrPanEncrypted(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: Long,
    val pseudoPanblock: ByteArray,
    val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** Loyalty (Apple VAS) progress during the payment. */
  sealed interface VasResponse : PaymentInteractionEvent {
    /** The pass was handed to the buyer's phone (URL protocol). */
    data class VasResponsePassSentToBuyer(val cardreaderType: CardreaderType) : VasResponse

    /** The buyer's loyalty data came in (full protocol). */
    data class VasResponseReceivedDataFromBuyer(
      val buyerLoyaltyData: ComparableByteArray,
      val cardreaderType: CardreaderType
    ) : VasResponse
  }

  /** The reader asks something of the buyer or of the app before the payment can go on. */
  sealed interface Request : PaymentInteractionEvent {
    data class CardActionRequired(
      val cardAction: CardAction,
      val standardMessage: StandardPaymentMessage,
      val cardreaderType: CardreaderType
    ) : Request

    /** [languagePrefs] holds the card's language preferences, two letters per language. */
    data class AccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: String?,
      val applicationId: String?,
      val cardreaderType: CardreaderType
    ) : Request

    data class ApplicationSelectionRequired(
      val applications: List<EmvApplication>,
      val cardreaderType: CardreaderType
    ) : Request

    /** The card's authorization request ([requestData]) to send to the server. */
    data class EmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
      val contactless: Boolean,
      val cardreaderType: CardreaderType
    ) : Request

    /** A swipe the reader passes through while the payment waits for a card. */
    data class SwipePassthrough(
      val swipe: SuccessfulSwipe,
      val cardreaderType: CardreaderType
    ) : Request

    data class PinRequest(
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val cardreaderType: CardreaderType
    ) : Request

    /** The ECR flow asks for the PIN after the card's authorization request. */
    data class EcrPinRequest(val cardreaderType: CardreaderType) : Request
  }

  /** How the payment ended. */
  sealed interface Result : PaymentInteractionEvent {
    /** The card approved; [data] is the reader's payment data for the server. */
    data class PaymentApprovedByCard(
      val data: List<Byte>,
      val approvedOffline: Boolean,
      val signatureRequested: Boolean,
      val cardreaderType: CardreaderType,
      val emvApplicationId: String?,
      val emvApplicationName: String?
    ) : Result

    /** The payment ended without approval, for [terminatedReason]. */
    data class PaymentTerminated(
      val data: List<Byte>,
      val cardDescription: CardDescription?,
      val terminatedReason: TerminatedReason,
      val cardAction: CardAction,
      val cardreaderType: CardreaderType
    ) : Result {
      /** A payment that ended before the card gave any data, for example on a timeout. */
      constructor(terminatedReason: TerminatedReason, cardreaderType: CardreaderType) :
        this(emptyList(), null, terminatedReason, CardAction.None, cardreaderType)

      enum class TerminatedReason {
        CallBank,
        Declined,
        GenericDecline,
        InsertSwipeOrTryAnotherCard,
        LoyaltyPassManuallySelected,
        NfcTimeout,
        NotAccepted,
        TryAgain,
        VasPaymentError
      }
    }

    /** The reader confirmed the cancellation. */
    data class PaymentCanceled(val cardreaderType: CardreaderType) : Result

    /** The payment was completed by a swipe, after a failed chip read when [fallbackType] says so. */
    data class PaymentCompletedBySuccessfulSwipe(
      val swipe: SuccessfulSwipe,
      val fallbackType: FallbackType,
      val cardreaderType: CardreaderType
    ) : Result {
      enum class FallbackType {
        None,
        Scheme,
        Technical
      }
    }

    /** Loyalty (Apple VAS) failed for good; the payment ends. */
    class VasErrorResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray,
      val cardreaderType: CardreaderType
    ) : Result
  }

  /** The payment could not start or go on, because of [reason]. */
  sealed interface FatalError : PaymentInteractionEvent {
    val reason: NotReadyReason

    data class ErrorStartingPayment(override val reason: NotReadyReason) : FatalError

    data class ReaderBecameUnavailable(override val reason: NotReadyReason) : FatalError
  }
}
