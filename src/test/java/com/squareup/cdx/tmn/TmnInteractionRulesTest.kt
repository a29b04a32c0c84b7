/*
 * Checks rules the TMN and card payment interactions rest on. It covers how interaction actions
 * map to CardreaderTmnPaymentAction, and what CancelPreviousFailedTransactionAction does in and
 * out of its state. It also checks which TMN events count as terminal, and that a
 * RealPaymentInteraction's event stream completes at its result. run wraps a plain updater
 * function in a WorkflowAction and applies it with fixed props to a chosen state.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionRequest
import com.squareup.cdx.payment.RealPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionAction
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.CardWriteStarted
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo
import com.squareup.cdx.payment.TmnPaymentInteractionEvent.Result.TerminalResult
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.CancelPreviousFailedTransaction
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Rules the e-money (TMN) and card payment interactions rest on: how the interaction's actions
 * reach the reader's payment, how an unfinished earlier transaction is closed, and which events
 * end an interaction.
 */
class TmnInteractionRulesTest {
  /**
   * The fixed props every run applies with are a Suica payment of 500 for client-1 with a NoOp
   * action.
   */
  private val props = CardreaderTmnPaymentInput(
    CardreaderTmnPaymentType.Payment, TmnBrandId.TMN_BRAND_ID_SUICA, 500L, "client-1",
    CardreaderTmnPaymentAction.NoOp
  )

  /**
   * Returns the pair from applyTo: the new state and the applied output, whose output is null when
   * the action emits nothing.
   */
  private fun run(
    update: (WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater) -> Unit,
    state: CardreaderTmnPaymentState
  ) = object : WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>() {
    // The updater is handed straight to the function, so the function can read and set state and
    // set output as a real action would.
    override fun Updater.apply() = update(this)
  }.applyTo(props, state)

  @Test fun interactionActionsMapToTheReaderPaymentActions() {
    assertEquals(
      CardreaderTmnPaymentAction.CancelTmnPayment, InteractionAction.Cancel.toCardreaderTmnPaymentAction()
    )
    // A miryo retry starts the payment again on the reader.
    assertEquals(
      CardreaderTmnPaymentAction.StartTmnPayment,
      TmnPaymentInteractionAction.StartTmnPaymentInMiryo.toCardreaderTmnPaymentAction()
    )
    assertEquals(
      CardreaderTmnPaymentAction.CancelTmnPaymentRequest,
      TmnPaymentInteractionAction.CancelTmnPaymentRequest.toCardreaderTmnPaymentAction()
    )
  }

  @Test fun closingAnEarlierFailedTransactionReportsANetworkErrorAndGoesIdle() {
    // Starting state holds the earlier transaction id tx-7 and client id client-0.
    val (state, applied) = run(
      CancelPreviousFailedTransactionAction, CancelPreviousFailedTransaction("tx-7", "client-0", null)
    )
    // The action leaves the failed-transaction state and goes idle with no pending data.
    assertEquals(WaitingToStart(null), state)
    // The reported NetworkError carries the earlier transaction id, not the current props' client
    // id.
    assertEquals(
      NetworkError(null, "Error setting transaction status", "tx-7"), applied.output?.value
    )

    // Outside that state the action changes nothing and reports nothing.
    val (idle, nothing) = run(CancelPreviousFailedTransactionAction, WaitingToStart(null))
    // From WaitingToStart the state comes back equal to the one passed in.
    assertEquals(WaitingToStart(null), idle)
    assertNull(nothing.output)
  }

  @Test fun onlyTerminalTmnEventsEndTheInteraction() {
    assertTrue(TerminalResult.TmnPaymentCanceled.isTerminalResult())
    assertTrue(TerminalResult.NetworkError("timeout", "tx-1").isTerminalResult())
    assertTrue(
      TerminalResult.TmnPaymentComplete(
        TmnTransactionResult.TMN_RESULT_SUCCESS, emptyList(), "500", "1500", "server-1"
      ).isTerminalResult()
    )
    // A miryo result and the card-write notice leave the interaction open for the retry.
    assertFalse(TmnErrorInMiryo(2000, 500).isTerminalResult())
    // The card-write notice is not terminal, since the payment continues after it.
    assertFalse(CardWriteStarted("conn-1", "tx-1", "miryo-1").isTerminalResult())
  }

  @Test fun aPaymentInteractionStreamEndsAtItsResult() {
    // A name-off-dip interaction is enough to exercise the stream; the request's kind plays no
    // part in the assertions.
    val interaction = RealPaymentInteraction(PaymentInteractionRequest.NameOffDipInteraction)
    // Subscribing before any publish records every event published afterwards.
    val events = interaction.events.test()

    val presence = PaymentInteractionEvent.CardPresenceChanged(true, CardreaderType.R12)
    val canceled = PaymentInteractionEvent.Result.PaymentCanceled(CardreaderType.R12)
    interaction.publishEvent(presence)
    interaction.publishEvent(canceled)
    // This event comes after the cancel result, so it must not reach the subscriber because the
    // stream has already completed.
    interaction.publishEvent(PaymentInteractionEvent.CardPresenceChanged(false, CardreaderType.R12))

    // Only the presence change and the result arrive, in publish order.
    events.assertValues(presence, canceled)
    events.assertComplete()
  }
}
