/*
 * Checks three payment engine actions by applying each one to a reader-input state and comparing
 * the resulting state and output. The failedSwipeIn helper maps a failed swipe event to an action
 * and applies it, so each check reads a pair of next state and optional output. The cancel test
 * passes in a recording interaction to see what the action sends to the reader.
 */
package com.squareup.sdk.reader2.paymentengine

import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.reader2.paymentengine.PaymentEngineAction.CancelPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Event
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.RestartCardreader
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.FailedSwipe
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestSwipeTechnical
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.Started
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.reader2.services.payment.SetEmvDataResult
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import shadow.com.squareup.workflow.applyTo

class PaymentEngineActionTest {
  /**
   * The interaction is null, so the failed-swipe path runs without any reader, and the waiting
   * reason alone decides which fallback the restart keeps.
   */
  private fun failedSwipeIn(reason: WaitingForReaderInput.Reason): Pair<PaymentEngineState, PaymentEngineOutput?> {
    val state = WaitingForReaderInput(null, reason)
    return SwipeEventToAction(state).invoke(SwipeEvent.FailedSwipe).applyTo(state)
  }

  @Test fun aFailedSwipeRestartsTheReaderKeepingTheFallbackThatWasAskedFor() {
    // A request for a technical swipe leads to a restart whose failed-swipe reason carries
    // TECHNICAL, and it also emits a retryable error event.
    assertEquals(
      RestartCardreader(null, FailedSwipe(FallbackType.TECHNICAL)) to Event.RetryableError,
      failedSwipeIn(RequestSwipeTechnical)
    )
    // A reason that is already a failed swipe passes its fallback type through unchanged. With
    // Started, the next check shows that the restart records NONE.
    assertEquals(
      RestartCardreader(null, FailedSwipe(FallbackType.SCHEME)),
      failedSwipeIn(FailedSwipe(FallbackType.SCHEME)).first
    )
    assertEquals(RestartCardreader(null, FailedSwipe(FallbackType.NONE)), failedSwipeIn(Started).first)
  }

  @Test fun aNetworkFailureSendingEmvTagsIsANetworkErrorAndAnyOtherIsACaptureError() {
    val state = WaitingForReaderInput(null, Started)
    // Only the network failure maps to NetworkError, and the server failure below maps to
    // CaptureError. Both carry empty lists because the failure type alone decides.
    assertEquals(
      FatalError(FatalError.Reason.NetworkError) to Event.FatalError,
      SendEmvTagsResultToAction(SetEmvDataResult.Failure.NetworkError(emptyList())).applyTo(state)
    )
    assertEquals(
      FatalError(FatalError.Reason.CaptureError),
      SendEmvTagsResultToAction(SetEmvDataResult.Failure.ServerError(emptyList())).applyTo(state).first
    )
  }

  @Test fun cancelingEndsTheReaderInteractionAndThePayment() {
    val sent = mutableListOf<PaymentInteractionAction>()
    // Keeps every action sent to the reader in order. The events stream never emits, so nothing
    // from the reader can affect the result.
    val interaction = object : PaymentInteraction {
      override val events: Observable<PaymentInteractionEvent> = Observable.never()
      override fun sendAction(action: PaymentInteractionAction) {
        sent += action
      }
    }

    // The resulting state is ignored. The test checks the Canceled output and that exactly one
    // Cancel action reached the interaction.
    val (_, output) = CancelPayment(UserCanceled).applyTo(WaitingForReaderInput(interaction, Started))

    assertEquals(Canceled(UserCanceled), output)
    assertEquals(listOf(PaymentInteractionAction.Cancel), sent)
  }
}
