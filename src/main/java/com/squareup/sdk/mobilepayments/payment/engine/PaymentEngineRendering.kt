package com.squareup.sdk.mobilepayments.payment.engine

import android.graphics.Bitmap
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.shared.AccountType
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.util.Secret
import kotlinx.coroutines.flow.Flow

/**
 * What the payment engine shows for its current state. Each rendering carries the handlers the
 * screen may call while it is shown; a handler runs an engine action, so the engine, not the
 * screen, decides what happens next.
 */
internal sealed class PaymentEngineRendering {

  /**
   * Waiting for the buyer to present a card, or for the seller to pick another way to pay.
   * [cardEntryMethods] follows the readers' readiness.
   */
  data class Starting(
    val cancelHandler: () -> Unit,
    val restartNfcHandler: () -> Unit,
    val cardEntryMethods: Flow<Set<CardEntryMethod>>,
    val paymentMethods: List<PaymentMethod>,
    val readerReadiness: InteractionReadiness,
    val useEcr: Boolean
  ) : PaymentEngineRendering()

  /** The seller types the card in; [resultHandler] receives the entered card. */
  data class ManualEntryInProgress(
    val cancelHandler: () -> Unit,
    val resultHandler: (shadow.com.squareup.Card) -> Unit
  ) : PaymentEngineRendering()

  /** The selection handlers receive an index into [options]. */
  data class AccountSelectionInProgress(
    val options: List<AccountType>,
    val selectionHandler: (index: Int) -> Unit,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  data class ApplicationSelectionInProgress(
    val options: List<String>,
    val selectionHandler: (index: Int) -> Unit,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  data class EbtAccountTypeEntryInProgress(
    val ebtAccountType: List<EbtAccountType>,
    val selectionHandler: (index: Int) -> Unit,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /** Each PIN digit is handed on wrapped in [Secret], never as a plain number. */
  data class PinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (digit: Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean
  ) : PaymentEngineRendering()

  /** The tap to pay animation plays; a card that is not detected cancels the payment. */
  data class TapToPayAnimating(
    val animationCompleteHandler: () -> Unit,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /** A null [cancelHandler] means the payment can no longer be canceled. */
  data class Processing(
    val reason: ProcessingReason,
    val cancelHandler: (() -> Unit)? = null
  ) : PaymentEngineRendering() {
    sealed class ProcessingReason {
      data object ReadingCard : ProcessingReason()
      data class ProcessingCard(val card: Card) : ProcessingReason()
      data object ProcessingPayment : ProcessingReason()
      data object FetchingEbtKey : ProcessingReason()

      /** [cardPresenceRequired] tells whether a dipped card must stay in the reader. */
      data class Authorizing(
        val card: CardDescription?,
        val inputMethod: InputMethod,
        val cardPresenceRequired: Boolean
      ) : ProcessingReason()

      data class LoadingQrCode(val pushPaymentType: PushPaymentType) : ProcessingReason()
      data class ProcessingQrCodePayment(val qrPaymentDetails: QrPaymentDetails) : ProcessingReason()

      sealed class ProcessingEmoney : ProcessingReason() {
        abstract val brand: Card.Brand

        data class GenericEmoneyProcessing(override val brand: Card.Brand) : ProcessingEmoney()
        data class OnlineEmoneyProcessing(override val brand: Card.Brand) : ProcessingEmoney()
        data class AuthorizingEmoneyProcessing(override val brand: Card.Brand) : ProcessingEmoney()
        data class CheckingBalanceEmoneyProcessing(
          override val brand: Card.Brand,
          val showSpinner: Boolean
        ) : ProcessingEmoney()
      }
    }
  }

  /** A QR code for the buyer to scan, shown until [expiresAt] (epoch milliseconds). */
  data class QrDisplay(
    val image: Bitmap,
    val pushPaymentType: PushPaymentType,
    val expiresAt: Long,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  /** The payment can be tried again through [retryHandler]. */
  data class RetryableError(
    val reason: RetryableErrorReason,
    val cancelHandler: () -> Unit,
    val retryHandler: () -> Unit
  ) : PaymentEngineRendering()

  /** The payment failed for good; [paymentDetails] are the failed payment's card details, if any. */
  data class FatalError(
    val reason: FatalErrorReason,
    val paymentDetails: CardPaymentDetails? = null,
    val cancelHandler: () -> Unit
  ) : PaymentEngineRendering()

  data object Canceled : PaymentEngineRendering()

  sealed class Success : PaymentEngineRendering() {
    data class CardSuccess(val card: Card) : Success()
    data class CashSuccess(
      val buyerSuppliedMoney: Money,
      val changeBackMoney: Money
    ) : Success()
    data class WalletSuccess(val qrPaymentDetails: QrPaymentDetails) : Success()
    data object ExternalSuccess : Success()
    data object CardOnFileSuccess : Success()
    data object HouseAccountSuccess : Success()
    data class EmoneyPaymentProcessingSuccess(
      val brand: Card.Brand,
      val remainingBalance: Money?
    ) : Success()
    data class EmoneyMiryoPaymentProcessingSuccess(
      val brand: Card.Brand,
      val remainingBalance: Money?
    ) : Success()
    data class EmoneyCheckBalanceSuccess(
      val checkBalance: Money?,
      val onPrimaryButtonTapped: () -> Unit
    ) : Success()
  }

  /** Who paid by QR code, as shown on the success and processing screens. */
  sealed class QrPaymentDetails {
    data class CashApp(val cashTag: String) : QrPaymentDetails()
    data class MultiQrCode(val wallet: DigitalWallet) : QrPaymentDetails()
    data object Unknown : QrPaymentDetails()
  }

  /** The e-money (transit card) flow's own screens. */
  sealed class Emoney : PaymentEngineRendering() {
    abstract val brand: Card.Brand

    data class StartingEmoney(
      override val brand: Card.Brand,
      val shouldDisplayResult: Boolean
    ) : Emoney()

    data class PaymentReadyForTap(override val brand: Card.Brand, val onCancel: () -> Unit) : Emoney()
    data class PaymentRetap(
      override val brand: Card.Brand,
      val errorReason: EmoneyRetryableError.EmoneyRetryableErrorReason
    ) : Emoney()

    data class Canceling(val isCheckBalance: Boolean, override val brand: Card.Brand) : Emoney()
    data class CheckBalanceReadyForTap(
      override val brand: Card.Brand,
      val onCancelClicked: () -> Unit
    ) : Emoney()

    data class CheckBalanceRetap(
      override val brand: Card.Brand,
      val subtitle: EmoneyRetryableError.EmoneyRetryableErrorReason,
      val onCancelClicked: () -> Unit
    ) : Emoney()

    data class MiryoReadyForTap(override val brand: Card.Brand) : Emoney()
  }

  data class EmoneyFatalError(
    val brand: Card.Brand,
    val errorReason: EmoneyFatalErrorReason,
    val onCancelClicked: () -> Unit
  ) : PaymentEngineRendering() {
    sealed class EmoneyFatalErrorReason {
      data object CardReaderRemoved : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceCardBrand : EmoneyFatalErrorReason()
      data object UnsupportedCheckBalanceState : EmoneyFatalErrorReason()
      data object UnsupportedPaymentProcessingState : EmoneyFatalErrorReason()
      data class NoValidReaderConnectedInMiryo(val previousBalance: Money?) : EmoneyFatalErrorReason()
      data class MiryoCurrentBalanceMessage(val balance: Money?) : EmoneyFatalErrorReason()
    }
  }

  /** A null handler hides its button. */
  data class EmoneyRetryableError(
    val errorReason: EmoneyRetryableErrorReason,
    val onCancelClicked: (() -> Unit)?,
    val onRetryClicked: (() -> Unit)?
  ) : PaymentEngineRendering() {
    /** Every reason names the card brand and whether a spinner shows beside the message. */
    sealed class EmoneyRetryableErrorReason {
      abstract val brand: Card.Brand
      abstract val showSpinner: Boolean

      data class EmoneyInsufficientBalance(
        override val brand: Card.Brand,
        override val showSpinner: Boolean,
        val balance: Money
      ) : EmoneyRetryableErrorReason()

      data class EmoneySeveralSuicaCard(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyReadError(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyWriteError(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyInvalidCard(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyDifferentCard(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyWrongCardError(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyCommonError(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyExceededLimitAmount(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyExpiredCard(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyLockedMobileService(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyPaymentPollingTimeout(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyCheckBalancePollingTimeout(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyNetworkError(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      data class EmoneyRetapWaiting(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()
      /** A miryo (unresolved e-money payment) not yet retried on the reader, with the card's balance before it. */
      data class HasNotAttemptedMiryo(
        override val brand: Card.Brand,
        val isFirstMiryo: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason() {
        override val showSpinner: Boolean = false
      }

      /** A miryo already retried on the reader, with the card's balance before it. */
      data class HasAttemptedMiryo(
        override val brand: Card.Brand,
        val shouldReload: Boolean,
        val previousBalance: Money
      ) : EmoneyRetryableErrorReason() {
        override val showSpinner: Boolean = false
      }

      /** The reader reported a balance that can't be read as money in the payment's currency. */
      data class EmoneyMalformedBalance(override val brand: Card.Brand, override val showSpinner: Boolean) : EmoneyRetryableErrorReason()

      /** A reader message with no reason of its own: the raw [tmnMessage], and any text with it. */
      data class EmoneyOtherMessage(
        override val brand: Card.Brand,
        override val showSpinner: Boolean,
        val tmnMessage: TmnMessage,
        val message: String?
      ) : EmoneyRetryableErrorReason()
    }
  }

  /**
   * The other ways to pay offered beside the card readers. Each [trigger] runs the engine's flow
   * for that method; methods with [availableOffline] false are hidden while processing offline.
   */
  sealed class PaymentMethod {
    abstract val tag: InternalPaymentMethodTag
    abstract val availableOffline: Boolean

    data class ManualEntry(
      override val tag: InternalPaymentMethodTag.ManualEntryMethodTag,
      val trigger: () -> Unit
    ) : PaymentMethod() {
      override val availableOffline: Boolean = false
    }

    data class ManualEntryAuthorization(
      override val tag: InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag,
      val trigger: (card: Card, verification: ByteArray) -> Unit
    ) : PaymentMethod() {
      override val availableOffline: Boolean = false
    }

    data class PayPayQrScan(val trigger: (method: AdditionalPaymentMethod.Type) -> Unit) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.QrScanMethodTag.PayPayQrTag
      override val availableOffline: Boolean = false
    }

    data class CashAppQrScan(val trigger: (method: AdditionalPaymentMethod.Type) -> Unit) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.QrScanMethodTag.CashAppQrTag
      override val availableOffline: Boolean = false
    }

    data class QrCodeAuthorization(val trigger: (pushPaymentBuyer: PushPaymentBuyer) -> Unit) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.QrScanAuthorizationMethodTag
      override val availableOffline: Boolean = false
    }

    data class RecordCashPayment(
      val trigger: (tenderAmount: com.squareup.sdk.mobilepayments.payment.Money) -> Unit
    ) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.CashEntryMethodTag
      override val availableOffline: Boolean = true
    }

    data class RecordExternalTender(
      val trigger: (externalPaymentDetails: ExternalPaymentDetails) -> Unit
    ) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.ExternalEntryMethodTag
      override val availableOffline: Boolean = true
    }

    data class RecordCardOnFilePayment(
      val trigger: (cardId: String, customerId: String) -> Unit
    ) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.CardOnFileEntryMethodTag
      override val availableOffline: Boolean = false
    }

    data class RecordHouseAccountPayment(
      val trigger: (paymentSourceToken: String, customerId: String) -> Unit
    ) : PaymentMethod() {
      override val tag: InternalPaymentMethodTag = InternalPaymentMethodTag.HouseAccountEntryMethodTag
      override val availableOffline: Boolean = false
    }
  }
}
