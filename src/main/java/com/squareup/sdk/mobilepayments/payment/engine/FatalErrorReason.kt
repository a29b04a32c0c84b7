package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.container.Loggable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper.QrCodeResponse.Failure.QrCodeErrorReason

/**
 * Why a payment ended in a state it cannot be retried from. Grouped by where the failure came
 * from (this client, the server, the reader, the QR code flow, EBT); sealed, so the engine and its
 * screens handle every reason in an exhaustive `when`.
 */
internal sealed class FatalErrorReason : Loggable {
  /** Logs only the reason's name, never the server error or ids it carries. */
  override fun toLogString(): String = javaClass.simpleName

  sealed class ClientFatalErrorReason : FatalErrorReason() {
    data object NoNetwork : ClientFatalErrorReason()

    /** The request was refused as invalid; [error] is the server's first error, when there was one. */
    data class InvalidRequestError(val error: Error?) : ClientFatalErrorReason()

    /** The seller's account may not take this kind of payment. */
    data class FeatureIsNotActivated(val error: Error?) : ClientFatalErrorReason()

    /** The payment source named by [chargeMethodName] cannot be charged this way. */
    data class InvalidPaymentSource(val chargeMethodName: String) : ClientFatalErrorReason()

    /**
     * The customer of the payment parameters ([propsCustomerId]) is not the one the payment
     * source belongs to ([triggerCustomerId]).
     */
    data class CustomerIdMismatch(
      val propsCustomerId: String?,
      val triggerCustomerId: String?
    ) : ClientFatalErrorReason()

    data object InvalidHieroglyphKey : ClientFatalErrorReason()

    /** The payment could not be taken or stored offline. */
    sealed class OfflineReason : ClientFatalErrorReason() {
      data object MerchantNotOptedIntoOfflineProcessing : OfflineReason()
      data object TransactionAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineUnknown : OfflineReason()

      data class EncryptionFailed(val reason: EncryptionErrorReason) : OfflineReason() {
        enum class EncryptionErrorReason {
          SerializationFailed,
          MissingEncryptionToken,
          MissingMerchantAuthCode,
          MissingAccessToken,
          MissingCreatorCredential
        }
      }

      data class OfflineStorageFailed(val message: String) : OfflineReason()
    }
  }

  /** The server refused the payment; each reason keeps the server's error. */
  sealed class ServerFatalErrorReason : FatalErrorReason() {
    data class DeclinedByServer(val error: Error) : ServerFatalErrorReason()
    data class EmvInteractionRequiredByServer(val error: Error) : ServerFatalErrorReason()
    data class InsufficientFunds(val error: Error) : ServerFatalErrorReason()
    data class InvalidLocation(val error: Error) : ServerFatalErrorReason()
    data class PaymentAccountAuthorizationError(val error: Error) : ServerFatalErrorReason()
    data class ReaderEndOfLife(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedDueToNoEmvReader(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedForCountry(val error: Error) : ServerFatalErrorReason()
    data object SessionExpired : ServerFatalErrorReason()
  }

  sealed class ReaderFatalErrorReason : FatalErrorReason() {
    /**
     * The reader ended the payment for [terminatedReason]; [cardAction] is what the reader last
     * asked of the buyer, when the payment was still waiting for a card.
     */
    data class CanceledByReader(
      val terminatedReason: TerminatedReason,
      val cardAction: ReaderCardActionRequired? = null
    ) : ReaderFatalErrorReason() {
      enum class ReaderCardActionRequired {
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
    }

    data object CardReaderRemoved : ReaderFatalErrorReason()
    data object ChipCardSwiped : ReaderFatalErrorReason()
    data object GiftCardNotAllowed : ReaderFatalErrorReason()
    data object EmbeddedCardReaderLimitExceeded : ReaderFatalErrorReason()
  }

  sealed class QrScanFatalErrorReason : FatalErrorReason() {
    data class LoadQrImageFailed(val reason: QrCodeErrorReason) : QrScanFatalErrorReason()
    data object QrCodeExpired : QrScanFatalErrorReason()
  }

  sealed class EbtFatalErrorReason : FatalErrorReason() {
    data object EbtKeyDenied : EbtFatalErrorReason()
    data object EbtPaymentIsNotSupportedOnTheDevice : EbtFatalErrorReason()
  }
}
