/*
 * Runs one TMN e-money transaction (payment, refund, balance check, online test or Miryo) on a
 * connected smart reader as a workflow state machine. The props' action picks the starting state
 * in initialState and moves between states in onPropsChanged. render then declares the workers for
 * the current state: cardreaders-state watchers that notice a lost reader, streams of the reader's
 * messages, and server calls that go through a short, medium or long timeout Felica service chosen
 * by the last display message. Each state carries the reader it started with. A failure once the
 * server holds a transaction is first reported by a status call in
 * SendingTransactionStatusToServer; only after that call returns is the failure output emitted and
 * the state set back to WaitingToStart.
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
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.StateLogger
import com.squareup.cdx.analytics.CardreaderAnalytics
import com.squareup.cdx.analytics.EmoneyAnalyticsLogger
import com.squareup.cdx.interactions.state
import com.squareup.cdx.payment.findReader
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
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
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
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker
import io.reactivex.rxkotlin.ofType
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import io.reactivex.BackpressureStrategy
import logcat.LogPriority.INFO
import logcat.logcat
import okio.ByteString

/**
 * Shorthand for this workflow's action type, used as the return type of every worker handler and
 * helper below.
 */
internal typealias TmnPaymentWorkflowAction =
  WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>

/**
 * Shorthand for this workflow's render context; readerWorker is declared as an extension on it.
 */
internal typealias TmnPaymentRenderContext =
  StatefulWorkflow.RenderContext<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>

/**
 * Workflow that manages the e-money felica payment flow for cardreaders: it starts the payment on
 * the reader, relays the reader's data to the TMN server and the server's answers back, and
 * reports the outcome. The steps of each state stand in the action pieces of this package.
 */
class CardreaderTmnPaymentWorkflow(
  val identifier: CardreaderIdentifier,
  private val cardreaders: Cardreaders,
  private val logger: StateLogger,
  internal val tmnAudioPlayer: TmnAudioPlayer,
  private val felicaShortTimeoutService: FelicaShortTimeoutService,
  internal val felicaMediumTimeoutService: FelicaMediumTimeoutService,
  private val felicaLongTimeoutService: FelicaLongTimeoutService,
  internal val timings: TmnTimings,
  internal val miryoWorkerDelayer: MiryoWorkerDelayer,
  internal val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  internal val emoneyAnalyticsLogger: EmoneyAnalyticsLogger,
  internal val features: Features
) : StatefulWorkflow<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput, Unit>() {

  // Chooses the first state from props.action alone. The reader is looked up once here and may be
  // null; StartingTmnPayment and CancelPreviousFailedTransaction keep that value. For example,
  // StartTmnPayment with a Refund type gives StartingTmnPayment holding the payment data and the
  // reader found now. Any other action gives WaitingToStart.
  override fun initialState(
    props: CardreaderTmnPaymentInput,
    snapshot: Snapshot?
  ): CardreaderTmnPaymentState = when (val action = props.action) {
    is CardreaderTmnPaymentAction.StartTmnPayment -> StartingTmnPayment(
        StartTmnPaymentData(
            props.tmnPaymentType,
            props.brandId,
            props.amountAuthorized,
            props.clientId
        ),
        findCurrentReader()
    )
    is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction ->
      CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
          action.transactionId,
          action.clientId,
          findCurrentReader()
      )
    else -> WaitingToStart(findCurrentReader())
  }

  // Works only from the new props' action and the current state; the old props are not read. The
  // reader carried forward is always the one stored in the current state and is not looked up
  // again.
  override fun onPropsChanged(
    old: CardreaderTmnPaymentInput,
    new: CardreaderTmnPaymentInput,
    state: CardreaderTmnPaymentState
  ): CardreaderTmnPaymentState = when (val action = new.action) {
    is CardreaderTmnPaymentAction.StartTmnPayment -> {
      // A start request is only valid from WaitingToStart; a payment under way is not abandoned.
      check(state is WaitingToStart) {
        "Illegal state: $state - Unable to start a payment in any state other than WaitingToStart."
      }
      // The new state reuses the reader held by WaitingToStart, so a reader that went away since
      // then is caught later by the StartingTmnPayment reader worker.
      StartingTmnPayment(
          StartTmnPaymentData(new.tmnPaymentType, new.brandId, new.amountAuthorized, new.clientId),
          state.reader
      )
    }
    // A cancel request alone leaves the state unchanged; only CancelTmnPayment sends the cancel.
    CardreaderTmnPaymentAction.CancelTmnPaymentRequest -> state
    // Cancelling differs from CancelTmnPaymentRequest because it sends CancelPayment to the reader
    // at once. It then waits in Cancelling for the reader to confirm.
    CardreaderTmnPaymentAction.CancelTmnPayment -> {
      logcat(INFO) { "cancel payment because caller requested cancel" }
      // Without a reader nothing is sent; in Cancelling the reader worker then reports it gone.
      state.reader?.sendMessage(PaymentFeatureMessage.CancelPayment)
      // Every kind of state is replaced by Cancelling, including a transaction that is waiting on
      // the server.
      Cancelling(state.reader)
    }
    // NoOp lets the caller change props without moving the state machine.
    CardreaderTmnPaymentAction.NoOp -> state
    is CardreaderTmnPaymentAction.CancelPreviousFailedTransaction ->
      CardreaderTmnPaymentState.CancelPreviousFailedTransaction(
          action.transactionId,
          action.clientId,
          state.reader
      )
  }

  // Each render declares all workers the current state needs. The runtime keeps a worker running
  // while later renders declare it again with the same type and key, and it stops the worker once
  // a render leaves it out. So the per-state workers below live only as long as their state does.
  override fun render(
    renderProps: CardreaderTmnPaymentInput,
    renderState: CardreaderTmnPaymentState,
    context: TmnPaymentRenderContext
  ) {
    // Records every rendered state, including repeats of the same state.
    logger.onRendered(renderState)

    // Cancels a payment left running on the reader and cleans up once this workflow leaves.
    context.runningWorker(TmnPaymentRenderWorker(renderState, this))

    // The audio worker initializes the player for the brand when it starts and plays each of the
    // reader's audio requests; it is tied to the currently connected reader.
    findCurrentReader()?.let { reader ->
      context.runningWorker(audioWorker(reader, renderProps.brandId)) { request ->
        RunAndLogTmnAudioRequest(
            context,
            this,
            (renderState as? Started)?.transactionId ?: ""
        )(request)
      }
    }

    // A TMN interaction the reader did not accept ends the payment attempt.
    renderState.reader?.let { reader ->
      context.runningWorker(reader.messages.ofType<PaymentFeatureResult>().asWorker()) { result ->
        if (result.message is TmnInteraction &&
            result.paymentResult != PaymentResult.Success &&
            result.paymentResult != PaymentResult.CallUnexpected) {
          // No output is emitted here, so the caller learns of the failure only from the state
          // returning to WaitingToStart.
          action("tmnInteractionFailed") {
            state = WaitingToStart(reader)
          }
        } else {
          // Results for other messages, and successful or CallUnexpected TMN results, leave the
          // state alone.
          noAction()
        }
      }
    }

    // Covers every Started substate, so display requests are handled whether the workflow is
    // waiting on the reader or on the server.
    if (renderState is Started) {
      // A fixed key keeps the same worker across the Started substates.
      context.runningWorker(
          renderState.reader.messages.ofType<OnDisplayRequest>().asWorker(),
          DISPLAY_REQUESTS_WORKER_KEY
      ) { request ->
        action("handleDisplayRequest") {
          // DisplayRequestUpdate applies the request to this updater, so it can read and replace
          // the current state.
          DisplayRequestUpdate(request)(this)
        }
      }
    }

    // Each branch adds the workers that belong to one state; the workers above run beside them.
    when (renderState) {
      is WaitingToStart -> {
        // The side effect runs once each time the workflow enters WaitingToStart and is not
        // repeated on re-renders while it stays there. This resets the Miryo delayer that
        // startPaymentInteraction marks with miryoStarted.
        context.runningSideEffect("Initial State: Reset Cardreader") {
          miryoWorkerDelayer.reset()
        }
      }
      is StartingTmnPayment -> {
        // The first cardreaders state emitted decides the outcome. With no reader the payment ends
        // through ReaderDisconnectedAction; with a reader the start message is sent from
        // StartingTmnPayment.
        context.readerWorker { reader ->
          if (reader == null) {
            action("readerDisconnected") { ReaderDisconnectedAction(this) }
          } else {
            // The action is typed to StartingTmnPayment, and StartPaymentInteractionAction gets
            // both this workflow and the reader just found.
            safeAction<StartingTmnPayment>("startPaymentInteraction") {
              StartPaymentInteractionAction(this@CardreaderTmnPaymentWorkflow, reader)(this)
            }
          }
        }
      }
      is WaitingForInitialTmnDataFromLcr -> {
        // Nothing has been sent to the server yet, so a disconnect needs no status call.
        context.readerWorker(
            OnReaderBecameUnavailableWorker {
              // The failure is reported without going through SendingTransactionStatusToServer.
              action("readerDisconnected") { ReaderDisconnectedAction(this) }
            }
        )
        // The reader's first OnTmnDataToTmn opens the exchange with the server. The cast only fits
        // SendProxyMessageAction to the generic function type that WaitingForInitialSafeAction
        // takes.
        context.runningWorker(renderState.reader.messages.ofType<OnTmnDataToTmn>().asWorker()) { readerOutput ->
          @Suppress("UNCHECKED_CAST")
          action(WaitingForInitialSafeActionName(SEND_PROXY_MESSAGE_ACTION)) {
            // WaitingForInitialSafeAction runs the update with this state and the same action
            // name.
            WaitingForInitialSafeAction(
                SEND_PROXY_MESSAGE_ACTION,
                SendProxyMessageAction(readerOutput) as
                    (WorkflowAction<*, *, *>.Updater, WaitingForInitialTmnDataFromLcr) -> Unit,
                this@CardreaderTmnPaymentWorkflow
            )(this)
          }
        }
      }
      is WaitingForTmnDataFromLcr -> {
        // Unlike the initial wait, the server may already hold this transaction, so a lost reader
        // becomes a failure status call. Any miryoData the state holds goes into the failure
        // output.
        context.readerWorker(
            OnReaderBecameUnavailableWorker {
              // Gives FAILURE_MIRYO once miryoData is set, otherwise FAILURE, through
              // getFailureStatus.
              sendFailedTransactionStatusToServer(ReaderDisconnected(renderState.miryoData))
            }
        )
        // Takes all four kinds of transaction output: auth requests, data for the server, write
        // notifies and completion.
        context.runningWorker(
            renderState.reader.messages.ofType<TmnPaymentTransactionOutput>().asWorker()
        ) { readerOutput ->
          handlePaymentMessage(readerOutput)
        }
      }
      is SendingProxyMessageToServer -> {
        // The reader may drop while the server call is in flight. The failure then replaces
        // waiting for the call, because this worker and the server worker both run in this state.
        context.readerWorker(
            OnReaderBecameUnavailableWorker {
              sendFailedTransactionStatusToServer(ReaderDisconnected(renderState.miryoData))
            }
        )
        // Worker.from runs the call once. The fixed key lets re-renders in this state reuse the
        // running call instead of starting another request.
        context.runningWorker(
            Worker.from {
              // The display request goes along so the call can pick a service by timeout through
              // felicaServiceProxyMessage.
              sendProxyMessageToServer(
                  renderState.tmnData,
                  renderState.connectionId,
                  renderState.transactionId,
                  renderState.clientId,
                  renderState.displayRequest
              )
            },
            SEND_PROXY_MESSAGE_WORKER_KEY
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              // The timing is recorded before the reader is checked again, so it is logged even
              // when the answer is then dropped.
              timings.event(WORKFLOW_ON_SERVER_SUCCESS)
              // The state's miryoData is passed on so a failure found later still carries it.
              handleSuccessSendProxyMessageToServer(successOrFailure.response, renderState.miryoData)
            }
            is SuccessOrFailure.ShowFailure -> {
              // Audio stops before the failure is reported, so no in-progress sound keeps playing.
              tmnAudioPlayer.stopAudio()
              // Records the server failure in timings before the analytics entry and the status
              // call.
              timings.event(WORKFLOW_ON_SERVER_FAILED)
              // The entry has the transaction and connection ids, with false as its flag.
              emoneyAnalyticsLogger.addTmnNetworkFailure(
                  CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
                      renderState.transactionId,
                      false,
                      renderState.connectionId
                  )
              )
              // The failure output waits until the status call to the server returns.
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
        // The status call reports status to the server and also holds the failure output that is
        // emitted once the call returns.
        context.runningWorker(
            Worker.from {
              // The Miryo transaction id is sent only when the failure output carries miryoData;
              // otherwise null is passed.
              sendTransactionStatusToServer(
                  renderState.connectionId,
                  renderState.status,
                  renderState.transactionId,
                  renderState.clientId,
                  renderState.eventOutput.miryoData?.miryoTransactionId
              )
            },
            SENDING_TRANSACTION_STATUS_WORKER_KEY
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              // Success and failure are both logged before their actions are built.
              logcat(INFO) { "TMN: setTransactionStatus success" }
              // Success ends the transaction with the output stored in this state.
              handleSuccessTransactionStatusToServer()
            }
            is SuccessOrFailure.ShowFailure -> {
              logcat(INFO) { "TMN: setTransactionStatus failure" }
              // A failed status call is handled by TransactionStatusToServerNetworkErrorUpdate.
              handleNetworkErrorTransactionStatusToServer()
            }
          }
        }
      }
      is CardreaderTmnPaymentState.CancelPreviousFailedTransaction -> {
        // Once the server knows the earlier transaction failed, the requested payment starts.
        context.runningWorker(
            Worker.from {
              // The earlier transaction is reported with plain FAILURE, no connection id and no
              // Miryo transaction id; only its transaction and client ids are known here.
              sendTransactionStatusToServer(
                  null,
                  FAILURE,
                  renderState.transactionId,
                  renderState.clientId,
                  null
              )
            },
            CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY
        ) { successOrFailure ->
          when (successOrFailure) {
            is SuccessOrFailure.HandleSuccess -> {
              // Both results are logged under the CancelPreviousFailedTransaction name, apart from
              // the logs of a normal status call.
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus success" }
              // StartTmnPaymentAction moves on to the payment the caller asked for.
              action("cancelPreviousFailedTransactionSuccess") { StartTmnPaymentAction(this) }
            }
            is SuccessOrFailure.ShowFailure -> {
              // The failure path does not start the payment.
              logcat(INFO) { "TMN: CancelPreviousFailedTransaction setTransactionStatus failure" }
              action("cancelPreviousFailedTransactionFailure") {
                // CancelPreviousFailedTransactionAction decides the next state and any output for
                // this failure.
                CancelPreviousFailedTransactionAction(this)
              }
            }
          }
        }
      }
      is Cancelling -> {
        // Reader loss during cancel is checked on each cardreaders state change, not only once.
        context.readerWorker { reader ->
          if (reader == null) {
            // The ReaderDisconnected output has no miryo data, since Cancelling does not hold any.
            publishEvent(ReaderDisconnected())
          } else {
            // As with the initial wait, the cast only fits CancellingWithReader to the generic
            // function type that CancellingSafeAction takes.
            @Suppress("UNCHECKED_CAST")
            action(CancellingSafeActionName(CANCELLING_ACTION)) {
              // CancellingWithReader gets the reader found now, which may differ from the one held
              // in Cancelling.
              CancellingSafeAction(
                  CANCELLING_ACTION,
                  CancellingWithReader(reader) as
                      (WorkflowAction<*, *, *>.Updater, Cancelling) -> Unit,
                  this@CardreaderTmnPaymentWorkflow
              )(this)
            }
          }
        }

        // With no reader stored in Cancelling, no confirmation is awaited; only the reader worker
        // above can end the state.
        renderState.reader?.let { reader ->
          // PaymentCanceled is emitted only when the reader answers CancelPayment with Success or
          // CallUnexpected.
          context.runningWorker(reader.messages.ofType<PaymentFeatureOutput>().asWorker()) { outputEvent ->
            if (outputEvent is PaymentFeatureResult &&
                outputEvent.message == PaymentFeatureMessage.CancelPayment &&
                (outputEvent.paymentResult == PaymentResult.Success ||
                    outputEvent.paymentResult == PaymentResult.CallUnexpected)) {
              // The state stays Cancelling when PaymentCanceled is emitted; the caller decides
              // what comes next.
              publishEvent(PaymentCanceled)
            } else {
              // Other reader outputs during cancel, and cancel results other than Success or
              // CallUnexpected, are ignored.
              noAction()
            }
          }
        }
      }
    }
  }

  /**
   * Once the write notify recorded miryoData, the card may already have been written, so failures
   * are reported as FAILURE_MIRYO instead of plain FAILURE.
   */
  internal fun getFailureStatus(isAfterWriteNotify: Boolean) =
    if (isAfterWriteNotify) FAILURE_MIRYO else FAILURE

  // Any result other than TMN_RESULT_SUCCESS counts as a failure.
  internal fun isSuccess(transactionResult: TmnTransactionResult) =
    transactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS

  // Emits the output through PublishEventUpdate; the state change depends on that update.
  private fun publishEvent(output: CardreaderTmnPaymentOutput): TmnPaymentWorkflowAction =
    action("publishEvent") { PublishEventUpdate(output)(this) }

  /**
   * Hands this workflow's reader, or null when it is not connected, to [handler] on each
   * cardreaders state change.
   */
  private fun TmnPaymentRenderContext.readerWorker(
    handler: (ConnectedSmart?) -> TmnPaymentWorkflowAction
  ) {
    // BUFFER keeps every cardreaders state change while the worker falls behind, so no connect or
    // disconnect is dropped. ReaderWorkerHandler turns each state into this workflow's reader, or
    // null, before calling the handler.
    runningWorker(
        cardreaders.cardreadersState.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
        handler = ReaderWorkerHandler(handler, this@CardreaderTmnPaymentWorkflow)
    )
  }

  /** Only a connected smart reader with this identifier counts. */
  internal fun findReader(
    readers: CardreadersState,
    identifier: CardreaderIdentifier
  ): ConnectedSmart? = readers.findReader(identifier)

  // Reads the cardreaders state as it is now, so two calls can give different answers.
  private fun findCurrentReader() = findReader(cardreaders.state(), identifier)

  // The player is set up for the brand before the first request is played. Each request is played
  // here and then passed on to the handler in render, which logs it. The worker goes with the
  // reader that is connected now, not the one stored in the state.
  private fun audioWorker(reader: ConnectedSmart, brandId: TmnBrandId) =
    reader.messages
        .ofType<TmnPaymentAudioOutput.OnAudioRequest>()
        .toFlowable(BackpressureStrategy.BUFFER)
        .asFlow()
        .onStart { tmnAudioPlayer.initialize(brandId) }
        .onEach { request -> tmnAudioPlayer.playTmnAudioMessage(request.audioMessage) }
        .asWorker()

  // Dispatch is on the output's type alone. An auth request goes straight to the caller as a
  // TmnEvent, and the other three kinds go through their named safe actions.
  private fun handlePaymentMessage(readerOutput: TmnPaymentTransactionOutput): TmnPaymentWorkflowAction =
    when (readerOutput) {
      is OnTmnAuthRequest -> publishEvent(TmnEvent.TmnAuthRequest(readerOutput.tmnData))
      is OnTmnDataToTmn -> action(HandleTmnDataToTmnSafeActionName(HANDLE_TMN_DATA_TO_TMN_ACTION)) {
        // TmnDataToTmnUpdate takes the reader's data for the next server call.
        HandleTmnDataToTmnSafeAction(
            HANDLE_TMN_DATA_TO_TMN_ACTION,
            TmnDataToTmnUpdate(readerOutput),
            this@CardreaderTmnPaymentWorkflow
        )(this)
      }
      is OnTmnWriteNotify -> action(HandleTmnWriteNotifySafeActionName(HANDLE_TMN_WRITE_NOTIFY_ACTION)) {
        // TmnWriteNotifyUpdate gets this workflow, which gives it access to the ids and timings it
        // holds.
        HandleTmnWriteNotifySafeAction(
            HANDLE_TMN_WRITE_NOTIFY_ACTION,
            TmnWriteNotifyUpdate(readerOutput, this@CardreaderTmnPaymentWorkflow),
            this@CardreaderTmnPaymentWorkflow
        )(this)
      }
      is OnTmnTransactionComplete -> action(
          HandleTmnCompletionSafeActionName(HANDLE_TMN_COMPLETION_ACTION)
      ) {
        // TmnCompletionUpdate gets this workflow, which gives it access to helpers such as
        // isSuccess and getFailureStatus.
        HandleTmnCompletionSafeAction(
            HANDLE_TMN_COMPLETION_ACTION,
            TmnCompletionUpdate(readerOutput, this@CardreaderTmnPaymentWorkflow),
            this@CardreaderTmnPaymentWorkflow
        )(this)
      }
    }

  // Turns a failed proxy call into a NetworkError output that keeps any miryoData. For example, a
  // Rejected response with no error and no packet_data gives the error "Null packet data
  // response".
  private fun getProxyMessageResponseFailure(
    miryoData: MiryoData?,
    received: ReceivedResponse<out ProxyMessageResponse>,
    transactionId: String
  ): TmnPaymentFinished.Failed {
    // A rejected response is described by its error field, then by a missing packet, then
    // generically. Any other non-success is treated as a network failure.
    val error = when (received) {
      is Rejected -> when {
        // The error object's toString is used as the error text.
        received.response.error != null -> received.response.error.toString()
        received.response.packet_data == null -> NULL_PACKET_DATA_RESPONSE
        else -> REJECTED_SERVER_CALL
      }
      else -> NETWORK_FAILURE
    }

    // The same error text is logged and then placed in the output.
    logcat(INFO) { "TMN: sendProxyMessageToServer failure with error: $error" }
    // The output only describes the failure; sendFailedTransactionStatusToServer stores it until
    // the status call returns.
    return NetworkError(miryoData, error, transactionId)
  }

  private fun handleSuccessSendProxyMessageToServer(
    proxyMessageResponse: ProxyMessageResponse,
    miryoData: MiryoData?
  ): TmnPaymentWorkflowAction {
    // The reader is looked up again because it may have gone away while the server call was in
    // flight; the server's answer is then dropped and a failure status is reported instead.
    if (findCurrentReader() == null) {
      return sendFailedTransactionStatusToServer(ReaderDisconnected(miryoData))
    }
    // The packet is read before the action is built, and ByteString.toByteArray gives the update
    // its own array.
    val responseBytes = proxyMessageResponse.packet_data!!.toByteArray()
    return action(
        HandleSuccessSendProxyMessageToServerSafeActionName(
            HANDLE_SUCCESS_SEND_PROXY_MESSAGE_ACTION
        )
    ) {
      // The update gets both the raw bytes and the whole response, so it can pass the bytes to the
      // reader and read other response fields.
      HandleSuccessSendProxyMessageToServerSafeAction(
          HANDLE_SUCCESS_SEND_PROXY_MESSAGE_ACTION,
          SendProxyMessageToServerSuccessUpdate(
              responseBytes,
              this@CardreaderTmnPaymentWorkflow,
              proxyMessageResponse
          ),
          this@CardreaderTmnPaymentWorkflow
      )(this)
    }
  }

  // Finishes a reported failure once the server has accepted the status.
  private fun handleSuccessTransactionStatusToServer(): TmnPaymentWorkflowAction = action(
      HandleSuccessTransactionStatusToServerSafeActionName(
          HANDLE_SUCCESS_TRANSACTION_STATUS_ACTION
      )
  ) {
    // The lambda gets the updater and the current state, which is typed by
    // HandleSuccessTransactionStatusToServerSafeAction.
    HandleSuccessTransactionStatusToServerSafeAction(
        HANDLE_SUCCESS_TRANSACTION_STATUS_ACTION,
        { updater, currentState ->
          // The failure the reader reported is emitted once the server has its status.
          updater.state = WaitingToStart(currentState.reader)
          // Emits the failure output that sendFailedTransactionStatusToServer stored when the call
          // began.
          updater.setOutput(currentState.eventOutput)
          // Network success is logged with the true flag, while a failed proxy call logs false.
          emoneyAnalyticsLogger.addTmnNetworkSuccess(
              CardreaderAnalytics.EmoneyAnalytics.TmnToTmnAnalytics(
                  currentState.transactionId,
                  true,
                  currentState.connectionId
              )
          )
        },
        this@CardreaderTmnPaymentWorkflow
    )(this)
  }

  // The status call itself failed here. The stored output is still pending, and
  // TransactionStatusToServerNetworkErrorUpdate decides the next state.
  private fun handleNetworkErrorTransactionStatusToServer(): TmnPaymentWorkflowAction = action(
      HandleNetworkErrorTransactionStatusToServerSafeActionName(
          HANDLE_NETWORK_ERROR_TRANSACTION_STATUS_ACTION
      )
  ) {
    // The update is one shared object, not built from this render's state.
    HandleNetworkErrorTransactionStatusToServerSafeAction(
        HANDLE_NETWORK_ERROR_TRANSACTION_STATUS_ACTION,
        TransactionStatusToServerNetworkErrorUpdate,
        this@CardreaderTmnPaymentWorkflow
    )(this)
  }

  /**
   * Only WaitingForTmnDataFromLcr and SendingProxyMessageToServer carry a transaction under way on
   * the server; from any other state this leaves the state unchanged and emits nothing.
   */
  private fun sendFailedTransactionStatusToServer(
    eventOutput: TmnPaymentFinished
  ): TmnPaymentWorkflowAction = action("sendFailedTransactionStatusToServer") {
    // Both server-side states move to the same status-call state. For example, a failure after a
    // write notify, with miryoData set, sends FAILURE_MIRYO; before it, plain FAILURE.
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

  /** Logs each attempt to send a proxy message to the server. */
  internal fun sendProxyMessageRetryCallback(
    transactionId: String,
    connectionId: String?,
    displayRequest: OnDisplayRequest?,
    tmnDataByteString: ByteString
  ): (Int) -> Unit =
    SendProxyMessageLogger(this, transactionId, connectionId, displayRequest, tmnDataByteString)

  // Picks the timeout service from the last display message. For example,
  // TMN_MSG_PROCESSING_TRANSACTION with a transaction id beginning "miryo" goes to the
  // medium-timeout service, and the same message with any other id goes to the short one.
  internal fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: OnDisplayRequest?
  ): ProxyMessageStandardResponse = when (displayRequest?.displayMessage) {
    // A Miryo transaction gets the medium-timeout service while processing; all others the short.
    TMN_MSG_PROCESSING_TRANSACTION -> if (transactionId.startsWith("miryo")) {
      // Every branch passes the certification flag read when the workflow was built.
      felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    } else {
      // Processing messages for non-Miryo transactions get the short-timeout service.
      felicaShortTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    }
    // No display request yet (the first proxy message) gets the long-timeout service.
    TMN_MSG_ONLINE_PROCESSING, TMN_MSG_WAITING, null ->
      felicaLongTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    // Result and completion screens use the medium-timeout service.
    TMN_MSG_POLLING_TIMEOUT,
    TMN_MSG_MIRYO_RESULT_SUCCESS,
    TMN_MSG_MIRYO_RESULT_FAILURE,
    TMN_MSG_MIRYO_RESULT_UNKNOWN,
    TMN_MSG_READ_ERROR,
    TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
    TMN_MSG_COMPLETE_NORMAL_SETTLE ->
      felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    // Error and card-problem screens use the short-timeout service.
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

  /** There is no snapshot, so a restored workflow starts again from the current props. */
  override fun snapshotState(state: CardreaderTmnPaymentState): Snapshot? = null

  // Sends the reader one start message built from the payment type. Payment, Refund, CheckBalance
  // and Test differ only in request type; for example, Refund sends TMN_REQUEST_CANCELLATION with
  // the same id, brand and amount.
  internal fun startPaymentInteraction(
    reader: ConnectedSmart,
    tmnPaymentType: CardreaderTmnPaymentType,
    brandId: TmnBrandId,
    transactionId: String,
    amountAuthorized: Long,
    miryoData: MiryoData?
  ) {
    // The when has a branch for each of the five types, and each branch sends exactly one message.
    when (tmnPaymentType) {
      CardreaderTmnPaymentType.Payment -> reader.sendMessage(
          TmnInteraction.StartTmnPaymentInteraction(
              TmnRequestType.TMN_REQUEST_TRANSACTION, transactionId, brandId, amountAuthorized
          )
      )
      CardreaderTmnPaymentType.Refund -> reader.sendMessage(
          TmnInteraction.StartTmnPaymentInteraction(
              TmnRequestType.TMN_REQUEST_CANCELLATION, transactionId, brandId, amountAuthorized
          )
      )
      CardreaderTmnPaymentType.CheckBalance -> reader.sendMessage(
          TmnInteraction.StartTmnPaymentInteraction(
              TmnRequestType.TMN_REQUEST_CHECK_BALANCE, transactionId, brandId, amountAuthorized
          )
      )
      CardreaderTmnPaymentType.Test -> reader.sendMessage(
          TmnInteraction.StartTmnPaymentInteraction(
              TmnRequestType.TMN_REQUEST_ONLINE_TEST, transactionId, brandId, amountAuthorized
          )
      )
      // Miryo resumes the transaction whose card write had an unknown outcome; it needs the data
      // the reader gave in its write notify.
      CardreaderTmnPaymentType.Miryo -> {
        // The delayer is marked before the message is sent, and WaitingToStart resets it later.
        miryoWorkerDelayer.miryoStarted()
        // The Miryo message carries only the write-notify bytes and the Miryo transaction id; the
        // transactionId, brand and amount arguments are not sent.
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
   * Read once, when the workflow is built: true when the flag is on, otherwise null (no header).
   */
  internal val enableFelicaCertEnv: Boolean? =
    if (features.latest(ENABLE_FELICA_CERTIFICATION_ENVIRONMENT).value) true else null

  companion object {
    /**
     * Fixed worker keys let the runtime tell apart workers of the same type and keep each one
     * running across renders.
     */
    internal const val DISPLAY_REQUESTS_WORKER_KEY = "display_requests_worker"
    /**
     * Shared by every proxy call in SendingProxyMessageToServer.
     */
    internal const val SEND_PROXY_MESSAGE_WORKER_KEY = "SendingProxyMessageToServer_worker_key"
    /**
     * Used by the status call in SendingTransactionStatusToServer.
     */
    internal const val SENDING_TRANSACTION_STATUS_WORKER_KEY =
      "SendingTransactionStatusToServer_worker_key"
    /**
     * Kept apart from the normal status key, so the cancel call and a normal status call are never
     * taken for the same worker.
     */
    internal const val CANCEL_PREVIOUS_TRANSACTION_WORKER_KEY =
      "CancelPreviousFailedTransaction_worker_key"

    /**
     * Names given to the safe actions; each is also passed to its action's name wrapper.
     */
    internal const val SEND_PROXY_MESSAGE_ACTION = "sendProxyMessage"
    internal const val CANCELLING_ACTION = "cancelling"
    /**
     * Names the three safe actions built in handlePaymentMessage, beside the auth request sent
     * straight to the caller.
     */
    internal const val HANDLE_TMN_DATA_TO_TMN_ACTION = "handleTmnDataToTmn"
    internal const val HANDLE_TMN_WRITE_NOTIFY_ACTION = "handleTmnWriteNotify"
    internal const val HANDLE_TMN_COMPLETION_ACTION = "handleTmnCompletion"
    /**
     * Names the actions that run after each kind of server call returns.
     */
    internal const val HANDLE_SUCCESS_SEND_PROXY_MESSAGE_ACTION = "handleSuccessSendProxyMessageToServer"
    internal const val HANDLE_SUCCESS_TRANSACTION_STATUS_ACTION = "handleSuccessTransactionStatusToServer"
    internal const val HANDLE_NETWORK_ERROR_TRANSACTION_STATUS_ACTION =
      "handleNetworkErrorTransactionStatusToServer"

    /**
     * Error texts set by getProxyMessageResponseFailure when no error object is given.
     */
    internal const val NULL_PACKET_DATA_RESPONSE = "Null packet data response"
    /**
     * Used for a Rejected response that has packet data but no error.
     */
    internal const val REJECTED_SERVER_CALL = "Rejected server call"
    /**
     * Used for every non-Rejected failure.
     */
    internal const val NETWORK_FAILURE = "Network failure"
  }
}
