/*
 * Drives a card-present refund from the first tap or dip until a result is output. Each render
 * starts the same fixed-key workers, which hand reader callbacks to readerEventChannel. The
 * contactless payment worker runs only while the state is RunningPayment or RetryableError. In the
 * other states, Restart and Cancel come from the channel's reader events instead. PIN events move
 * the state into one of the EnteringPin states, and a secure touch result moves it back. Every
 * state change builds a new state that carries over the glyph and usually the session id.
 */
package com.squareup.refund

import com.squareup.cardreader.CardReaderHubUtils
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.PinRequestData
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.container.PosLayering
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.pinpad.dialog.PinPadWorkflow
import com.squareup.protos.common.Money
import com.squareup.refund.CardPresentRefundEvent.Authorized
import com.squareup.refund.CardPresentRefundEvent.Cancel
import com.squareup.refund.CardPresentRefundEvent.FatalError
import com.squareup.refund.CardPresentRefundEvent.Restart
import com.squareup.refund.CardPresentRefundEvent.RetryableErrorEvent
import com.squareup.refund.CardPresentRefundWorkers.EmvInsertRemoveEvent
import com.squareup.sdk.reader.api.R
import com.squareup.securetouch.CurrentSecureTouchMode
import com.squareup.securetouch.SecureTouchInput
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.securetouch.SecureTouchWorkflow
import com.squareup.securetouch.SecureTouchWorkflowResultRunner
import com.squareup.text.Formatter
import com.squareup.ui.NfcProcessor
import com.squareup.ui.resources.FixedText
import com.squareup.ui.resources.ResourceString
import com.squareup.util.Unique
import javax.inject.Inject
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action
import shadow.com.squareup.workflow.legacy.Screen
import shadow.com.squareup.workflow.legacy.asLegacyScreen
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.okio.ByteString.Companion.toByteString

/**
 * Runs the card-present refund authorization on the readers: arms the contactless readers with
 * the refund amount, forwards PIN requests to secure touch, and outputs the authorization (or the
 * error, or the cancel) as a [CardPresentRefundResult]. Each payment attempt has its own session
 * id, so restarting the payment restarts its worker.
 */
class RealCardPresentRefundWorkflow @Inject constructor(
  private val moneyFormatter: Formatter<Money>,
  internal val nfcProcessor: NfcProcessor,
  internal val readerEventChannel: CardPresentRefundEvents,
  internal val cardReaderHubUtils: CardReaderHubUtils,
  internal val activeCardReader: ActiveCardReader,
  private val workers: CardPresentRefundWorkers,
  private val unique: Unique,
  private val pinPadWorkflow: PinPadWorkflow,
  private val currentSecureTouchMode: CurrentSecureTouchMode,
  private val secureTouchWorkflow: SecureTouchWorkflow,
  private val secureTouchWorkflowResultRunner: SecureTouchWorkflowResultRunner
) : StatefulWorkflow<CardPresentRefundProps, RealCardPresentRefundWorkflow.State,
    CardPresentRefundResult, Map<PosLayering, Screen<*, *>>>(), CardPresentRefundWorkflow {

  /**
   * The software PIN pad ([pinPadWorkflow]) is a workflow1 workflow, which this workflow can't
   * render as a child; the software PIN state shows the refund screen.
   */
  sealed class State {
    /**
     * The icon the refund screen shows; most transitions copy it from the previous state, and a
     * chip insert replaces it.
     */
    abstract val glyph: Glyph
    /**
     * Used as the key of the payment worker, so a new value from unique.generate() makes the
     * runtime start that worker afresh rather than keep the old one.
     */
    abstract val paymentSession: String

    /**
     * Readers are armed and the payment worker runs under paymentSession.
     */
    data class RunningPayment(
      override val glyph: Glyph,
      override val paymentSession: String
    ) : State()

    /**
     * The payment worker keeps running, under the new session set when the error arrived, while
     * the screen shows the error's title and message.
     */
    data class RetryableError(
      override val glyph: Glyph,
      override val paymentSession: String,
      val messageResources: CardPresentRefundMessageResources
    ) : State()

    /**
     * Entered when a chip card is inserted; no payment worker runs until the Removed event starts
     * a new session.
     */
    data class WaitingForCardRemoval(
      override val glyph: Glyph,
      override val paymentSession: String
    ) : State()

    /**
     * While in either subtype the payment worker is stopped, and Restart and Cancel are taken from
     * readerEventChannel's reader events.
     */
    sealed class EnteringPin : State()

    data class RequestingSoftwarePin(
      val pinRequestData: PinRequestData,
      override val glyph: Glyph,
      override val paymentSession: String
    ) : EnteringPin()

    /**
     * Its pinEntryState is handed to the secure touch child once a secure touch mode is set.
     */
    data class RequestingHardwarePin(
      val secureTouchPinRequestData: SecureTouchPinRequestData,
      override val glyph: Glyph,
      override val paymentSession: String
    ) : EnteringPin()
  }

  /**
   * Any snapshot is ignored, since snapshotState saves nothing; every start is a fresh contactless
   * payment in a new session.
   */
  override fun initialState(
    props: CardPresentRefundProps,
    snapshot: Snapshot?
  ): State = State.RunningPayment(Glyph.HUD_CONTACTLESS, unique.generate())

  override fun render(
    props: CardPresentRefundProps,
    state: State,
    context: RenderContext<State, CardPresentRefundResult>
  ): Map<PosLayering, Screen<*, *>> {
    // Fixed keys keep these workers running across renders, whatever the state, until this
    // workflow stops being rendered.
    context.runningWorker(workers.teardownWorker(), "teardown")
    context.runningWorker(workers.registerNfcAuthDelegateWorker(NfcAuthForwarder(readerEventChannel)), "nfcAuth")
    context.runningWorker(workers.registerNfcErrorHandlerWorker(NfcErrorForwarder(readerEventChannel)), "nfcError")
    context.runningWorker(
        workers.registerNfcListenerOverriderWorker(PaymentCompletionForwarder(readerEventChannel)),
        "nfcListener"
    )
    context.runningWorker(workers.registerPinListenerLifeycleWorker(PinRequestForwarder(readerEventChannel)), "pinListener")
    context.runningWorker(workers.secureTouchEvents(), "secureTouch")

    // Inserting a chip card leaves the running states, which stops the payment worker; removing it
    // starts a new session with the contactless glyph.
    context.runningWorker(workers.emvInsertRemoveWorker(), "emv") { event ->
      when (event) {
        EmvInsertRemoveEvent.Inserted -> action {
          // The session is kept here, but it changes anyway on removal, through
          // startOrRestartPayment.
          nextState = State.WaitingForCardRemoval(Glyph.HUD_CHIP_CARD_NOT_USABLE, nextState.paymentSession)
        }
        EmvInsertRemoveEvent.Removed -> startOrRestartPayment(Glyph.HUD_CONTACTLESS)
      }
    }
    // A PIN request keeps the glyph and session but leaves the running states, so the payment
    // worker stops while the PIN is entered.
    context.runningWorker(readerEventChannel.pinEvents().asWorker(), "pinEvents") { event ->
      action {
        nextState = when (event) {
          is RefundPinEvent.SoftwarePinRequested ->
            State.RequestingSoftwarePin(event.pinRequestData, nextState.glyph, nextState.paymentSession)
          is RefundPinEvent.HardwarePinRequested ->
            State.RequestingHardwarePin(event.secureTouchPinRequestData, nextState.glyph, nextState.paymentSession)
        }
      }
    }
    // Keying the worker by session means the same worker survives re-renders within one session,
    // and a new session id replaces it.
    if (state is State.RunningPayment || state is State.RetryableError) {
      context.runningWorker(
          ContactlessPaymentWorker(this, props.refundMoney), state.paymentSession
      ) { event -> onPaymentEvent(event, state) }
    } else {
      // With no payment running, a restart or cancel posted to the channel is taken here.
      context.runningWorker(readerEventChannel.readerEvents().asWorker(), "readerEvents") { event ->
        when (event) {
          // Restart keeps the current glyph, for example the chip glyph set on insertion; any
          // event other than Restart or Cancel does nothing here.
          Restart -> startOrRestartPayment(state.glyph)
          Cancel -> action { setOutput(CardPresentRefundResult.Canceled) }
          else -> action { }
        }
      }
    }

    // The CARD layer holds the refund screen in every state, including the PIN states.
    val screens = mutableMapOf<PosLayering, Screen<*, *>>(
        PosLayering.CARD to refundScreen(props, state, context).asLegacyScreen()
    )
    // The secure touch keypad shows once the reader has put secure touch in a mode.
    val secureTouchMode = currentSecureTouchMode.secureTouchMode
    // In the hardware PIN state with no secure touch mode yet, only the refund screen shows.
    if (state is State.RequestingHardwarePin && secureTouchMode != null) {
      screens += context.renderChild(
          secureTouchWorkflow,
          SecureTouchInput(state.secureTouchPinRequestData.pinEntryState, secureTouchMode),
          "secureTouch"
      ) { result ->
        secureTouchWorkflowResultRunner.onResult(result)
        // Returning to RunningPayment with the same session starts the payment worker again under
        // that key, because it was not run during PIN entry.
        action { nextState = State.RunningPayment(nextState.glyph, nextState.paymentSession) }
      }
    }
    return screens
  }

  /**
   * Nothing is saved, so a restored workflow starts over in initialState.
   */
  override fun snapshotState(state: State): Snapshot = Snapshot.EMPTY

  /**
   * The state is the one captured at render time, so Restart and RetryableError use its glyph, not
   * any later one.
   */
  private fun onPaymentEvent(
    event: CardPresentRefundEvent,
    state: State
  ): WorkflowAction<State, CardPresentRefundResult> = when (event) {
    is Authorized -> action {
      setOutput(
          CardPresentRefundResult.Success(
              readerType = event.readerType,
              authorizationBytes = event.authorizationByteArray.toByteString()
          )
      )
    }
    is RetryableErrorEvent -> action {
      // The new session id starts a fresh payment worker while the error is on screen.
      nextState = State.RetryableError(state.glyph, unique.generate(), event.messageResources)
    }
    is FatalError -> action {
      setOutput(CardPresentRefundResult.Error(messageResources = event.messageResources))
    }
    Restart -> startOrRestartPayment(state.glyph)
    Cancel -> action { setOutput(CardPresentRefundResult.Canceled) }
  }

  private fun refundScreen(
    props: CardPresentRefundProps,
    state: State,
    context: RenderContext<State, CardPresentRefundResult>
  ): CardPresentRefundScreen {
    val amount = FixedText(moneyFormatter.format(props.refundMoney))
    val messageResources = (state as? State.RetryableError)?.messageResources
    // Removal takes priority over an error title; with neither, the title is the brand and last
    // four digits joined by a space.
    val title = when {
      state is State.WaitingForCardRemoval -> ResourceString(R.string.please_remove_card_title)
      messageResources != null -> ResourceString(messageResources.titleId)
      else -> FixedText("${props.cardBrand} ${props.cardLastFour}")
    }
    val message = when {
      // A messageId of 0 means the error has no body, so the message is blank rather than a lookup
      // of resource 0.
      messageResources != null && messageResources.messageId != 0 -> ResourceString(messageResources.messageId)
      // Both error and card-removal screens show a blank message instead of the tap or dip prompt.
      messageResources != null || state is State.WaitingForCardRemoval -> FixedText("")
      else -> ResourceString(R.string.refund_tap_dip_message)
    }
    // Back on the refund screen outputs Canceled in any state.
    val cancel = context.onEvent<Unit> { action { setOutput(CardPresentRefundResult.Canceled) } }
    return CardPresentRefundScreen(
        glyph = state.glyph,
        title = title,
        message = message,
        refundAmount = amount,
        amount = amount,
        onBackPressed = { cancel(Unit) }
    )
  }

  /**
   * Back to running the payment, in a new session, so the payment worker starts again.
   */
  internal fun startOrRestartPayment(glyph: Glyph): WorkflowAction<State, CardPresentRefundResult> =
    action { nextState = State.RunningPayment(glyph, unique.generate()) }

  /**
   * Arms every contactless reader with the refund [amount]; a reader added or timed out is armed
   * again. False when no reader could start the refund.
   */
  internal fun startRefundRequestOnReaders(amount: Long): Boolean =
    nfcProcessor.startRefundOnAllContactlessReadersWithAmount(amount, object : NfcProcessor.NfcStatusDisplay {
      // A reader becoming ready or being removed needs no action while the refund runs.
      override fun contactlessReaderReadyForPayment(cardReaderId: CardReaderId) {
      }

      // A newly added or timed-out reader is not armed, so every contactless reader is started
      // again with the same amount and this same display.
      override fun contactlessReaderAdded(cardReaderId: CardReaderId) = rearm()

      override fun contactlessReaderRemoved(cardReaderId: CardReaderId) {
      }

      override fun contactlessReaderTimedOut(cardReaderId: CardReaderId) = rearm()

      private fun rearm() {
        // If re-arming fails, the failure is posted to readerEventChannel as a FatalError, because
        // this callback returns nothing to a caller.
        if (!nfcProcessor.startRefundOnAllContactlessReadersWithAmount(amount, this)) {
          readerEventChannel.onReaderResult(FatalError())
        }
      }
    })
}
