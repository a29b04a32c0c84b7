/*
 * Runs an Apple VAS loyalty interaction on one smart card reader as a three-state machine: waiting
 * to start, started and cancelling. While waiting, the first cardreader-state emission that finds
 * the reader sends it a VAS-only start message carrying the merchant loyalty id. That emission
 * also moves the state to Started. In Started, caller actions and the reader's VAS responses
 * become outputs. A Cancel action sends a cancel message and moves to Cancelling, where the
 * reader's confirmation is reported as a Cancelled result. In every state, losing the reader from
 * the cardreader stream emits a reader-unavailable fatal error through the same output path.
 */
package com.squareup.cdx.loyalty

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cdx.interactions.state
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.findReader
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.flow.Flow
import logcat.LogPriority.INFO
import logcat.logcat

internal class CardreaderAppleVasWorkflow(
  val identifier: CardreaderIdentifier,
  private val request: AppleVasInteractionRequest,
  private val actions: Flow<InteractionAction>,
  private val cardreaders: Cardreaders,
  private val logger: StateLogger,
) : StatefulWorkflow<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput, Unit>() {

  /**
   * The reader is looked up once from the current cardreader state and held in WaitingToStart. The
   * snapshot argument is not used.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderAppleVasState = CardreaderAppleVasState.WaitingToStart(
    cardreaders.state().findReader(identifier)
  )

  /**
   * No snapshot is written, so a restarted workflow always begins again from WaitingToStart.
   */
  override fun snapshotState(state: CardreaderAppleVasState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderAppleVasState,
    context: RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>
  ) {
    // Every render state is passed to the logger, including repeated renders of the same state.
    logger.onRendered(renderState)
    when (renderState) {
      is CardreaderAppleVasState.WaitingToStart -> context.onAvailableReaderWorker { reader ->
        action("CardreaderAppleVasWorkflow.kt:107") {
          logcat(INFO) { "Starting Apple VAS interaction: $request" }
          reader.sendMessage(
            PaymentFeatureMessage.StartVasOnly(
              request.merchantLoyaltyId.byteArray
            )
          )
          // Started keeps the reader so the message worker below can listen to it and Cancel can
          // message it.
          state = CardreaderAppleVasState.Started(reader)
        }
      }

      is CardreaderAppleVasState.Started -> {
        // Each cardreader-state emission refreshes the stored reader, so Started holds the latest
        // ConnectedSmart seen for this identifier.
        context.onAvailableReaderWorker { reader ->
          action("CardreaderAppleVasWorkflow.kt:117") {
            state = CardreaderAppleVasState.Started(reader)
          }
        }
        // The fixed key keeps this actions worker identified across re-renders while the state
        // stays Started.
        context.runningWorker(
          worker = actions.asWorker(),
          key = "AppleVasInteractionActionWorker"
        ) { action ->
          logcat(INFO) { "Apple VAS action $action" }
          when (action) {
            InteractionAction.Cancel ->
              safeAction<CardreaderAppleVasState.Started>("CardreaderAppleVasWorkflow.kt:123") { currentState ->
                logcat(INFO) { "cancel payment because caller requested cancel" }
                // The cancel-requested output is set before the reader is told to cancel, and the
                // state then moves to Cancelling.
                setOutput(CardreaderAppleVasOutput.CancelRequested)
                currentState.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
                state = CardreaderAppleVasState.Cancelling(currentState.reader)
              }
          }
        }
        // Only OnVasResponse messages from the stored reader reach onAppleVasResponse. Other
        // reader messages are filtered out here.
        context.runningWorker(renderState.reader.messages.ofType<OnVasResponse>().asWorker()) {
          onAppleVasResponse(it)
        }
      }

      is CardreaderAppleVasState.Cancelling -> {
        context.onAvailableReaderWorker { reader ->
          action("CardreaderAppleVasWorkflow.kt:140") {
            state = CardreaderAppleVasState.Cancelling(reader)
          }
        }
        context.runningWorker(
          renderState.reader.messages.ofType<PaymentFeatureOutput>().asWorker()
        ) { readerOutput ->
          when (readerOutput) {
            is PaymentFeatureOutput.PaymentFeatureResult -> {
              // The cancel counts as done only when the reader reports the result of CancelPayment
              // as Success or CallUnexpected. Any other result or message leaves the workflow
              // waiting. The state stays Cancelling even after the Cancelled result.
              if (readerOutput.message == PaymentFeatureMessage.CancelPayment &&
                (
                  readerOutput.paymentResult == PaymentResult.Success ||
                    readerOutput.paymentResult == PaymentResult.CallUnexpected
                  )
              ) {
                publishEvent(AppleVasInteractionResult.Cancelled)
              } else {
                noAction()
              }
            }

            else -> noAction()
          }
        }
      }
    }
  }

  // Passes the reader to the handler on every cardreader state change, or reports
  // the reader as unavailable once it can no longer be found.
  private fun RenderContext<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>.onAvailableReaderWorker(
    handler: (ConnectedSmart) -> WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput>
  ) {
    // Each emission of the cardreader list is searched again by identifier.
    runningWorker(cardreaders.cardreadersState.asWorker()) { readers ->
      val reader = readers.findReader(identifier)
      // A missing reader emits the error but leaves the state unchanged, so every later emission
      // without the reader emits the error again.
      if (reader == null) {
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(
            Readiness.NotReady.NotConnected
          )
        )
      } else {
        handler(reader)
      }
    }
  }

  /**
   * The result is wrapped in an InteractionEvent output, and state is left untouched.
   */
  private fun publishEvent(
    event: AppleVasInteractionResult
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> =
    action("CardreaderAppleVasWorkflow.kt:181") {
      setOutput(CardreaderAppleVasOutput.InteractionEvent(event))
    }

  private fun onAppleVasResponse(
    onVasResponse: OnVasResponse
  ): WorkflowAction<Unit, CardreaderAppleVasState, CardreaderAppleVasOutput> {
    // The raw reader response is converted first. Pass-sent and data-received map directly to
    // results, and a fatal error carries its protocol, loyalty result and both loyalty data fields
    // into the result.
    val vasResponse = onVasResponse.toVasResponse()
    return when (vasResponse) {
      VasResponse.VasResponsePassSentToBuyer -> publishEvent(AppleVasInteractionResult.PassSentToBuyer)
      is VasResponse.VasResponseReceivedDataFromBuyer -> publishEvent(
        AppleVasInteractionResult.ReceivedDataFromBuyer(
          buyerLoyaltyData = vasResponse.buyerLoyaltyData,
        )
      )

      is VasResponse.VasFatalErrorResponse -> publishEvent(
        AppleVasInteractionResult.VasFatalError(
          vasProtocol = vasResponse.vasProtocol,
          loyaltyResult = vasResponse.loyaltyResult,
          merchantLoyaltyData = vasResponse.merchantLoyaltyData,
          buyerLoyaltyData = vasResponse.buyerLoyaltyData,
        )
      )

      // A transient error produces no output, leaving Started waiting for a further response.
      VasResponse.VasTransientErrorResponse -> noAction()
    }
  }
}
