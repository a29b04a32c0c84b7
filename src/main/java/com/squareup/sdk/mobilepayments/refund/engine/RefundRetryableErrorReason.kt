/*
 * Classifies retryable refund failures into network-side and card-reader-side families under one
 * sealed root. Every level is sealed and each leaf is a data object, so a when over these types
 * can be checked for exhaustiveness and leaves compare by identity.
 */
package com.squareup.sdk.mobilepayments.refund.engine

internal sealed class RefundRetryableErrorReason {

  /**
   * Only two network cases exist, so a when over this branch needs just two arms.
   */
  sealed class RetryableNetworkErrorReason : RefundRetryableErrorReason() {
    data object NetworkError : RetryableNetworkErrorReason()
    data object ServerError : RetryableNetworkErrorReason()
  }

  sealed class RetryableReaderErrorReason : RefundRetryableErrorReason() {
    /**
     * None is an ordinary member of the reader branch, so exhaustive handling of reader reasons
     * must still cover it.
     */
    data object None : RetryableReaderErrorReason()
    data object SwipeAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAnotherCard : RetryableReaderErrorReason()
    data object ContactlessSeePhone : RetryableReaderErrorReason()
    data object ContactlessUnlockPhoneToPay : RetryableReaderErrorReason()
    data object ContactlessPresentOnlyOne : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsertCard : RetryableReaderErrorReason()
    data object ContactlessCardLimitExceededTryAnotherCard : RetryableReaderErrorReason()
    data object InsertCard : RetryableReaderErrorReason()
    data object InsertFromContactless : RetryableReaderErrorReason()
    data object ReinsertCard : RetryableReaderErrorReason()
    data object RequestSwipeScheme : RetryableReaderErrorReason()
    data object RequestSwipeTechnical : RetryableReaderErrorReason()
    data object RequestTap : RetryableReaderErrorReason()
    data object RemoveCard : RetryableReaderErrorReason()
    data object IssuerRequestedPresentCardAgain : RetryableReaderErrorReason()
  }
}
