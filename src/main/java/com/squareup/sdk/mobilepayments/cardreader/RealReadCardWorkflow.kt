/*
 * Reads one card through the card reader by swipe, dip or tap, and reports each read, insertion,
 * removal or failed attempt as an output. initialState and onPropsChanged decide, from the props
 * and whether a card is inserted, whether to start a name off dip EMV interaction, and keep it in
 * ReadCardState. Each render runs a swipe worker and a reader readiness worker. While an
 * interaction is held, it also runs a worker for that interaction's events and a lifecycle worker
 * that cancels it once it is no longer run. Readiness changes can start an interaction for a tap
 * or a newly inserted card. Interaction events clear it from state and become outputs; a declined
 * amex dip that must be read in full becomes a one cent payment instead.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.brand
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.NameOffDipInteraction
import com.squareup.cdx.payment.InteractionAction.Cancel
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEvent.FatalError.ErrorStartingInteraction
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.AccountSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.ApplicationSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.PinRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCanceled
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.cdx.payment.SwipeEvent.FailedSwipe
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.dagger.LoggedInScope
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.FailedAttemptToDip
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.FailedAttemptToSwipe
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.FailedAttemptToSwipe.Reason.BadSwipe
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.FailedAttemptToSwipe.Reason.SwipedChipCard
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput.FailedAttemptToTap
import com.squareup.sdk.mobilepayments.cardreader.ReadCardRendering.CardInsertedRendering
import com.squareup.sdk.mobilepayments.cardreader.ReadCardRendering.CardNotInsertedRendering
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.time.CurrentTime
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority.DEBUG
import logcat.logcat
import shadow.com.squareup.Card.Brand
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as the ReadCardWorkflow for the logged in scope, so callers reach this class only through
 * that interface.
 */
@ContributesBinding(boundType = ReadCardWorkflow::class, scope = LoggedInScope::class)
internal class RealReadCardWorkflow @Inject constructor(
  @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments,
  private val currentTime: CurrentTime
) : StatefulWorkflow<ReadCardProps, ReadCardState, ReadCardOutput, ReadCardRendering>(),
  ReadCardWorkflow {

  /**
   * A dip interaction is started here only when dips are wanted and a card is already in the
   * reader. A tap interaction starts later, from a readiness change or a props change. The
   * snapshot is ignored, matching snapshotState returning null.
   */
  override fun initialState(
    props: ReadCardProps,
    snapshot: Snapshot?
  ): ReadCardState {
    return if (props.readDips && cardreaderPayments.readerReadinessStates.value.cardInserted) {
      // The reader type is taken from the interaction's active reader when there is one, and is
      // left null otherwise.
      val interactionResponse: EmvPaymentInteraction = startReadCardPayment()
      ReadCardState(
        cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted,
        emvPaymentInteraction = interactionResponse,
        activeCardReaderType = interactionResponse.activeReader?.let { getCardReaderType(it) }
      )
    } else {
      ReadCardState(
        cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted
      )
    }
  }

  override fun onPropsChanged(
    old: ReadCardProps,
    new: ReadCardProps,
    state: ReadCardState
  ): ReadCardState {
    // Any running interaction is cancelled before a new one starts, so at most one interaction is
    // live after a props change; when taps are off and no inserted card is to be dipped, none is
    // kept.
    val interactionResponse: EmvPaymentInteraction? =
      if (new.readTaps || (new.readDips && cardreaderPayments.readerReadinessStates.value.cardInserted)) {
        state.emvPaymentInteraction?.sendAction(Cancel)
        startReadCardPayment()
      } else {
        state.emvPaymentInteraction?.sendAction(Cancel)
        null
      }

    // State is rebuilt rather than copied, so a kept amex dip description is dropped on every
    // props change; cardInserted is read again from the reader's current readiness.
    return ReadCardState(
      cardInserted = cardreaderPayments.readerReadinessStates.value.cardInserted,
      emvPaymentInteraction = interactionResponse,
      activeCardReaderType = interactionResponse?.activeReader?.let { getCardReaderType(it) }
    )
  }

  /**
   * Workers are matched by type and key across renders, so calling runningWorker on every render
   * keeps the running workers rather than restarting them. When an interaction leaves state, its
   * two workers stop, and that is what triggers its cancel.
   */
  override fun render(
    props: ReadCardProps,
    state: ReadCardState,
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>
  ): ReadCardRendering {
    listenForSwipeEvents(context)
    listenForDipTapEvents(context)

    state.emvPaymentInteraction?.let {
      listenForPaymentEvents(context, it)
      cancelPaymentOnExit(context, it)
    }

    // The rendering depends only on cardInserted; reads reach the parent solely through outputs.
    return if (state.cardInserted) CardInsertedRendering else CardNotInsertedRendering
  }

  private fun listenForSwipeEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    // A new worker object is built on each render, but the fixed key and the matching worker type
    // keep one subscription. The buffer strategy queues swipes that arrive while an action is
    // running.
    val swipeEventsWorker = cardreaderPayments.swipes.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker()

    context.runningWorker(swipeEventsWorker, SWIPES_WORKER) { swipeEvent: SwipeEvent ->
      swipeCard(swipeEvent)
    }
  }

  private fun listenForDipTapEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>) {
    // dipTapEventsWorker is a field built once, so the same worker instance is passed on every
    // render.
    context.runningWorker(dipTapEventsWorker, DIPS_TAPS_WORKER) { cardReaderStateChanged(it) }
  }

  // A declined name off dip of an amex card is followed by a one cent payment when the full card is required.
  private fun listenForPaymentEvents(context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>, emvPaymentInteraction: EmvPaymentInteraction) {
    // The key includes the interaction's hashCode, so a replacement interaction gets a fresh event
    // worker and the old one's worker stops.
    context.runningWorker(emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(), "READ_CARD_FROM_DIP_TAP_WORKER:${emvPaymentInteraction.hashCode()}") { event ->
      action("ReadCardWorkflow Action: Dip Tap event") {
        logcat(DEBUG) { "ReadCardWorkflow card dip tap event: $event" }
        // Every event, even one ignored below, ends this interaction from the workflow's side.
        // Clearing it means the next render stops the cancel worker, which sends Cancel, and lets
        // a later branch or readiness change start a new interaction.
        state = state.copy(emvPaymentInteraction = null)

        when (event) {
          is Result.PaymentTerminated -> {
            val cardDescription = event.cardDescription
            val errorCode = event.terminatedReason

            // The card counts as read only with non-empty data, a description and reason
            // GenericDecline. For example, NfcTimeout gives FailedAttemptToTap, while empty data
            // or any other reason gives FailedAttemptToDip.
            if (event.data.isEmpty() || cardDescription == null || errorCode != Result.PaymentTerminated.TerminatedReason.GenericDecline) {
              if (errorCode == Result.PaymentTerminated.TerminatedReason.NfcTimeout) {
                setOutput(FailedAttemptToTap)
              } else {
                setOutput(FailedAttemptToDip)
              }
                 } else if (isAmex(cardDescription) && props.requireFullCard) {
              // The new state keeps cardInserted true and stores this dip's description, which the
              // coming EmvAuthRequest reports in place of its own; activeCardReaderType is reset
              // to null.
              val interactionResponse = startOneCentTransactionToReadAmexCard()
              state = ReadCardState(cardInserted = true, emvPaymentInteraction = interactionResponse, amexDippedCardDescription = cardDescription)
            } else {
                val readerType: CardreaderType? = emvPaymentInteraction.activeReader?.let { getCardReaderType(it) }
                // The reader type comes from the interaction's active reader, falling back to the
                // type stored when the interaction started.
                setOutput(ReadCardOutput.CardDipped(cardDescription, event.data.toByteArray(), readerType ?: state.activeCardReaderType!!))
            }
          }
          is PaymentInteractionEvent.Request.EmvAuthRequest -> {
            logcat(DEBUG) { "ReadCardWorkflow received EmvAuthRequest" }
            // Prefer the card description kept from the earlier amex dip, if there is one.
            val  cardDescription = state.amexDippedCardDescription ?: event.cardDescription
            // The contactless flag alone decides between a tapped and a dipped output; both carry
            // the raw request data and the event's reader type.
            if (event.contactless) {
              setOutput(ReadCardOutput.CardTapped(cardDescription, event.requestData.toByteArray(), event.cardreaderType))
            } else {
              setOutput(ReadCardOutput.CardDipped(cardDescription, event.requestData.toByteArray(), event.cardreaderType))
            }
            // Cleared so that a kept amex description is used for a single auth request only.
            state = state.copy(amexDippedCardDescription = null)
          }

          is PaymentInteractionEvent.Request.CardActionRequired,
          is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader,
          is ErrorStartingInteraction,
          is AccountSelectionRequired,
          is PinRequest,
          is ReaderBecameUnavailable,
          is PaymentInteractionEvent.FatalError.ErrorStartingPayment,
          is PaymentInteractionEvent.FatalError.ReaderBecameUnavailable,
          is ApplicationSelectionRequired,
          is PaymentCanceled -> {
            // None of these requests or errors is answered here; each one, tap interactions
            // included, ends the read as FailedAttemptToDip.
            setOutput(FailedAttemptToDip)
          }

          is PaymentCompletedBySuccessfulSwipe,
          is PaymentApprovedByCard,
          is PaymentInteractionEvent.Request.SwipePassthrough,
          is PaymentInteractionEvent.CardPresenceChanged -> {}
          is PaymentInteractionEvent.VasResponse -> TODO()
          is PaymentInteractionEvent.Result.VasErrorResponse -> TODO()
          is PaymentInteractionEvent.EcrKeyValidationFailed,
          is PaymentInteractionEvent.EcrPanEncrypted,
          is PaymentInteractionEvent.EcrPinEncrypted,
          is PaymentInteractionEvent.Request.EcrPinRequest -> {

          }
          is InteractionEvent -> {}
        }
      }
    }
  }

  /**
   * Only the card description's brand decides, so any card reported as American Express takes the
   * one cent path when the full card is required.
   */
  private fun isAmex(cardDescription: CardDescription) = cardDescription.brand == Brand.AMERICAN_EXPRESS

  /**
   * Swipes are reported whatever readDips and readTaps say, and the state is left unchanged. A
   * successful swipe passes the converted card description, the raw card data and the reader type.
   */
  private fun swipeCard(swipeEvent: SwipeEvent): WorkflowAction<ReadCardProps, ReadCardState, ReadCardOutput> {
    return action("ReadCardWorkflow Action: Swipe event ${swipeEvent::class.java.simpleName}") {
      when (swipeEvent) {
        is SuccessfulSwipe -> setOutput(
          ReadCardOutput.CardSwiped(
            swipeEvent.cardSwipeData.card.toCardDescription(),
            swipeEvent.cardData.toByteArray(),
            swipeEvent.cardreaderType
          )
        )
        FailedSwipe -> setOutput(FailedAttemptToSwipe(BadSwipe))
        SwipeEvent.ChipCardSwiped -> setOutput(FailedAttemptToSwipe(SwipedChipCard))
      }
    }
  }

  /**
   * The checks run in order, and the first match wins: multiple dipped cards first, then tap ready
   * with no card by either view, then a new insertion, then a removal. For example, readiness
   * showing a card while state has none starts a dip (if readDips is set and no interaction is
   * held) and emits CardInserted. When both views agree, nothing happens.
   */
  private fun cardReaderStateChanged(newReadiness: InteractionReadiness): WorkflowAction<ReadCardProps, ReadCardState, ReadCardOutput> {
    return action("ReadCardWorkflow Action: Card reader State Changed") {
          if (newReadiness.emvDipReady is NotReady.MultipleDippedCards) {
            setOutput(ReadCardOutput.MultipleInsertedCards)
          } else if (newReadiness.emvTapReady is Ready && !newReadiness.cardInserted && !state.cardInserted) {
            // A held interaction is reused rather than starting a second one; if readTaps is off
            // and none is held, the state keeps null. Rebuilding the state also drops any kept
            // amex description.
            val emvPaymentInteraction = if (props.readTaps && state.emvPaymentInteraction == null) startReadCardPayment() else state.emvPaymentInteraction
            val readerType: CardreaderType? = emvPaymentInteraction?.activeReader?.let { getCardReaderType(it) }
            state = ReadCardState(cardInserted = false, emvPaymentInteraction = emvPaymentInteraction, activeCardReaderType = readerType)
      } else if (newReadiness.cardInserted && !state.cardInserted) {
            val emvPaymentInteraction = if (props.readDips && state.emvPaymentInteraction == null) startReadCardPayment() else state.emvPaymentInteraction
            val readerType: CardreaderType? = emvPaymentInteraction?.activeReader?.let { getCardReaderType(it) }
            state = ReadCardState(cardInserted = true, emvPaymentInteraction = emvPaymentInteraction, activeCardReaderType = readerType)
            setOutput(ReadCardOutput.CardInserted)
          } else if (!newReadiness.cardInserted && state.cardInserted) {
            // The interaction is kept on removal; only its own events or a props change clear it.
            state = state.copy(cardInserted = false, amexDippedCardDescription = null)
            setOutput(ReadCardOutput.CardRemoved)
           }
        }
  }

  /**
   * The same name off dip request serves both dips and taps; which one happened is learned later
   * from the event's contactless flag.
   */
  private fun startReadCardPayment(): EmvPaymentInteraction {
    logcat(DEBUG) { "ReadCardWorkflow: Starting name off dip request" }
    return cardreaderPayments.startEmvPaymentInteraction(NameOffDipInteraction)
  }

  // Reads an amex card in full by running a one cent payment.
  private fun startOneCentTransactionToReadAmexCard(): EmvPaymentInteraction {
    logcat(DEBUG) { "ReadCardWorkflow: Starting one cent transaction for amex" }
    logcat(DEBUG) { "ReadCardWorkflow: Starting payment" }
    return startOneCentTransaction()
  }

  /**
   * drop(1) skips the readiness value that is current on subscription, since initialState already
   * read it through value; only later changes reach cardReaderStateChanged.
   */
  private val dipTapEventsWorker: Worker<InteractionReadiness> =
    cardreaderPayments.readerReadinessStates.drop(1).asWorker()

  private fun startOneCentTransaction(): EmvPaymentInteraction {
    // Passes the payment transaction type, the current time in epoch milliseconds and an amount of
    // 1.
    val interactionRequest: EmvPaymentInteractionRequest = EmvPaymentInteractionRequest.PaymentInteraction(
      EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
      currentTime.instant().toEpochMilli(),
      1
    )
    return cardreaderPayments.startEmvPaymentInteraction(interactionRequest)
  }

  private fun cancelPaymentOnExit(
    context: RenderContext<ReadCardProps, ReadCardState, ReadCardOutput>,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    // A state holds at most one interaction, so at most one cancel worker runs per render. The
    // worker emits nothing, so the handler is reached only if that assumption fails.
    context.runningWorker(
      PaymentCancelWorker(emvPaymentInteraction), "",
      handler = {
        throw AssertionError("Worker<Nothing> emitted $it")
      })
  }

  class PaymentCancelWorker(
    private val emvPaymentInteraction: EmvPaymentInteraction
  ) : LifecycleWorker() {
    /**
     * Called when a render no longer runs this worker, either because the interaction left state
     * or because the workflow itself stopped.
     */
    override fun onStopped() {
      logcat(DEBUG) { "Read Card Workflow: Cancelling payment" }
      emvPaymentInteraction.sendAction(Cancel)
    }

    /**
     * Equality on the interaction keeps one worker alive across renders for the same interaction.
     * A replacement interaction stops the old worker, which cancels the old interaction, and
     * starts a new one.
     */
    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return otherWorker is PaymentCancelWorker &&
        emvPaymentInteraction == otherWorker.emvPaymentInteraction
    }
  }

  override fun snapshotState(state: ReadCardState): Snapshot? {
    // No state is snapshotted.
    return null
  }

  /**
   * The unchecked cast assumes the active reader is Connected, the only case that carries a type.
   */
  private fun getCardReaderType(cardreader: Cardreader) = (cardreader as Connected).type

  companion object {
    /**
     * Keys that tell apart the two workers run on every render.
     */
    const val SWIPES_WORKER = "swipes"
    const val DIPS_TAPS_WORKER = "dipsAndTaps"
  }
}
