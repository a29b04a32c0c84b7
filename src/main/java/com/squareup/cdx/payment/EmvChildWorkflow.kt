/*
 * Runs one EMV or name-off-dip payment on a smart reader as a state machine. WaitingToStart picks
 * a ready reader and sends it the start message. Started turns the reader's payment and
 * secure-session outputs into events for the interaction, and turns the interaction's actions into
 * reader messages. Cancelling waits for the reader to confirm CancelPayment, and WaitingForRemoval
 * waits for the card to leave. Each state watches the reader list and refreshes its reader by
 * identifier. finish always publishes the ending event before the state changes or Unit is
 * emitted.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.getEmvApplicationIdAsString
import com.squareup.cdx.analytics.DebugMessage
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction.TransactionType
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.reactive.asFlow
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.asWorker
import shadow.timber.log.Timber

/**
 * The child of [PaymentWorkflow] for EMV and name-off-dip interactions, made by
 * [RealPaymentChildWorkflowFactory]: it starts the [interaction] on the first connected smart reader
 * ready for a dip or tap, hands the reader's payment outputs to the interaction as events and the
 * interaction's actions to the reader, and finishes (outputs Unit) once the payment has ended and
 * no card is left in the reader. It renders IN_PAYMENT, then STALE_DIP while a card stays in.
 */
class EmvWorkflow(
  private val cardreaders: Observable<ReaderPaymentReadinessState>,
  private val interaction: RealPaymentInteraction,
  private val logger: StateLogger,
) : StatefulWorkflow<Unit, EmvWorkflow.State, Unit, PaymentStatus>() {

  /**
   * The logger reports these states on every render.
   */
  sealed class State : DebugMessage {
    object WaitingToStart : State()
    /**
     * The reader is swapped for its newest instance on each reader-list update, so its
     * cardInserted value stays current.
     */
    data class Started(val reader: ConnectedSmart) : State()
    data class Cancelling(val reader: ConnectedSmart) : State()
    data class WaitingForRemoval(val reader: ConnectedSmart) : State()
  }

  /**
   * The snapshot is ignored, so a restored workflow starts over from WaitingToStart. This matches
   * snapshotState returning Snapshot.EMPTY.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): State = State.WaitingToStart

  override fun render(
    props: Unit,
    state: State,
    context: RenderContext<State, in Unit>
  ): PaymentStatus {
    // This logs on every render, including renders where the state did not change.
    logger.onRendered(state)

    when (state) {
      is State.WaitingToStart -> {
        context.runningWorker(readersWorker(), "readers") { readers ->
          val smartReaders = readers.filterIsInstance<ConnectedSmart>()
          // The first smart reader whose EMV readiness is Ready wins. For example, with readers A
          // (not ready) and B (ready), the payment starts on B.
          val reader = smartReaders.firstOrNull { it.emvReadiness() is Readiness.Ready }
          when {
            // The start message is sent from inside the action lambda, before the state becomes
            // Started.
            reader != null -> {
              Timber.d("start payment on %s", reader.identifier)
              reader.sendMessage(interaction.request.toStartMessage())
              WorkflowAction.enterState(State.Started(reader))
            }
            // This error fires only when no smart reader is connected at all. Readers of other
            // kinds do not count.
            smartReaders.isEmpty() ->
              finish(PaymentInteractionEvent.FatalError.ErrorStartingPayment(NotReadyReason.NO_READER), null)
            // A reader is there but not ready yet (for example its secure session): wait.
            else -> WorkflowAction.noAction()
          }
        }
      }

      is State.Started -> {
        context.runningWorker(readersWorker(), "readers") { readers ->
          val reader = readers.findReader(state.reader.identifier)
          // The reader left the list or is no longer a connected smart reader. finish gets a null
          // reader, so it emits Unit at once instead of waiting for card removal.
          if (reader == null) {
            finish(PaymentInteractionEvent.FatalError.ReaderBecameUnavailable(NotReadyReason.NO_READER), null)
          } else {
            // Re-entering Started with the fresh instance lets a later finish read the reader's
            // current cardInserted.
            WorkflowAction.enterState(State.Started(reader))
          }
        }

        // Each PaymentFeatureOutput from the reader is handled as it arrives. EMV outputs become
        // interaction events, and a failed message result cancels the payment.
        context.runningWorker(state.reader.outputs<PaymentFeatureOutput>(), "payment") { message ->
          when (message) {
            is EmvPaymentFeatureOutput -> handlePaymentMessage(message, state.reader)
            is PaymentFeatureOutput.PaymentFeatureResult ->
              if (message.paymentResult == PaymentFeatureOutput.PaymentResult.Success) {
                // A successful result only acknowledges a sent message; the payment goes on.
                WorkflowAction.noAction()
              } else {
                // Any non-success result, for any sent message, cancels the whole payment.
                cancel(state.reader)
              }
            else -> WorkflowAction.noAction()
          }
        }

        // Only PIN requests are forwarded to the interaction. All other secure-session outputs are
        // ignored.
        context.runningWorker(state.reader.outputs<SecureSessionFeatureOutput>(), "secureSession") { message ->
          if (message is SecureSessionFeatureOutput.OnPinRequested) {
            interaction.publishEvent(
              PaymentInteractionEvent.Request.PinRequest(
                message.cardDescription, message.canSkip, message.finalPinAttempt, state.reader.type
              )
            )
          }
          WorkflowAction.noAction()
        }

        // The interaction's actions are buffered, so none are dropped while an earlier one is
        // being handled.
        context.runningWorker(
          interaction.actions.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(), "actions"
        ) { action ->
          Timber.d("action: %s", action.javaClass.simpleName)
          // Actions go to the reader held by this render's state, which is the most recent
          // instance seen.
          val reader = state.reader
          when (action) {
            is PaymentInteractionAction.ChooseApplication ->
              reader.sendMessage(PaymentFeatureMessage.SelectApplication(action.application))
            is PaymentInteractionAction.ChooseAccount ->
              reader.sendMessage(PaymentFeatureMessage.SelectAccountType(action.account))
            is PaymentInteractionAction.AuthorizeWithResponseData ->
              reader.sendMessage(PaymentFeatureMessage.ProcessARPC(action.data.toList()))
            // PIN actions go to the secure-session feature, not to the payment feature.
            PaymentInteractionAction.OnPinBypass -> reader.sendMessage(SecureSessionFeatureMessage.OnPinBypass)
            PaymentInteractionAction.OnPinDigitEntered ->
              reader.sendMessage(SecureSessionFeatureMessage.OnPinDigitEntered())
            PaymentInteractionAction.OnPinPadReset -> reader.sendMessage(SecureSessionFeatureMessage.PinPadReset)
            PaymentInteractionAction.SubmitPinBlock -> reader.sendMessage(SecureSessionFeatureMessage.SubmitPinBlock)
            // Cancel returns cancel's action directly, which skips the noAction below.
            PaymentInteractionAction.Cancel -> return@runningWorker cancel(reader)
            is PaymentInteractionAction.SendTmnBytesToReader ->
              error("Unsupported action $action in current workflow state: $state")
          }
          // Every other action sends its message and leaves the state unchanged.
          WorkflowAction.noAction()
        }

        return PaymentStatus.IN_PAYMENT
      }

      is State.Cancelling -> {
        // The reader list is still watched while cancelling, so a disconnect ends the payment with
        // a fatal error.
        context.runningWorker(readersWorker(), "readers") { readers ->
          val reader = readers.findReader(state.reader.identifier)
          if (reader == null) {
            finish(PaymentInteractionEvent.FatalError.ReaderBecameUnavailable(NotReadyReason.NO_READER), null)
          } else {
            WorkflowAction.enterState(State.Cancelling(reader))
          }
        }

        // Only the reader's answer to CancelPayment ends the payment now.
        context.runningWorker(state.reader.outputs<PaymentFeatureOutput>(), "payment") { message ->
          if (message is PaymentFeatureOutput.PaymentFeatureResult &&
            message.message == PaymentFeatureMessage.CancelPayment
          ) {
            // A card still in the reader leads to WaitingForRemoval; otherwise the workflow
            // outputs Unit.
            finish(PaymentInteractionEvent.Result.PaymentCanceled(state.reader.type), state.reader)
          } else {
            WorkflowAction.noAction()
          }
        }
      }

      is State.WaitingForRemoval -> {
        context.runningWorker(readersWorker(), "readers") { readers ->
          val reader = readers.findReader(state.reader.identifier)
          when {
            // The workflow finishes if the reader is gone or its card is out. Otherwise the state
            // takes the fresh reader instance and keeps waiting.
            reader == null || !reader.cardInserted -> WorkflowAction.emitOutput(Unit)
            else -> WorkflowAction.enterState(State.WaitingForRemoval(reader))
          }
        }
        // WaitingForRemoval is the only state that reports STALE_DIP.
        return PaymentStatus.STALE_DIP
      }
    }
    // WaitingToStart and Cancelling fall through to here and report IN_PAYMENT.
    return PaymentStatus.IN_PAYMENT
  }

  /**
   * Nothing is saved, so state cannot survive a restore.
   */
  override fun snapshotState(state: State): Snapshot = Snapshot.EMPTY

  /**
   * LATEST backpressure keeps only the newest reader list, since older lists no longer matter.
   */
  private fun readersWorker(): Worker<Collection<com.squareup.cardreaders.Cardreader>> =
    cardreaders.map { it.cardreaders }
      .toFlowable(BackpressureStrategy.LATEST)
      .asFlow()
      .asWorker()

  /**
   * Filters the reader's messages down to type T. BUFFER keeps every message, because each may
   * carry an event.
   */
  private inline fun <reified T : Any> ConnectedSmart.outputs(): Worker<T> =
    messages.ofType<T>().toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()

  /**
   * Returns null if no connected smart reader has the identifier, for example after a disconnect.
   */
  private fun Collection<com.squareup.cardreaders.Cardreader>.findReader(
    identifier: CardreaderIdentifier
  ): ConnectedSmart? = filterIsInstance<ConnectedSmart>().firstOrNull { it.identifier == identifier }

  /**
   * No event is published here. The payment ends only once the reader confirms, in Cancelling.
   */
  private fun cancel(reader: ConnectedSmart): WorkflowAction<State, Unit> {
    reader.sendMessage(PaymentFeatureMessage.CancelPayment)
    return WorkflowAction.enterState(State.Cancelling(reader))
  }

  /**
   * Publishes [event], which ends the interaction, then waits for the card to leave [reader] (if a
   * card is still in it) before the workflow finishes.
   */
  private fun finish(
    event: PaymentInteractionEvent,
    reader: ConnectedSmart?
  ): WorkflowAction<State, Unit> {
    // The event goes out first, so the interaction learns the outcome even if the card removal
    // wait follows.
    interaction.publishEvent(event)
    // With a null reader, or with no card inserted, the workflow outputs Unit right away.
    return if (reader != null && reader.cardInserted) {
      WorkflowAction.enterState(State.WaitingForRemoval(reader))
    } else {
      WorkflowAction.emitOutput(Unit)
    }
  }

  /**
   * Used for events that do not end the payment: they are forwarded and the state stays as it is.
   */
  private fun publish(event: PaymentInteractionEvent): WorkflowAction<State, Unit> {
    interaction.publishEvent(event)
    return WorkflowAction.noAction()
  }

  /**
   * Each EMV output maps to one interaction event with the reader's type attached. Only
   * OnPaymentComplete ends the payment, through finish.
   */
  private fun handlePaymentMessage(
    message: EmvPaymentFeatureOutput,
    reader: ConnectedSmart
  ): WorkflowAction<State, Unit> = when (message) {
    is EmvPaymentFeatureOutput.OnCardPresenceChanged ->
      publish(PaymentInteractionEvent.CardPresenceChanged(message.present, reader.type))
    is EmvPaymentFeatureOutput.OnCardActionRequired ->
      publish(PaymentInteractionEvent.Request.CardActionRequired(message.cardAction, message.stdMsg, reader.type))
    is EmvPaymentFeatureOutput.OnAccountSelectionRequired ->
      publish(
        PaymentInteractionEvent.Request.AccountSelectionRequired(
          message.accountTypes, message.languagePrefs, message.applicationId, reader.type
        )
      )
    is EmvPaymentFeatureOutput.OnApplicationSelectionRequired ->
      publish(PaymentInteractionEvent.Request.ApplicationSelectionRequired(message.applications, reader.type))
    is EmvPaymentFeatureOutput.OnEmvAuthRequest ->
      publish(
        PaymentInteractionEvent.Request.EmvAuthRequest(
          message.requestData, message.cardPresenceRequired, message.cardDescription, false, reader.type
        )
      )
    is EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest ->
      publish(
        PaymentInteractionEvent.Request.EmvAuthRequest(
          message.requestData, message.cardPresenceRequired, message.cardDescription, true, reader.type
        )
      )
    is EmvPaymentFeatureOutput.OnSwipePassthrough ->
      publish(
        PaymentInteractionEvent.Request.SwipePassthrough(
          createSuccessfulSwipe(message.swipeData, message.cardDescription, reader.type), reader.type
        )
      )
    is EmvPaymentFeatureOutput.OnPaymentComplete -> finish(message.toResult(reader), reader)
    else -> WorkflowAction.noAction()
  }

  /**
   * Turns the reader's completion code into the ending result. Every listed code is mapped.
   */
  private fun EmvPaymentFeatureOutput.OnPaymentComplete.toResult(
    reader: ConnectedSmart
  ): PaymentInteractionEvent = when (onPaymentCompleteResult) {
    // Both approvals produce PaymentApprovedByCard. signatureRequested is true only for
    // SuccessIccApproveWithSignature.
    OnPaymentCompleteResult.SuccessIccApprove,
    OnPaymentCompleteResult.SuccessIccApproveWithSignature -> PaymentApprovedByCard(
      paymentData,
      approvedOffline,
      onPaymentCompleteResult == OnPaymentCompleteResult.SuccessIccApproveWithSignature,
      reader.type,
      cardDescription?.getEmvApplicationIdAsString(),
      cardDescription?.emvApplicationName
    )
    // Terminated, FailureIccDecline and FailureIccReverse all produce PaymentTerminated. Their
    // reason comes from the reader's standard message.
    OnPaymentCompleteResult.Terminated,
    OnPaymentCompleteResult.FailureIccDecline,
    OnPaymentCompleteResult.FailureIccReverse ->
      PaymentTerminated(paymentData, cardDescription, stdMsg.toTerminatedReason(), cardAction, reader.type)
    // A timeout carries no card data. The short constructor fills in empty data, no card
    // description and CardAction.None.
    OnPaymentCompleteResult.TimedOut -> PaymentTerminated(PaymentTerminated.TerminatedReason.NfcTimeout, reader.type)
    // The swipe needs a card description here; the !! throws if the reader sent none.
    OnPaymentCompleteResult.SuccessMagstripe,
    OnPaymentCompleteResult.SuccessMagstripeSchemeFallback,
    OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> PaymentCompletedBySuccessfulSwipe(
      createSuccessfulSwipe(paymentData, cardDescription!!, reader.type),
      when (onPaymentCompleteResult) {
        // Scheme and Technical fallbacks keep their type. Plain SuccessMagstripe maps to None.
        OnPaymentCompleteResult.SuccessMagstripeSchemeFallback -> FallbackType.Scheme
        OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback -> FallbackType.Technical
        else -> FallbackType.None
      },
      reader.type
    )
  }

  /**
   * Builds the first message sent to the chosen reader in WaitingToStart.
   */
  private fun PaymentInteractionRequest.toStartMessage(): PaymentFeatureMessage = when (this) {
    is PaymentInteractionRequest.EmvPaymentInteraction -> PaymentFeatureMessage.StartEmvPaymentInteraction(
      amountAuthorized,
      when (transactionType) {
        // A payment is sent as PURCHASE and a refund as REFUND.
        TransactionType.Payment -> PaymentFeatureMessage.PaymentTransactionType.PURCHASE
        TransactionType.Refund -> PaymentFeatureMessage.PaymentTransactionType.REFUND
      },
      currentTimeMillis,
      null
    )
    // Name-off-dip only reads the card's info, stamped with the current time.
    PaymentInteractionRequest.NameOffDipInteraction -> PaymentFeatureMessage.GetCardInfo(System.currentTimeMillis())
    is PaymentInteractionRequest.TmnPaymentInteraction -> throw IllegalStateException("Can't handle $this here!")
  }
}
