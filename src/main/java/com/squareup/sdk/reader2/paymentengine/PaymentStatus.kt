package com.squareup.sdk.reader2.paymentengine

import com.squareup.cardreader.CardDescription
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.sdk.reader2.payment.Card
import com.squareup.sdk.reader2.payment.InputMethod

/** Status of the payment.
 * APIs like checkout, capture, refund etc should map this to the public types for those APIs.
 *
 * On reader controller reset, the payment engine should send a cancel message to APIs
 * and finish.
 */
internal sealed class PaymentStatus {
  /** Waiting for a card; the payment can be canceled or the card keyed in */
  data class Starting(
    val cancelHandler: () -> Unit,
    val payByManualEntryHandler: (CardDescription, ByteArray) -> Unit,
    val manualEntryFlowHandler: () -> Unit
  ) : PaymentStatus()
  /** A card is being read, authorized or keyed in */
  data class Processing(val reason: ProcessingReason) : PaymentStatus() {
    sealed class ProcessingReason {
      object ReadingCard : ProcessingReason()
      data class ProcessingCard(val cardDescription: Card) : ProcessingReason()
      data class Authorizing(
        val v2PaymentsCard: Card?,
        val inputMethod: InputMethod,
        val cardPresenceRequired: Boolean
      ) : ProcessingReason()
      object ManualEntryInProgress : ProcessingReason()
    }
  }
  /** Payment finished successfully */
  data class Success(val v2PaymentsCard: Card) : PaymentStatus()
  /** Reader is in a fatal error state */
  data class FatalError(val reason: FatalErrorReason, val cancelHandler: () -> Unit) : PaymentStatus() {
    sealed class FatalErrorReason {
      object AuthFailure : FatalErrorReason()
      object CaptureFailure : FatalErrorReason()
      data class DeclinedByServer(val code: String) : FatalErrorReason()
      object ReaderRemoved : FatalErrorReason()
      object NetworkError : FatalErrorReason()
      data class CanceledByReader(val terminatedReason: TerminatedReason) : FatalErrorReason()
      data class PaymentAccountNotAuthorizedFailure(val details: String) : FatalErrorReason()
    }
  }
  /**
   * Payment could not complete without user intervention, PaymentEngine can be restarted
   * once the user has retried interacting.
   */
  data class RetryableError(
    val reason: RetryableErrorReason,
    val cancelHandler: () -> Unit
  ) : PaymentStatus() {
    sealed class RetryableErrorReason {
      object FailedSwipe : RetryableErrorReason()
      object InsertionRequired : RetryableErrorReason()
      object RequestFallbackSwipeTechnical : RetryableErrorReason()
      object RequestFallbackSwipeScheme : RetryableErrorReason()
      object CardRemovedBeforeAuth : RetryableErrorReason()
      object RequestReinsertion : RetryableErrorReason()
      object ContactlessOnlyOneCard : RetryableErrorReason()
      object ContactlessRequestInsertion : RetryableErrorReason()
      object ContactlessUnlockPhone : RetryableErrorReason()
      object ContactlessSeePhoneForInstructions : RetryableErrorReason()
      object ContactlessPresentCardAgain : RetryableErrorReason()
      object ContactlessPresentAnotherCard : RetryableErrorReason()
      object ContactlessLimitExceededTryAgain : RetryableErrorReason()
      object ContactlessLimitExceededInsert : RetryableErrorReason()
      object RequestTapFromInsert : RetryableErrorReason()
      object CardLeftInReaderRequestReinsertion : RetryableErrorReason()
    }
  }
  /** Reader controller has reset, for any reason, so payment can't continue */
  object Canceled : PaymentStatus()
}
