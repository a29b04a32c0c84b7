/*
 * Runs one felica e-money transaction on a single connected smart cardreader as a state machine.
 * The props' action chooses whether to start, cancel, or report a previous transaction as failed,
 * and render starts workers that react to reader messages and server replies. A start moves from
 * StartingTmnPayment to WaitingForInitialTmnDataFromLcr. Each data packet from the reader is
 * proxied to the server in SendingProxyMessageToServer, and the reply goes back to the reader
 * while the state is WaitingForTmnDataFromLcr. Completion, a lost reader or a failed proxy call
 * leads to SendingTransactionStatusToServer, which reports a status, emits the held outcome and
 * returns to WaitingToStart.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
import com.squareup.cardreader.TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE
import com.squareup.cardreader.TmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.TmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.TmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.TmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN
import com.squareup.cardreader.TmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.TmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.TmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.TmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.TmnMessage.TMN_MSG_UNKNOWN_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WAITING
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.TmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentAudioOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.ProxyMessageStandardResponse
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.StateLogger
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger
import com.squareup.cdx.interactions.state
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.PaymentCanceled
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnEvent
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.NetworkError
import com.squareup.cdx.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Cancelling
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingProxyMessageToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.SendingTransactionStatusToServer
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForTmnDataFromLcr
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.StartingTmnPayment
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.WaitingToStart
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.protos.client.felica.Status.FAILURE
import com.squareup.protos.client.felica.Status.FAILURE_MIRYO
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ENABLE_FELICA_CERTIFICATION_ENVIRONMENT
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What.WORKFLOW_ON_SERVER_FAILED
import com.squareup.tmn.What.WORKFLOW_ON_SERVER_SUCCESS
import com.squareup.tmn.miryo.MiryoWorkerDelayer
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await

import logcat.LogPriority.INFO
import logcat.logcat

import okio.ByteString.Companion.toByteString

/**
 * Workflow that manages the e-money felica payment flow for cardreaders.
 */
class CardreaderTmnPaymentWorkflow(
  private val identifier: CardreaderIdentifier,
  private val cardreaders: Cardreaders,
  private val logger: StateLogger,
  private val tmnAudioPlayer: TmnAudioPlayer,
  private val felicaShortTimeoutService: FelicaShortTimeoutService,
  private val felicaMediumTimeoutService: FelicaMediumTimeoutService,
  private val felicaLongTimeoutService: FelicaLongTimeoutService,
  private val timings: TmnTimings,
  private val miryoWorkerDelayer: MiryoWorkerDelayer,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
  private val features: Features
) : StatefulWorkflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput, Unit>() {

  /**
   * Returns the identifier fixed at construction. Every reader lookup in this workflow matches
   * against it.
   */
  fun getIdentifier(): CardreaderIdentifier {
    return identifier
  }

  /**
   * The first state depends only on the props' action. A start builds StartingTmnPayment, a
   * CancelPreviousFailedTransaction action builds the state of the same name, and every other
   * action waits. The reader is looked up once here and is null when no connected smart reader has
   * this identifier.
   */
  override fun initialState(
    props: CardreaderTmnPaymentInput,
    snapshot: Snapshot?
  ): CardreaderTmnPaymentState = when (val action = props.action) {
    is CardreaderTmnPaymentAction.StartTmnPayment -> {
      // Only the payment fields are stored. props.miryoData is not kept here; it is read from the
      // props again when the start action runs in render.
      val eventData = StartTmnPaymentData(
          props.tmnPaymentType,
          props.brandId,
          props.amountAuthorized,
          props.clientId
      )
      CardreaderTmnPaymentState.StartingTmnPayment(
          eventData,
          cardreaders.state().findReader(identifier)
      )
    }
    is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction -> {
      CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
          action.transactionId,
          action.clientId,
          cardreaders.state().findReader(identifier)
      )
    }
    else -> {
      CardreaderTmnPaymentState.WaitingToStart(
          cardreaders.state().findReader(identifier)
      )
    }
  }

  /**
   * The new action alone decides the result; the old props are never read.
   */
  override fun onPropsChanged(
    old: CardreaderTmnPaymentInput,
    new: CardreaderTmnPaymentInput,
    state: CardreaderTmnPaymentState
  ): CardreaderTmnPaymentState {
    return new.action.let { action ->
      when (action) {
        is CardreaderTmnPaymentAction.StartTmnPayment -> {
          // A start is accepted only from WaitingToStart. From any other state, check throws
          // IllegalStateException, so the parent must let a payment finish or be cancelled before
          // starting another. The smart cast also supplies state.reader below.
          check(state is CardreaderTmnPaymentState.WaitingToStart) {
            "Illegal state: $state - Unable to start a payment in any state other than WaitingToStart."
          }
          CardreaderTmnPaymentState.StartingTmnPayment(
              StartTmnPaymentData(
                  new.tmnPaymentType,
                  new.brandId,
                  new.amountAuthorized,
                  new.clientId
              ),
              state.reader
          )
        }
        // A cancel request leaves the state as it is; only CancelTmnPayment actually cancels.
        CardreaderTmnPaymentAction.CancelTmnPaymentRequest -> {
          state
        }
        CardreaderTmnPaymentAction.CancelTmnPayment -> {
          logcat(INFO) { "cancel payment because caller requested cancel" }
          // CancelPayment is sent at once, and again by the Cancelling render's reader worker on
          // each cardreaders state update. With no reader, the send is skipped and Cancelling
          // holds a null reader.
          state.reader?.sendMessage(PaymentFeatureMessage.CancelPayment)
          CardreaderTmnPaymentState.Cancelling(state.reader)
        }
        CardreaderTmnPaymentAction.NoOp -> {
          state
        }
        is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction -> {
          // Unlike a start, this is accepted from any state. A payment in progress is dropped
          // without any cancel message being sent to the reader.
          CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
              action.transactionId,
              action.clientId,
              state.reader)
        }
      }
    }
  }

  override fun render(
    renderProps: CardreaderTmnPaymentInput,
    renderState: CardreaderTmnPaymentState,
    context: RenderContext
  ) {

    // Logs the state on every render, including re-renders in the same state.
    logger.onRendered(renderState)

    // Each render creates a new anonymous LifecycleWorker. Workers of the same class with no key
    // count as the same worker, so this one keeps running, and onStopped resets the miryo delayer
    // only when this workflow stops being rendered.
    context.runningWorker(object : LifecycleWorker() {
      override fun onStopped() {
        miryoWorkerDelayer.reset()
      }
    })

    // The audio worker follows the live reader lookup rather than the state's reader. Outside the
    // Started states the transaction id it logs is the empty string.
    findCurrentReader()?.run {
      context.runAndLogTmnAudioWorker(
        this,
        renderProps.brandId,
        (renderState as? Started)?.transactionId ?: ""
      )
    }

    // Whenever the state holds a reader, its PaymentFeatureResult messages are watched, whatever
    // the phase of the payment.
    renderState.reader?.let { reader ->
      context.runningWorker(
          reader.messages
              .ofType(PaymentFeatureResult::class.java)
              .asFlow()
              .asWorker()
      ) { result ->
        // A TMN interaction that the reader did not accept ends the payment attempt.
        if (result.message is TmnInteraction &&
            result.paymentResult != PaymentResult.Success &&
            result.paymentResult != PaymentResult.CallUnexpected) {
          // The payment is abandoned silently: the state returns to WaitingToStart and no output
          // is emitted, so the parent sees no result for it.
          action {
            state = WaitingToStart(reader)
          }
        } else {
          // Results that are Success or CallUnexpected are ignored, and so is any result for a
          // message that is not a TmnInteraction.
          WorkflowAction.noAction()
        }
      }
    }

    // Display requests are recorded only while Started. The fixed key gives this worker a stable
    // identity across renders.
    if (renderState is Started) {
      renderState.reader?.let {
        context.runningWorker(
            it.messages
                .ofType(TmnPaymentUiOutput.OnDisplayRequest::class.java)
                .asFlow()
                .asWorker(),
            key = "display_requests_worker"
        ) { request ->
          handleDisplayRequest(request)
        }
      }
    }

    when (renderState) {
      is WaitingToStart -> {
        // Resets the miryo delayer once each time the workflow enters WaitingToStart. The side
        // effect stays alive under its key, so re-renders in the same state do not run it again.
        context.runningSideEffect("Initial State: Reset Cardreader") {
          miryoWorkerDelayer.reset()
        }
      }
      is StartingTmnPayment -> {
        // Waits for a cardreaders state emission and then looks the reader up afresh. If it is
        // missing, ReaderDisconnected is emitted and the state does not change.
        context.readerWorker { reader ->
          if (reader == null) {
            publishEvent(ReaderDisconnected())
          } else {
            // The action checks again that the state is still StartingTmnPayment, so an emission
            // that arrives after the state has moved on does nothing. Otherwise it generates a new
            // transaction id, sends the start message and waits for the reader's first data.
            action {
              (state as? StartingTmnPayment)?.let { startingState ->
                val transactionId = tmnTransactionIdGenerator.generateTransactionId()
                startPaymentInteraction(
                    reader,
                    startingState.data.tmnPaymentType,
                    startingState.data.brandId,
                    transactionId,
                    startingState.data.amountAuthorized,
                    props.miryoData
                )
                // The transaction id is carried into every later state and sent with each proxy
                // and status call.
                state = WaitingForInitialTmnDataFromLcr(
                    reader = reader,
                    transactionId = transactionId,
                    clientId = startingState.data.clientId
                )
              }
            }
          }
        }
      }
      is WaitingForInitialTmnDataFromLcr -> {
        // Unlike the later states, losing the reader here emits ReaderDisconnected directly. No
        // status is reported to the server, and the state is left unchanged.
        context.onReaderBecameUnavailableWorker {
          action {
            setOutput(ReaderDisconnected())
          }
        }
        // The first OnTmnDataToTmn starts the proxy loop with no display request. In
        // felicaServiceProxyMessage a null display message selects the long-timeout service for
        // this first call.
        context.runningWorker(
            renderState.reader.messages
                .ofType(OnTmnDataToTmn::class.java)
                .asFlow()
                .asWorker()
        ) { readerOutput ->
          safeAction<WaitingForInitialTmnDataFromLcr> { currentState ->
            state = SendingProxyMessageToServer(
                reader = currentState.reader,
                transactionId = currentState.transactionId,
                connectionId = readerOutput.connectionId,
                tmnData = readerOutput.tmnData,
                displayRequest = null,
                clientId = currentState.clientId,
                miryoData = currentState.miryoData
            )
          }
        }
      }
      is WaitingForTmnDataFromLcr -> {
        // From here on, a lost reader makes the server receive a failure status before
        // ReaderDisconnected is emitted. That output carries any miryoData recorded so far.
        context.onReaderBecameUnavailableWorker {
          sendFailedTransactionStatusToServer(
              ReaderDisconnected(renderState.miryoData)
          )
        }
        // Every transaction output from the reader goes to handlePaymentMessage, which chooses a
        // handler by subtype.
        context.runningWorker(
            renderState.reader.messages
                .ofType(TmnPaymentTransactionOutput::class.java)
                .asFlow()
                .asWorker()
        ) { readerOutput ->
          handlePaymentMessage(readerOutput)
        }
      }
      is SendingProxyMessageToServer -> {
        // As in WaitingForTmnDataFromLcr, a lost reader leads to a failure status report rather
        // than a direct output.
        context.onReaderBecameUnavailableWorker {
          sendFailedTransactionStatusToServer(
              ReaderDisconnected(renderState.miryoData)
          )
        }
        // Sends the reader's packet to the server. The timeout service is chosen from the display
        // request most recently stored in the state.
        context.runningWorker(
            sendProxyMessageToServer(
                renderState.tmnData,
                renderState.transactionId,
                renderState.connectionId,
                renderState.displayRequest,
                renderState.clientId
            )
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              // Records the timing event, then forwards the reply to the reader if it is still
              // connected.
              timings.event(WORKFLOW_ON_SERVER_SUCCESS)
              this.handleSuccessSendProxyMessageToServer(
                  successOrFailure.response, renderState.miryoData
              )
            }
            is SuccessOrFailure.ShowFailure -> {
              // Audio stops, and the failure is reported to the server as a status. A NetworkError
              // whose text comes from getProxyMessageResponseFailure is held as the outcome until
              // that report finishes.
              tmnAudioPlayer.stopAudio()
              timings.event(WORKFLOW_ON_SERVER_FAILED)
              sendFailedTransactionStatusToServer(
                  getProxyMessageResponseFailure(
                      renderState.miryoData,
                      successOrFailure.received,
                      renderState.transactionId
                  )
              )
            }
          }
        }
      }
      is SendingTransactionStatusToServer -> {
        // The fixed key keeps this worker distinct from the cancel-previous worker. Success emits
        // the outcome stored in the state, while failure replaces it with a NetworkError.
        context.runningWorker(
            sendTransactionStatusToServer(
                renderState.connectionId,
                renderState.status,
                renderState.transactionId,
                renderState.clientId,
                renderState.eventOutput.miryoData?.miryoTransactionId
            ),
            SENDING_TRANSACTION_STATUS_WORKER_KEY
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(INFO) { "TMN: setTransactionStatus success" }
              this.handleSuccessTransactionStatusToServer()
            }
            is SuccessOrFailure.ShowFailure -> {
              logcat(INFO) { "TMN: setTransactionStatus failure" }
              this.handleNetworkErrorTransactionStatusToServer()
            }
          }
        }
      }
      is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
        // Reports FAILURE for the given transaction id with no connection id and no miryo
        // transaction id. Both results return to WaitingToStart without output, so the parent
        // never learns whether the report succeeded.
        context.runningWorker(
            sendTransactionStatusToServer(
                null,
                FAILURE,
                renderState.transactionId,
                renderState.clientId,
                null
            ),
            CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus success" }
              action {
                state = WaitingToStart(state.reader)
              }
            }
            is SuccessOrFailure.ShowFailure -> {
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus failure" }
              action {
                state = WaitingToStart(state.reader)
              }
            }
          }
        }
      }
      is Cancelling -> {
        // On each cardreaders state update, ReaderDisconnected is emitted if the reader is gone.
        // Otherwise CancelPayment is sent again when the action runs.
        context.readerWorker { reader ->
          if (reader == null) {
            publishEvent(ReaderDisconnected())
          } else {
            safeAction<Cancelling> {
              reader.sendMessage(PaymentFeatureMessage.CancelPayment)
            }
          }
        }

        // PaymentCanceled is emitted only when the reader confirms CancelPayment with Success or
        // CallUnexpected. The state stays Cancelling until the props change.
        renderState.reader?.let {
          val cancelPaymentResultFlow = it.messages
              .ofType(PaymentFeatureOutput::class.java)
              .asFlow()
          context.runningWorker(cancelPaymentResultFlow.asWorker()) { outputEvent ->
            if (outputEvent is PaymentFeatureResult &&
                outputEvent.message == PaymentFeatureMessage.CancelPayment &&
                (outputEvent.paymentResult == PaymentResult.Success ||
                    outputEvent.paymentResult == PaymentResult.CallUnexpected)) {
              publishEvent(PaymentCanceled)
            } else {
              WorkflowAction.noAction()
            }
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Once write notify has been seen, a failure is reported as FAILURE_MIRYO, otherwise as FAILURE.
   * For example, a failed completion after OnTmnWriteNotify sends FAILURE_MIRYO.
   */
  internal fun getFailureStatus(isAfterWriteNotify: Boolean) =
    if (isAfterWriteNotify) FAILURE_MIRYO else FAILURE

  /**
   * Only TMN_RESULT_SUCCESS counts as success; every other result is treated as a failure.
   */
  internal fun TmnTransactionResult.isSuccess() =
    this == TmnTransactionResult.TMN_RESULT_SUCCESS

  /**
   * Emits an output and leaves the state unchanged.
   */
  private fun publishEvent(output: CardreaderTmnPaymentOutput) = action {
    setOutput(output)
  }

  /**
   * The flow emits once per cardreaders state update, and BUFFER keeps every emission. The handler
   * ignores the emitted value and gets a fresh lookup by identifier instead.
   */
  private fun RenderContext.readerWorker(
    handler: (ConnectedSmart?) -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
  ) {
    runningWorker(
        cardreaders.cardreadersState
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()
    ) { handler(findCurrentReader()) }
  }

  /**
   * Returns the first ConnectedSmart reader with a matching identifier. It is null when that
   * reader is absent or not in the ConnectedSmart state.
   */
  internal fun Cardreaders.CardreadersState.findReader(identifier: CardreaderIdentifier) =
    allCardreaders.filterIsInstance<ConnectedSmart>().firstOrNull { it.identifier == identifier }

  /**
   * Reads the current cardreaders state synchronously; no worker is involved.
   */
  private fun findCurrentReader() =
    cardreaders.state().findReader(identifier)

  /**
   * Fires the handler only when the lookup returns null; otherwise the action does nothing.
   */
  private fun RenderContext.onReaderBecameUnavailableWorker(
    handler: () -> WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>
  ) {
    readerWorker { reader ->
      if (reader == null) handler() else WorkflowAction.noAction()
    }
  }

  /**
   * Rejected with an error gives the error's text. Rejected with no packet data gives
   * NULL_PACKET_DATA_RESPONSE. Any other rejection gives REJECTED_SERVER_CALL, and every
   * non-Rejected response gives NETWORK_FAILURE. The message is wrapped with the miryoData and
   * transaction id.
   */
  private fun getProxyMessageResponseFailure(
    miryoData: MiryoData?,
    receiver: ReceivedResponse<ProxyMessageResponse>,
    transactionId: String
  ): TmnPaymentFinished.Failed {
    val error = when (receiver) {
      is Rejected -> {
        when {
          receiver.response.error != null -> receiver.response.error.toString()
          receiver.response.packet_data == null -> NULL_PACKET_DATA_RESPONSE
          else -> REJECTED_SERVER_CALL
        }
      }
      else -> {
        NETWORK_FAILURE
      }
    }

    logcat(INFO) { "TMN: sendProxyMessageToServer failure with error: $error" }
    return NetworkError(miryoData, error, transactionId)
  }

  /**
   * Only logs each audio request; playback happens inside audioWorker. The handler never changes
   * the state.
   */
  private fun RenderContext.runAndLogTmnAudioWorker(
    reader: ConnectedSmart,
    brandId: TmnBrandId,
    transactionId: String
  ) {
    runningWorker(
        audioWorker(reader, brandId)
    ) { request ->
      logcat(INFO) { "TMN: audio request ${request.audioMessage} for transaction $transactionId" }
      WorkflowAction.noAction()
    }
  }

  /**
   * The audio player is initialized with the brand before the first request is collected, and then
   * each request is played in order.
   */
  private fun audioWorker(reader: ConnectedSmart, brandId: TmnBrandId) =
    reader.messages
        .ofType(TmnPaymentAudioOutput.OnAudioRequest::class.java)
        .asFlow()
        .onStart { tmnAudioPlayer.initialize(brandId) }
        .onEach { request ->
          tmnAudioPlayer.playTmnAudioMessage(request.audioMessage)
        }
        .asWorker()

  /**
   * An auth request goes straight to the parent as a TmnEvent without a state change. The other
   * three outputs are handed to their own handlers.
   */
  private fun handlePaymentMessage(readerOutput: TmnPaymentTransactionOutput) = when (readerOutput) {
    is OnTmnAuthRequest -> {
      publishEvent(
          TmnEvent.TmnAuthRequest(readerOutput.tmnData)
      )
    }
    is OnTmnDataToTmn -> handleTmnDataToTmn(readerOutput)
    is OnTmnWriteNotify -> handleTmnWriteNotify(readerOutput)
    is OnTmnTransactionComplete -> handleTmnCompletion(readerOutput)
  }

  /**
   * Later packets carry the latest display request, so the next proxy call picks its timeout from
   * it.
   */
  private fun handleTmnDataToTmn(readerOutput: OnTmnDataToTmn) =
    safeAction<WaitingForTmnDataFromLcr> { currentState ->
      state = SendingProxyMessageToServer(
          reader = currentState.reader,
          transactionId = currentState.transactionId,
          connectionId = readerOutput.connectionId,
          tmnData = readerOutput.tmnData,
          displayRequest = currentState.displayRequest,
          clientId = currentState.clientId,
          miryoData = currentState.miryoData
      )
    }

  /**
   * Logs analytics and records the miryoData. From then on, failures use FAILURE_MIRYO and failure
   * outputs carry this data.
   */
  private fun handleTmnWriteNotify(readerOutput: OnTmnWriteNotify) =
    safeAction<WaitingForTmnDataFromLcr> { currentState ->
      emoneyAnalyticsLogger.addMiryoSuccessWithNetwork(
          CardreaderAnalytics.EmoneyAnalytics.MiryoNetworkAnalytics(currentState.connectionId)
      )
      state = currentState.copy(
          miryoData = MiryoData(readerOutput.miryoTransactionId, readerOutput)
      )
    }

  /**
   * The outcome is held in the state and emitted only after the status call returns. Success sends
   * SUCCESS with TmnPaymentSuccess; failure sends the status from getFailureStatus with TmnError.
   */
  private fun handleTmnCompletion(readerOutput: OnTmnTransactionComplete) =
    safeAction<WaitingForTmnDataFromLcr> { currentState ->
      val success = readerOutput.transactionResult.isSuccess()
      val eventOutput = if (success) {
        emoneyAnalyticsLogger.addTmnSuccess()
        TmnPaymentFinished.TmnPaymentSuccess(readerOutput)
      } else {
        TmnPaymentFinished.Failed.TmnError(transactionId = currentState.transactionId)
      }
      state = SendingTransactionStatusToServer(
          currentState.reader,
          currentState.transactionId,
          if (success) Status.SUCCESS else getFailureStatus(currentState.miryoData != null),
          eventOutput,
          currentState.clientId,
          currentState.connectionId
      )
    }

  /**
   * The state is read again when the action runs. If it is no longer Started, the request is
   * dropped.
   */
  private fun handleDisplayRequest(displayRequest: OnDisplayRequest) = action {
    val currentState = state
    if (currentState is Started) {
      state = currentState.copyWithDisplayRequest(displayRequest)
    }
  }

  /**
   * Returns to WaitingToStart, emits the stored outcome and logs a network success for this
   * transaction and connection.
   */
  private fun handleSuccessTransactionStatusToServer() =
    safeAction<SendingTransactionStatusToServer> { currentState ->
      state = WaitingToStart(
          currentState.reader
      )
      setOutput(currentState.eventOutput)
      emoneyAnalyticsLogger.addTmnNetworkSuccess(
          CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
              currentState.transactionId,
              true,
              currentState.connectionId
          )
      )
    }

  /**
   * The error text tells whether write notify had been seen, based on whether the stored outcome
   * carries miryoData.
   */
  private fun handleNetworkErrorTransactionStatusToServer() =
    safeAction<SendingTransactionStatusToServer> { currentState ->
      state = WaitingToStart(currentState.reader)
      // A failed status call emits a NetworkError, so the caller is told that the status report
      // itself failed.
      val miryoData = currentState.eventOutput.miryoData
      setOutput(
          NetworkError(
              miryoData,
              if (miryoData != null) TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY else TRANSACTION_STATUS_FAILURE,
              currentState.transactionId
          )
      )
    }

  /**
   * Worker.from runs the call once per worker. The worker suspends on await until the proxy
   * response arrives, and then wraps it as SuccessOrFailure.
   */
  private fun sendProxyMessageToServer(
    tmnData: ByteArray,
    transactionId: String,
    connectionId: String,
    displayRequest: OnDisplayRequest?,
    clientId: String
  ): Worker<SuccessOrFailure<ProxyMessageResponse>> {
    return Worker.from {
      val request = ProxyMessageRequest.Builder()
          .packet_data(tmnData.toByteString())
          .connection_id(connectionId)
          .client_id(clientId)
          .build()
      felicaServiceProxyMessage(request, transactionId, displayRequest)
          .successOrFailure()
          .await()
    }
  }

  /**
   * connId is null when the status is reported for a previous failed transaction. This call always
   * uses the medium-timeout service.
   */
  private fun sendTransactionStatusToServer(
    connId: String?,
    status: Status,
    transactionId: String,
    clientId: String,
    miryoTransactionId: String?
  ): Worker<SuccessOrFailure<SetTransactionStatusResponse>> {
    return Worker.from {
      val request = SetTransactionStatusRequest.Builder()
          .connection_id(connId)
          .status(status)
          .transaction_id(transactionId)
          .client_id(clientId)
          .miryo_transaction_id(miryoTransactionId)
          .build()
      felicaMediumTimeoutService.setTransactionStatus(request, enableFelicaCertEnv)
          .successOrFailure()
          .await()
    }
  }

  /**
   * Chooses the timeout service from the last display message. TMN_MSG_PROCESSING_TRANSACTION uses
   * medium when the transaction id starts with "miryo" and short otherwise. Online-processing,
   * waiting and null use long. Polling timeout, miryo results, read error and normal completions
   * use medium, and every error or card message uses short.
   */
  internal fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: OnDisplayRequest?
  ): ProxyMessageStandardResponse = when (displayRequest?.displayMessage) {
    TMN_MSG_PROCESSING_TRANSACTION -> if (transactionId.startsWith("miryo")) {
      felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    } else {
      felicaShortTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    }
    TMN_MSG_ONLINE_PROCESSING, TMN_MSG_WAITING, null ->
      felicaLongTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    TMN_MSG_POLLING_TIMEOUT,
        TMN_MSG_MIRYO_RESULT_SUCCESS,
        TMN_MSG_MIRYO_RESULT_FAILURE,
        TMN_MSG_MIRYO_RESULT_UNKNOWN,
        TMN_MSG_READ_ERROR,
        TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
        TMN_MSG_COMPLETE_NORMAL_SETTLE ->
      felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    TMN_MSG_UNKNOWN_ERROR,
        TMN_MSG_WRITE_ERROR,
        TMN_MSG_INVALID_CARD,
        TMN_MSG_CANCEL,
        TMN_MSG_INSUFFICIENT_BALANCE,
        TMN_MSG_RETAP_WAITING,
        TMN_MSG_SEVERAL_SUICA_CARD,
        TMN_MSG_DIFFERENT_CARD,
        TMN_MSG_COMMON_ERROR,
        TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
        TMN_MSG_EXPIRED_CARD,
        TMN_MSG_LOCKED_MOBILE_SERVICE,
        TMN_MSG_WRONG_CARD_ERROR ->
      felicaShortTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
  }

  /**
   * The reader's presence is checked when the worker result arrives, not when the action is
   * applied. A missing reader turns the reply into a failure status report.
   */
  private fun handleSuccessSendProxyMessageToServer(
    proxyMessageResponse: ProxyMessageResponse,
    miryoData: MiryoData?
  ) = proxyMessageResponse.packet_data.toByteArray().let { proxyMessagePacketData ->
    if (findCurrentReader() == null) {
      sendFailedTransactionStatusToServer(ReaderDisconnected(miryoData))
    } else {
      safeAction<SendingProxyMessageToServer> { currentState ->
        // Forward the server's reply to the reader and wait for its next output.
        currentState.reader.sendMessage(
            TmnInteraction.TmnDataFromServer(
                proxyMessagePacketData, proxyMessageResponse.connection_id
            )
        )
        state = WaitingForTmnDataFromLcr(
            reader = currentState.reader,
            transactionId = currentState.transactionId,
            connectionId = currentState.connectionId,
            clientId = currentState.clientId,
            miryoData = currentState.miryoData
        )
      }
    }
  }

  /**
   * Only the two proxy-loop states change. In any other state the state stays the same and the
   * given outcome is dropped.
   */
  private fun sendFailedTransactionStatusToServer(eventOutput: TmnPaymentFinished) = action {
    state = when (val currentState = state) {
      is WaitingForTmnDataFromLcr -> SendingTransactionStatusToServer(
          currentState.reader,
          currentState.transactionId,
          getFailureStatus(currentState.miryoData != null),
          eventOutput,
          currentState.clientId,
          currentState.connectionId
      )
      is SendingProxyMessageToServer -> SendingTransactionStatusToServer(
          currentState.reader,
          currentState.transactionId,
          getFailureStatus(currentState.miryoData != null),
          eventOutput,
          currentState.clientId,
          currentState.connectionId
      )
      else -> currentState
    }
  }

  /**
   * No state is saved, so a restored workflow starts again from its props.
   */
  override fun snapshotState(state: CardreaderTmnPaymentState): Snapshot? {
    return null
  }

  /**
   * Each non-miryo type sends the same message with its own request type, and the amount is passed
   * unchanged even for check balance and test.
   */
  internal fun startPaymentInteraction(
    reader: ConnectedSmart,
    tmnPaymentType: CardreaderTmnPaymentType,
    brandId: TmnBrandId,
    transactionId: String,
    amountAuthorized: Long,
    miryoData: MiryoData?
  ) {
    when (tmnPaymentType) {
      CardreaderTmnPaymentType.Payment -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_TRANSACTION,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.Refund -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_CANCELLATION,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.CheckBalance -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_CHECK_BALANCE,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      CardreaderTmnPaymentType.Test -> {
        reader.sendMessage(
            TmnInteraction.StartTmnPaymentInteraction(
                TmnRequestType.TMN_REQUEST_ONLINE_TEST,
                transactionId,
                brandId,
                amountAuthorized
            )
        )
      }
      // Miryo requires non-null miryoData; the !! throws NullPointerException otherwise. The miryo
      // path in StartingTmnPayment passes the props' miryoData, which the parent sets for Miryo.
      CardreaderTmnPaymentType.Miryo -> {
        reader.sendMessage(
            TmnInteraction.StartTmnMiryo(
                miryoData!!.afterWriteNotifyData.miryoBytes,
                miryoData.miryoTransactionId
            )
        )
      }
    }
  }

  /**
   * Evaluated once, when the workflow is constructed. It is true when the feature is on and null
   * otherwise, and the same value is passed to every server call.
   */
  private val enableFelicaCertEnv: Boolean? =
    if (features.latest(ENABLE_FELICA_CERTIFICATION_ENVIRONMENT).value) true else null

  /**
   * Worker keys and the error texts placed in NetworkError outputs.
   */
  companion object {
    internal const val SENDING_TRANSACTION_STATUS_WORKER_KEY =
        "SendingTransactionStatusToServer_worker_key"

    internal const val CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY =
      "CancelPreviousFailedTransaction_worker_key"

    internal const val NULL_PACKET_DATA_RESPONSE = "Null packet data response"

    internal const val REJECTED_SERVER_CALL = "Rejected server call"

    internal const val NETWORK_FAILURE = "Network failure"

    internal const val TRANSACTION_STATUS_FAILURE =
        "Error setting transaction status"

    internal const val TRANSACTION_STATUS_FAILURE_AFTER_WRITE_NOTIFY =
        "Error setting transaction status after write notify"
  }
}
