package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the payment feature reports back to POS: the result of each payment message and, for EMV
 * and NDEF interactions, the reader's requests and outcomes. Record and TMN outputs extend this
 * interface from their own files.
 */
@Serializable
sealed interface PaymentFeatureOutput : ReaderMessage.ReaderOutput, java.io.Serializable {
  /** What the reader asks the buyer to do with the card. */
  @Serializable
  enum class CardAction {
    None,
    ContactlessPresentOnlyOne,
    InsertFromContactless,
    ContactlessUnlockPhoneToPay,
    ContactlessSeePhone,
    ContactlessErrorTryAgain,
    ContactlessErrorTryAnotherCard,
    RequestTap,
    SwipeAgain,
    InsertCard,
    ReinsertCard,
    ContactlessCardLimitExceededTryAnotherCard,
    ContactlessLimitExceededInsertCard,
    RequestSwipeTechnical,
    RequestSwipeScheme,
    IssuerRequestedPresentCardAgain
  }

  /** The native result of a payment message. */
  @Serializable
  enum class PaymentResult {
    Success,
    CallUnexpected
  }

  /** The result of [message], so POS can match it to the message it sent. */
  @Serializable
  data class PaymentFeatureResult(
    @ProtoNumber(1) val paymentResult: PaymentResult,
    @ProtoNumber(2) val message: PaymentFeatureMessage
  ) : PaymentFeatureOutput

  @Serializable
  sealed interface EmvPaymentFeatureOutput : PaymentFeatureOutput {
    /** The standard message the reader asks POS to show. */
    @Serializable
    enum class StandardPaymentMessage {
      None,
      CallYourBank,
      CardError,
      Declined,
      IncorrectPin,
      InsertCard,
      InsertSwipeOrTryAnotherCard,
      NotAccepted,
      PlsInsertCard,
      PlsInsertOrSwipeCard,
      PlsPresentOneCard,
      PresentCardAgain,
      ProcessingError,
      SeePhoneForInstructions,
      TooManyTap,
      TryAgain,
      UnlockPhoneToPay,
      UseChipReader,
      UseMagStrip,
      LoyaltyPassManuallySelected,
      CardReadOkPlsRemoveCard
    }

    /** How a payment ended on the reader. */
    @Serializable
    enum class OnPaymentCompleteResult {
      SuccessIccApprove,
      SuccessIccApproveWithSignature,
      FailureIccReverse,
      FailureIccDecline,
      Terminated,
      SuccessMagstripe,
      SuccessMagstripeTechnicalFallback,
      SuccessMagstripeSchemeFallback,
      TimedOut
    }

    /** The sound and light the reader asks POS to play; no caller names one yet. */
    @Serializable
    enum class AudioVisualId

    @Serializable
    enum class VasProtocol {
      VasProtocolFull,
      VasProtocolUrl
    }

    @Serializable
    enum class VasLoyaltyResult {
      VasSuccess,
      VasDataNotFound
    }

    @Serializable
    data class OnCardPresenceChanged(
      @ProtoNumber(1) val present: Boolean,
      @ProtoNumber(2) val willContinuePayment: Boolean,
      @ProtoNumber(3) val presenceWasPreviouslyUnknown: Boolean
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnCardActionRequired(
      @ProtoNumber(1) val cardAction: CardAction,
      @ProtoNumber(2) val stdMsg: StandardPaymentMessage
    ) : EmvPaymentFeatureOutput

    /** [languagePrefs] holds the card's language preferences, two letters per language. */
    @Serializable
    data class OnAccountSelectionRequired(
      @ProtoNumber(1) val accountTypes: List<PaymentAccountType>,
      @ProtoNumber(2) val languagePrefs: String?,
      @ProtoNumber(3) val applicationId: String?
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnApplicationSelectionRequired(
      @ProtoNumber(1) val applications: List<EmvApplication>
    ) : EmvPaymentFeatureOutput

    /**
     * [paymentData] is the reader's encrypted payment data; [cardAction] says what the buyer must
     * do next, for example swipe again after a failed dip.
     */
    @Serializable
    data class OnPaymentComplete(
      @ProtoNumber(1) val paymentData: List<Byte>,
      @ProtoNumber(2) val onPaymentCompleteResult: OnPaymentCompleteResult,
      @ProtoNumber(3) val approvedOffline: Boolean,
      @ProtoNumber(4) val cardDescription: CardDescription?,
      @ProtoNumber(5) val stdMsg: StandardPaymentMessage,
      @ProtoNumber(6) val paymentTimings: List<PaymentTiming>,
      @ProtoNumber(7) val cardAction: CardAction
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnEmvAuthRequest(
      @ProtoNumber(1) val requestData: List<Byte>,
      @ProtoNumber(2) val cardPresenceRequired: Boolean,
      @ProtoNumber(3) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnContactlessEmvAuthRequest(
      @ProtoNumber(1) val requestData: List<Byte>,
      @ProtoNumber(2) val cardPresenceRequired: Boolean,
      @ProtoNumber(3) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnSwipePassthrough(
      @ProtoNumber(1) val swipeData: List<Byte>,
      @ProtoNumber(2) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnCardholderNameReceived(
      @ProtoNumber(1) val cardDescription: CardDescription
    ) : EmvPaymentFeatureOutput

    @Serializable
    data class OnAudioVisualRequest(
      @ProtoNumber(1) val audioVisualId: AudioVisualId
    ) : EmvPaymentFeatureOutput

    /** The loyalty data are compared by identity, as ByteArray fields of a data class are. */
    @Serializable
    data class OnVasResponse(
      @ProtoNumber(1) val vasProtocol: VasProtocol,
      @ProtoNumber(2) val loyaltyResult: VasLoyaltyResult,
      @ProtoNumber(3) val finished: Boolean,
      @ProtoNumber(4) val merchantLoyaltyData: ByteArray,
      @ProtoNumber(5) val buyerLoyaltyData: ByteArray
    ) : EmvPaymentFeatureOutput
  }

  @Serializable
  sealed interface NdefPaymentFeatureOutput : PaymentFeatureOutput {
    @Serializable
    object OnReadNdefComplete : NdefPaymentFeatureOutput

    @Serializable
    object OnWriteNdefComplete : NdefPaymentFeatureOutput
  }
}
