/*
 * Translates swipe events from the reader into payment engine actions while the engine waits for
 * reader input. The waiting state's reason picks the fallback type. A successful swipe takes that
 * fallback type into authorization, and a failed swipe carries it into the retry, so an earlier
 * fallback request survives repeated failed swipes.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.AuthorizeSwipedCard
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.RetryableError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.FailedSwipe
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.InsertionRequired
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestSwipeScheme
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestSwipeTechnical
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters.FallbackType
import shadow.com.squareup.workflow.WorkflowAction
import shadow.timber.log.Timber

internal class SwipeEventToAction(
  private val state: WaitingForReaderInput
) : (SwipeEvent) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
  override fun invoke(
    swipeEvent: SwipeEvent
  ): WorkflowAction<PaymentEngineState, PaymentEngineOutput> {
    Timber.d("Swipe message from reader: %s", swipeEvent)
    // Example: a state waiting with RequestSwipeTechnical gives TECHNICAL. A failed swipe then
    // produces FailedSwipe(TECHNICAL), and a later state holding that reason reads TECHNICAL back
    // from it. Started and all other reasons give NONE.
    val fallbackType = when (state.reason) {
      is FailedSwipe -> (state.reason as FailedSwipe).fallbackType
      is RequestSwipeTechnical -> FallbackType.TECHNICAL
      is RequestSwipeScheme -> FallbackType.SCHEME
      else -> FallbackType.NONE
    }
    return when (swipeEvent) {
      is SuccessfulSwipe -> AuthorizeSwipedCard(swipeEvent, fallbackType)
      // The retry keeps the fallback type, so a failed swipe after a requested scheme fallback
      // becomes FailedSwipe(SCHEME) rather than FailedSwipe(NONE).
      SwipeEvent.FailedSwipe -> RetryableError(FailedSwipe(fallbackType))
      // A chip card must be inserted rather than swiped.
      SwipeEvent.ChipCardSwiped -> RetryableError(InsertionRequired)
    }
  }
}
