package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cdx.payment.PaymentInteractionEvent

/**
 *  Reasons for the [RefundEngineState.RefundFailed] state.
 */
internal sealed class RefundFatalErrorReason {
  /**
   * The refund request was invalid.
   */
  data object InvalidRequestError : RefundFatalErrorReason()

  /**
   *  The SDK has encountered an internal error.
   */
  data object SdkInternalError : RefundFatalErrorReason()

  /**
   *  The reader canceled the refund.
   */
  data object RefundCanceledByReader : RefundFatalErrorReason()

  /**
   *  The reader terminated the refund.
   */
  data class TerminatedByReader(
    val terminatedReason: PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason,
    val cardAction: PaymentFeatureOutput.CardAction?
  ): RefundFatalErrorReason()

  /**
   *  The refund was declined.
   */
  data object Declined : RefundFatalErrorReason()

  /**
   *  No eligible readers are available to complete refund.
   */
  data object NoReadersAvailable : RefundFatalErrorReason()

  /**
   *  Reader accepted a card type which was not expected.
   */
  data object UnexpectedCard : RefundFatalErrorReason()

  /**
   * The EBT card entry was not allowed.
   */
  data object IllegalEbtCardEntry : RefundFatalErrorReason()

  /**
   *  The key fetched from the server could not be used by the reader.
   */
  data object InvalidHieroglyphKey : RefundFatalErrorReason()

  /**
   * The server denied the key request.
   */
  data object EbtKeyFetchServerDenied : RefundFatalErrorReason()

  /**
   * Key fetch request failed too many times.
   */
  data object EbtMaxKeyFetchServerErrors : RefundFatalErrorReason()

  /**
   * Too many swipes failed.
   */
  data object EbtMaxSwipeFailures : RefundFatalErrorReason()
}
