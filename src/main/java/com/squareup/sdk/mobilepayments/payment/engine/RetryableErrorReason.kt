package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.container.Loggable
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType

/**
 * Why a payment stopped in a state the buyer can retry from: a network or server failure of the
 * payment call, or a prompt from the card reader asking for the card again in another way.
 * Sealed, so the engine and its screens handle every reason in an exhaustive `when`.
 */
internal sealed class RetryableErrorReason : Loggable {
  /** Logs only the reason's name, never the fields of a data reason. */
  override fun toLogString(): String = javaClass.simpleName

  /** The create or complete payment call failed and can be sent again. */
  sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
    data object NetworkError : RetryableNetworkErrorReason()
    data object ServerError : RetryableNetworkErrorReason()
  }

  /** The reader asks the buyer to present the card again. */
  sealed class RetryableReaderErrorReason : RetryableErrorReason() {
    data object RequestReinsertion : RetryableReaderErrorReason()
    data object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()
    data object RequestFallbackSwipeScheme : RetryableReaderErrorReason()
    data object RequestTechnicalFallbackButNoSwipeReaderAvailable : RetryableReaderErrorReason()

    /** A swipe could not be read; the fallback type of the swipe that failed is kept. */
    data class FailedSwipe(val fallbackType: FallbackType) : RetryableReaderErrorReason()
    data object InsertionRequired : RetryableReaderErrorReason()
    data object ContactlessUnlockPhone : RetryableReaderErrorReason()
    data object ContactlessRequestInsertion : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsert : RetryableReaderErrorReason()
    data object ContactlessLimitExceededTryAgain : RetryableReaderErrorReason()
    data object ContactlessOnlyOneCard : RetryableReaderErrorReason()
    data object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
    data object ContactlessPresentCardAgain : RetryableReaderErrorReason()
    data object ContactlessPresentAnotherCard : RetryableReaderErrorReason()
    data object EmbeddedCardReaderLimitExceeded : RetryableReaderErrorReason()
    data object RequestTapFromInsert : RetryableReaderErrorReason()
    data object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()
    data object CardRemovedBeforeAuth : RetryableReaderErrorReason()
  }
}
