/*
 * Drives one TMN e-money payment as a workflow state machine. It starts the payment on a card
 * reader, relays encrypted packets between the reader and the FeliCa server, and ends when the
 * reader reports completion or a step fails. The usual path runs from Idle to StartingPayment and
 * WaitingForInitialTmnDataFromLcr, then loops between SendingProxyMessageToServer and
 * WaitingForTmnDataFromLcr. Failures go through SendingTransactionStatusToServer before returning
 * to Idle. Every active state also watches for reader disconnects and plays audio, and each state
 * it enters stores the latest display request, which later picks the server timeout. A write
 * notify attaches miryo data, which turns later failure reports into FAILURE_MIRYO.
 */
package com.squareup.tmn

import com.squareup.cardreader.CardReader
import com.squareup.cardreader.felica.FelicaLongTimeoutService
import com.squareup.cardreader.felica.FelicaMediumTimeoutService
import com.squareup.cardreader.felica.FelicaShortTimeoutService
import com.squareup.cardreader.felica.ProxyMessageStandardResponse
import com.squareup.cardreader.lcr.CrsTmnBrandId
import com.squareup.cardreader.lcr.CrsTmnMessage
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_CANCEL
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_COMMON_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_DIFFERENT_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_EXPIRED_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_INSUFFICIENT_BALANCE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_INVALID_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_MIRYO_RESULT_UNKNOWN
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_ONLINE_PROCESSING
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_POLLING_TIMEOUT
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_PROCESSING_TRANSACTION
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_READ_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_RETAP_WAITING
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_SEVERAL_SUICA_CARD
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_UNKNOWN_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WAITING
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WRITE_ERROR
import com.squareup.cardreader.lcr.CrsTmnMessage.TMN_MSG_WRONG_CARD_ERROR
import com.squareup.dipper.events.TmnEvent
import com.squareup.dipper.events.TmnEvent.OnTmnAudioRequestEvent
import com.squareup.dipper.events.TmnEvent.OnTmnCompletionEvent
import com.squareup.dipper.events.TmnEvent.OnTmnDataToTmnEvent
import com.squareup.dipper.events.TmnEvent.OnTmnDisplayRequestEvent
import com.squareup.dipper.events.TmnEvent.OnTmnWriteNotify
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ENABLE_FELICA_CERTIFICATION_ENVIRONMENT
import com.squareup.thread.Main
import com.squareup.tmn.Action.CancelPayment
import com.squareup.tmn.Action.NoOp
import com.squareup.tmn.Action.StartPayment
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState.SendingProxyMessageToServer
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState.WaitingForInitialTmnDataFromLcr
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.ActiveLcrState.WaitingForTmnDataFromLcr
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.Idle
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.SendingTransactionStatusToServer
import com.squareup.tmn.RealTmnTransactionWorkflow.TmnTransactionState.StartingPayment
import com.squareup.tmn.TmnTransactionOutput.AfterWriteNotify
import com.squareup.tmn.TmnTransactionOutput.TransactionFinished
import com.squareup.tmn.TmnTransactionOutput.TransactionFinished.Failed
import com.squareup.tmn.TmnTransactionOutput.TransactionFinished.TmnCompletion
import com.squareup.tmn.What.WORKFLOW_ON_SERVER_FAILED
import com.squareup.tmn.What.WORKFLOW_ON_SERVER_SUCCESS
import com.squareup.tmn.What.WORKFLOW_STARTING_PAYMENT_ON_READER
import com.squareup.tmn.audio.TmnAudioPlayer
import com.squareup.tmn.logging.TmnEvents
import com.squareup.tmn.logging.TmnEvents.TmnEventValue
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.CARDREADER_DISCONNECTED
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.CARDREADER_START_FAILED
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.CARDREADER_START_SUCCESS
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.NETWORK_FAILURE
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.NETWORK_SUCCESS
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.PLAYED_AUDIO_MESSAGE
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_READER_COMPLETION
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_READER_DATA
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_READER_WRITE_NOTIFY
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_TMN_COMPLETION
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_TMN_DATA
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.RECEIVED_TMN_WRITE_NOTIFY
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.SENDING_READER_DATA
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.SENT_PACKET_DATA
import com.squareup.tmn.logging.TmnEvents.TmnEventValue.STARTING_PAYMENT_ON_READER

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

import org.reactivestreams.Publisher

import shadow.com.squareup.workflow.LifecycleWorker
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.PublisherWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.okio.ByteString
import shadow.okio.ByteString.Companion.toByteString
import shadow.timber.log.Timber

/**
 * The three FeliCa services send the same kinds of calls but differ in timeout;
 * felicaServiceProxyMessage picks one per request. mainScheduler is where proxy calls are
 * subscribed, and the remaining helpers are shared by every state's workers and actions.
 */
class RealTmnTransactionWorkflow @Inject constructor(
  private val felicaShortTimeoutService: FelicaShortTimeoutService,
  private val felicaMediumTimeoutService: FelicaMediumTimeoutService,
  private val felicaLongTimeoutService: FelicaLongTimeoutService,
  private val cardReaderHelper: CardReaderHelper,
  internal val tmnAudioPlayer: TmnAudioPlayer,
  private val tmnObservablesHelper: TmnObservablesHelper,
  internal val analytics: EmoneyAnalyticsLogger,
  val miryoWorkerDelayer: MiryoWorkerDelayer,
  internal val timings: TmnTimings,
  @Main internal val mainScheduler: Scheduler,
  features: Features
) : TmnTransactionWorkflow,
  StatefulWorkflow<TmnTransactionInput, TmnTransactionState, TmnTransactionOutput,
      Unit>() {

  /**
   * True when the FeliCa certification environment feature is enabled, otherwise null.
   * Passed along with every FeliCa service call.
   */
  private val enableFelicaCertEnv = if (features.isEnabled(ENABLE_FELICA_CERTIFICATION_ENVIRONMENT)) true else null

  /**
   * render runs this worker on every pass, so it is never stopped between states. onStopped
   * therefore fires only when the whole workflow leaves the tree, not on each return to Idle.
   */
  private val teardownWorker = object : LifecycleWorker() {
    override fun onStopped() {
      Timber.d("Teardown tmn transaction workflow")
      // Resets the miryo delayer first, then the card reader, and finally flushes the analytics
      // events collected through addEvent during the transaction.
      miryoWorkerDelayer.reset()
      cardReaderHelper.resetCardReader()
      analytics.sendEvents()
    }
  }

  /**
   * Only StartPayment and NoOp are accepted as the first input; CancelPayment or any other action
   * throws. The snapshot is ignored because snapshotState never stores anything.
   */
  override fun initialState(
    input: TmnTransactionInput,
    snapshot: Snapshot?
  ): TmnTransactionState {
    return when (input.action) {
      is StartPayment -> {
        // The payment parameters are copied into the state here, so later renders take type, brand
        // and amount from the state rather than from the current input.
        val paymentInfo = PaymentInfo(
          input.tmnTransactionType,
          input.brandId,
          input.amountAuthorized
        )
        StartingPayment(paymentInfo)
      }
      is NoOp -> Idle
      else -> throw IllegalStateException("Unsupported initial input action ${input.action}")
    }
  }

  /**
   * Each state starts its own set of workers; each worker's output handler returns the action that
   * picks the next state and any output. The worker chosen for a state decides what the workflow
   * waits on next.
   */
  override fun render(
    input: TmnTransactionInput,
    state: TmnTransactionState,
    context: RenderContext<TmnTransactionState, TmnTransactionOutput>
  ) {

    // Running the teardown worker outside the state switch keeps it alive across every state
    // change.
    context.runningWorker(teardownWorker)

    when (state) {
      is ActiveLcrState -> {
        // For every reader-facing state, each display request from the reader is copied into the
        // current state without changing its subtype. The stored request later picks the timeout
        // tier in felicaServiceProxyMessage.
        val displayRequestWorker = tmnObservablesHelper.displayRequestObservable.asWorker()
        // copyDisplayRequest is declared on ActiveLcrState, so one handler covers all three active
        // subtypes.
        context.runningWorker(displayRequestWorker) {
          WorkflowAction.enterState<TmnTransactionState, TmnTransactionOutput>(state.copyDisplayRequest(it))
        }
      }
      else -> {}
    }

    when (state) {
      is Idle -> {
        // The side effect is keyed by its name, so it runs when Idle is entered rather than once
        // per render. It clears the delayer and the reader so that the next StartPayment begins
        // from a reset reader.
        context.runningWorker(
            Worker.createSideEffect {
              miryoWorkerDelayer.reset()
              cardReaderHelper.resetCardReader()
            },
            "Idle State: Reset Cardreader"
        )
        // Without a transaction, the audio events logged in Idle use the default empty transaction
        // id and a null connection id.
        context.runAndLogAudioWorker(input.brandId)
      }

      is StartingPayment -> {
        // Audio runs here without a transaction id because the id is only generated inside the
        // payment starter worker below.
        context.runAndLogAudioWorker(input.brandId)

        // The miryo data comes from the current input, not the state, and is handed to
        // startCardReader. The result is destructured from PaymentStarterOutput into the reader
        // and its new transaction id.
        context.runningWorker(
            getPaymentStarterWorker(
                state.paymentInfo.brandId,
                state.paymentInfo.transactionType,
                state.paymentInfo.amountAuthorized,
                input.miryoData
            )
        ) { (cardReader, transactionId) ->
          if (cardReader != null) {
            // A non-null reader means the reader accepted the start. Its transaction id is carried
            // through every later state and log entry.
            enterStateAndLog(
                WaitingForInitialTmnDataFromLcr(state.paymentInfo, transactionId, cardReader),
                CARDREADER_START_SUCCESS
            )
          } else {
            // A null reader means the start failed. The workflow returns straight to Idle with a
            // CardReaderError output and makes no status call, as no connection id exists yet.
            enterStateAndLog(
                Idle,
                CARDREADER_START_FAILED,
                TransactionFinished.Failed.CardReaderError()
            )
          }
        }
      }
      is WaitingForInitialTmnDataFromLcr -> {
        // The transaction id is now known, so audio events and timings.complete are tied to it.
        context.runAndLogAudioWorker(input.brandId, state.transactionId)
        // Unlike the later states, a disconnect here goes straight to Idle without reporting a
        // status to the server.
        context.runningWorker(
            ActiveCardReaderDisconnectedWorker(
                state.cardReader
            )
        ) {
          enterStateAndLog(
              Idle,
              CARDREADER_DISCONNECTED,
              TransactionFinished.Failed.CardReaderError()
          )
        }
        // Only reader data is expected before the first server exchange. A completion or write
        // notify arriving at this point throws IllegalStateException through the else branch.
        context.runningWorker(getTmnWorker()) {
          when (it) {
            is OnTmnDataToTmnEvent -> {
              analytics.addEvent(TmnEvents.TmnCommunicationEvent(
                  RECEIVED_READER_DATA.value, it.transactionId))
              // The first proxy message has no connection id and no miryo data; the server
              // response later supplies the connection id.
              enterStateAndLog(
                  SendingProxyMessageToServer(
                      packetData = it.tmnData,
                      transactionId = it.transactionId,
                      cardReader = state.cardReader,
                      miryoData = null,
                      connId = null,
                      displayRequest = state.displayRequest
                  ),
                  RECEIVED_TMN_DATA
              )
            }
            else -> throw IllegalStateException(getIllegalStateMessage(state, it))
          }
        }
      }
      is WaitingForTmnDataFromLcr -> {
        // From here on, audio analytics also carry the connection id returned by the server.
        context.runAndLogAudioWorker(input.brandId, state.transactionId, state.connId)
        context.runningWorker(
            ActiveCardReaderDisconnectedWorker(
                state.cardReader
            )
        ) {
          // After server contact, a disconnect is reported to the server.
          // sendFailureTransactionStatusToServer picks FAILURE_MIRYO when this state already holds
          // miryo data, and FAILURE otherwise.
          sendFailureTransactionStatusToServer(
              state.transactionId,
              state.connId,
              TransactionFinished.Failed.CardReaderError(state.miryoData)
          )
        }
        // This state can receive all three reader event kinds; anything else falls to the else
        // branch and throws.
        context.runningWorker(getTmnWorker()) {
          when (it) {
            is OnTmnDataToTmnEvent -> {
              // The connection id only carries over when the data belongs to the current transaction.
              analytics.addEvent(
                  TmnEvents.TmnCommunicationEvent(
                      RECEIVED_READER_DATA.value, it.transactionId,
                      connectionId = state.connId.takeIf { connId -> it.transactionId == state.transactionId }
                  )
              )
              // Miryo data is carried forward so that a failure after a write notify is still
              // reported as FAILURE_MIRYO.
              enterStateAndLog(
                  SendingProxyMessageToServer(
                      packetData = it.tmnData,
                      transactionId = it.transactionId,
                      cardReader = state.cardReader,
                      miryoData = state.miryoData,
                      connId = state.connId.takeIf { connId -> it.transactionId == state.transactionId },
                      displayRequest = state.displayRequest
                  ),
                  RECEIVED_TMN_DATA
              )
            }
            is OnTmnCompletionEvent -> {
              // The completion is logged with this state's own transaction id and connection id
              // rather than values from the event.
              analytics.addEvent(
                  TmnEvents.TmnCommunicationEvent(
                      RECEIVED_READER_COMPLETION.value, state.transactionId, connectionId = state.connId
                  )
              )
              // The reader helper is told the result and timings before the next state is chosen,
              // on both the success and failure paths.
              cardReaderHelper.onTmnCompletion(it.tmnTransactionResult, it.paymentTimings)
              // A successful result ends in Idle with no server call. A failed result is reported
              // first, for example as FAILURE_MIRYO when miryoData is non-null and as FAILURE when
              // it is null, and the TmnCompletion output is emitted only after that report.
              if (it.tmnTransactionResult.isSuccess()) {
                enterStateAndLog(
                    Idle,
                    RECEIVED_TMN_COMPLETION,
                    TransactionFinished.TmnCompletion(it.tmnTransactionResult)
                )
              } else {
                enterStateAndLog(
                    SendingTransactionStatusToServer(
                        status = getStatus(isAfterWriteNotify = state.miryoData != null),
                        transactionFinishedOutput = TmnCompletion(
                            it.tmnTransactionResult,
                            state.miryoData
                        ),
                        transactionId = state.transactionId,
                        connId = state.connId
                    ),
                    RECEIVED_TMN_COMPLETION
                )
              }
            }
            is OnTmnWriteNotify -> {
              // The write notify's balance, amount and bytes are bundled with a newly generated
              // miryo transaction id. The bundle travels in this state and in any failure output
              // that follows.
              val afterWriteNotifyData = AfterWriteNotifyData(it.balanceBefore, it.amount, it.data)
              val miryoData = MiryoData(afterWriteNotifyData, generateMiryoTransactionId())
              analytics.addEvent(
                  TmnEvents.TmnCommunicationEvent(
                      RECEIVED_READER_WRITE_NOTIFY.value, state.transactionId, connectionId = state.connId
                  )
              )
              // The reader is acknowledged between two optional delays, and all three steps run
              // inside the action handler before the state changes.
              miryoWorkerDelayer.maybeDelayBeforeWriteNotify()
              cardReaderHelper.ackTmnWriteNotify()
              miryoWorkerDelayer.maybeDelayAfterWriteNotify()
              // Named arguments because the output is listed first. The workflow stays in
              // WaitingForTmnDataFromLcr with miryo data attached and emits AfterWriteNotify, so
              // the parent learns the miryo transaction id right away.
              enterStateAndLog(
                  output = AfterWriteNotify(state.connId, state.transactionId, miryoData.miryoTransactionId),
                  nextState = WaitingForTmnDataFromLcr(
                      state.connId,
                      state.transactionId,
                      state.cardReader,
                      state.displayRequest,
                      miryoData
                  ),
                  value = RECEIVED_TMN_WRITE_NOTIFY
              )
            }
            else -> throw IllegalStateException(getIllegalStateMessage(state, it))
          }
        }
      }
      is SendingProxyMessageToServer -> {
        // Audio keeps running while the server call is in flight.
        context.runAndLogAudioWorker(input.brandId, state.transactionId, state.connId)
        context.runningWorker(
            ActiveCardReaderDisconnectedWorker(
                state.cardReader
            )
        ) {
          // A disconnect during the server call is reported the same way as in
          // WaitingForTmnDataFromLcr, keeping any miryo data.
          sendFailureTransactionStatusToServer(
              state.transactionId,
              state.connId,
              TransactionFinished.Failed.CardReaderError(state.miryoData)
          )
        }
        // The display request held in the state picks the timeout service used for this call.
        context.runningWorker(
            sendProxyMessageToServer(state.connId, state.packetData, state.transactionId, state.displayRequest)
        ) {
          when (it) {
            is SuccessOrFailure.HandleSuccess -> {
              // The timing event is recorded before the packet is forwarded to the reader.
              timings.event(WORKFLOW_ON_SERVER_SUCCESS)
              analytics.addEvent(
                  TmnEvents.TmnCommunicationEvent(
                      SENT_PACKET_DATA.value,
                      state.transactionId,
                      isSuccessful = true,
                      connectionId = state.connId
                  )
              )
              // The returned action depends on whether the response packet can be written to the
              // reader.
              handleSuccessSendProxyMessageToServer(it.response, state)
            }
            is SuccessOrFailure.ShowFailure -> {
              // Audio is stopped before the failure is reported, so nothing keeps playing while
              // the status call runs.
              tmnAudioPlayer.stopAudio()
              timings.event(WORKFLOW_ON_SERVER_FAILED)
              analytics.addEvent(
                  TmnEvents.TmnCommunicationEvent(
                      SENT_PACKET_DATA.value,
                      state.transactionId,
                      isSuccessful = false,
                      connectionId = state.connId
                  )
              )
              // The received response is turned into a NetworkError carrying a reason string and
              // any miryo data, and that error is then reported to the server.
              sendFailureTransactionStatusToServer(
                  state.transactionId, state.connId, getProxyMessageResponseFailure(state.miryoData, it.received)
              )
            }
          }
        }
      }
      is SendingTransactionStatusToServer -> {
        // Audio stays active while the failure status is being reported.
        context.runAndLogAudioWorker(input.brandId, state.transactionId, state.connId)
        // A miryo transaction id is sent only when the stored output carries miryo data, which is
        // the same condition that chose FAILURE_MIRYO.
        context.runningWorker(
            sendTransactionStatusToServer(
                connId = state.connId,
                status = state.status,
                transactionId = state.transactionId,
                miryoTransactionId = state.transactionFinishedOutput.miryoData?.miryoTransactionId
            )
        ) {
          // The Boolean is true only for a HandleSuccess from the status call.
          if (it) {
            // On success, the output stored when the state was entered is emitted; it may be a
            // failed TmnCompletion or a Failed value.
            enterStateAndLog(
                Idle,
                NETWORK_SUCCESS,
                state.transactionFinishedOutput
            )
          } else {
            // A failed status call replaces the stored output with a NetworkError.
            handleNetworkErrorTransactionStatusToServer(state)
          }
        }
      }
    }
  }

  /**
   * Equal inputs keep the current state. StartPayment is accepted only from Idle, and check throws
   * IllegalStateException otherwise. CancelPayment returns to Idle from any state, and that
   * triggers the Idle reset side effect in render.
   */
  override fun onPropsChanged(
    old: TmnTransactionInput,
    new: TmnTransactionInput,
    state: TmnTransactionState
  ): TmnTransactionState {
    if (old == new) return state
    return when (new.action) {
      is StartPayment -> {
        check(state == Idle) {
          "Illegal state: $state" +
              " - Unable to start a payment in any state other than Idle."
        }
        // The reader is reset before the new StartingPayment state is built, ahead of the render
        // that starts the payment.
        cardReaderHelper.resetCardReader()
        StartingPayment(
            PaymentInfo(
                new.tmnTransactionType,
                new.brandId,
                new.amountAuthorized
            )
        )
      }
      is CancelPayment -> Idle
      is NoOp -> state
      else -> throw IllegalStateException("Unsupported action onPropsChanged ${new.action}")
    }
  }

  /**
   * The NetworkError keeps miryo data only when the stored output is a Failed value that holds it.
   * A TmnCompletion output, even one with miryo data, takes the second branch and reports null
   * miryo data.
   */
  private fun handleNetworkErrorTransactionStatusToServer(state: SendingTransactionStatusToServer): WorkflowAction<TmnTransactionState, TmnTransactionOutput> {
    return if (state.transactionFinishedOutput is TransactionFinished.Failed && state.transactionFinishedOutput.miryoData != null) {
      // If there is miryo data, then the after write notify worked
      // and set the status to miryo error
      // but something failed when trying to set the status to failure on the server
      WorkflowAction.enterState(
          Idle,
          TransactionFinished.Failed.NetworkError(
              state.transactionFinishedOutput.miryoData,
              "Error setting transaction status to failure "
                  + "after write notify"
          )
      )
    } else {
      WorkflowAction.enterState(
          Idle,
          TransactionFinished.Failed.NetworkError(null, "Error setting transaction status")
      )
    }
  }

  /**
   * No state is persisted, so a restored workflow starts again from initialState using the current
   * input.
   */
  override fun snapshotState(state: TmnTransactionState) = Snapshot.EMPTY

  /**
   * Single.defer builds the request and makes the call only when the worker subscribes. This call
   * always uses the medium timeout service, whatever the display request is.
   */
  private fun sendTransactionStatusToServer(
    connId: String?,
    status: Status,
    transactionId: String,
    miryoTransactionId: String?
  ): Worker<Boolean> {

    val call = Single.defer {
      val request = SetTransactionStatusRequest.Builder()
          .connection_id(connId)
          .status(status)
          .transaction_id(transactionId)
          .miryo_transaction_id(miryoTransactionId)
          .build()

      Timber.d(
          "TMN Sending transaction status to server"
              + " transId: $transactionId"
              + " connId: $connId"
              + " status: $status"
              + " miryoTransactionId: $miryoTransactionId"
      )

      // Any failure detail is dropped here; callers only learn success or failure.
      felicaMediumTimeoutService.setTransactionStatus(request, transactionId, enableFelicaCertEnv)
          .successOrFailure()
          .map { it is SuccessOrFailure.HandleSuccess }
    }

    return call.asWorker()
  }

  /**
   * Picks a timeout tier from the last display request. For example, TMN_MSG_ONLINE_PROCESSING, or
   * no request yet (null), uses the long service; polling timeout and the three miryo results use
   * the medium service; every other listed message uses the short service. Because the when is
   * used as an expression over the enum plus null, adding an enum constant breaks compilation
   * until it is placed in a tier.
   */
  internal fun felicaServiceProxyMessage(
    request: ProxyMessageRequest,
    transactionId: String,
    displayRequest: CrsTmnMessage?
  ): ProxyMessageStandardResponse {
    return when (displayRequest) {
      TMN_MSG_POLLING_TIMEOUT,
      TMN_MSG_MIRYO_RESULT_SUCCESS,
      TMN_MSG_MIRYO_RESULT_FAILURE,
      TMN_MSG_MIRYO_RESULT_UNKNOWN ->
        felicaMediumTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
      TMN_MSG_WAITING,
      TMN_MSG_PROCESSING_TRANSACTION,
      TMN_MSG_COMPLETE_NORMAL_SETTLE,
      TMN_MSG_INSUFFICIENT_BALANCE,
      TMN_MSG_SEVERAL_SUICA_CARD,
      TMN_MSG_RETAP_WAITING,
      TMN_MSG_UNKNOWN_ERROR,
      TMN_MSG_COMPLETE_NORMAL_CHECK_BAL,
      TMN_MSG_READ_ERROR,
      TMN_MSG_WRITE_ERROR,
      TMN_MSG_INVALID_CARD,
      TMN_MSG_CANCEL,
      TMN_MSG_DIFFERENT_CARD,
      TMN_MSG_COMMON_ERROR,
      TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
      TMN_MSG_EXPIRED_CARD,
      TMN_MSG_LOCKED_MOBILE_SERVICE,
      TMN_MSG_WRONG_CARD_ERROR ->
        felicaShortTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
      TMN_MSG_ONLINE_PROCESSING, null ->
        felicaLongTimeoutService.proxyMessage(request, transactionId, enableFelicaCertEnv)
    }
  }

  /**
   * Deferred so that the proto is built and the call is made when the worker subscribes. The
   * service call is subscribed on the main scheduler.
   */
  private fun sendProxyMessageToServer(
    connId: String?,
    tmnData: ByteArray,
    transactionId: String,
    displayRequestEvent: OnTmnDisplayRequestEvent?
  ): Worker<SuccessOrFailure<ProxyMessageResponse>> {
    val call = Single.defer {
      // The proto field takes okio.ByteString, while the shadowed ByteString is used only for hex
      // logging.
      ProxyMessageRequest.Builder()
          .connection_id(connId)
          .packet_data(okio.ByteString.of(*tmnData))
          .build()
          .let { request ->
            felicaServiceProxyMessage(request, transactionId, displayRequestEvent?.displayRequest)
          }
          .successOrFailure()
          .subscribeOn(mainScheduler)
    }
    return call.asWorker()
  }

  /**
   * A Rejected response is classed by its contents: a non-null error gives that error's text, a
   * null packet gives "Null packet data response", and anything else gives "Rejected server call".
   * Every other received variant is reported as "Network failure". The miryo data is passed
   * through unchanged in each case.
   */
  private fun getProxyMessageResponseFailure(
    miryoData: MiryoData?,
    receiver: ReceivedResponse<ProxyMessageResponse>
  ): TransactionFinished.Failed {
    return when (receiver) {
      is ReceivedResponse.Okay.Rejected -> {
        if (receiver.response.error != null) {
          receiver.response.error.toString().let {
            Timber.d("TMN: sendProxyMessageToServer failure non-null error - $it")
            TransactionFinished.Failed.NetworkError(miryoData, it)
          }
        } else if (receiver.response.packet_data == null) {
          Timber.d("TMN: sendProxyMessageToServer failure null packet data")
          TransactionFinished.Failed.NetworkError(miryoData, "Null packet data response")
        } else {
          Timber.d("TMN: sendProxyMessageToServer failure unknown")
          TransactionFinished.Failed.NetworkError(miryoData, "Rejected server call")
        }
      }
      else -> {
        Timber.d("TMN: sendProxyMessageToServer failure unknown - Network failure")
        TransactionFinished.Failed.NetworkError(miryoData, "Network failure")
      }
    }
  }

  private fun handleSuccessSendProxyMessageToServer(
    response: ProxyMessageResponse,
    state: SendingProxyMessageToServer
  ): WorkflowAction<TmnTransactionState, TmnTransactionOutput> {
    // The response packet bytes are the receiver of the with block, so this inside it refers to
    // that array.
    with(response.packet_data.toByteArray()) {
      Timber.d(
          "TMN: Sending server response to LCR\n encrypted bytes: ${ByteString.of(
              *this
          ).hex()}"
      )
      analytics.addEvent(
          TmnEvents.TmnCommunicationEvent(
              SENDING_READER_DATA.value, state.transactionId, connectionId = state.connId
          )
      )
      // If the write to the reader fails, a failure status is reported. If it succeeds, the
      // workflow waits for the reader's reply.
      val writeSuccessful = cardReaderHelper.sendTmnDataToCardReader(this)
      return if (!writeSuccessful) {
        sendFailureTransactionStatusToServer(
            state.transactionId, state.connId, Failed.CardReaderError(state.miryoData)
        )
      } else {
        // The connection id comes from the server response, not from the previous state, so the
        // first exchange's null connId is replaced here.
        enterStateAndLog(
            WaitingForTmnDataFromLcr(
                connId = response.connection_id,
                transactionId = state.transactionId,
                cardReader = state.cardReader,
                displayRequest = state.displayRequest,
                miryoData = state.miryoData
            ),
            value = NETWORK_SUCCESS
        )
      }
    }
  }

  /**
   * Merges the three reader event streams into one worker, so each handler switches on the event
   * type it receives.
   */
  private fun getTmnWorker(): Worker<TmnEvent> {
    return Observable.mergeArray(
        tmnObservablesHelper.onTmnDataToTmnObservable,
        tmnObservablesHelper.onTmnCompletionObservable,
        tmnObservablesHelper.onTmnWriteNotifyObservable
    ).asWorker()
  }

  /**
   * Inside Observable.defer, the transaction id is generated, timings are started, analytics are
   * logged and the reader is started only when the worker subscribes. The worker emits exactly one
   * PaymentStarterOutput per subscription.
   */
  private fun getPaymentStarterWorker(
    brandId: CrsTmnBrandId,
    purpose: TmnTransactionType,
    amountAuthorized: Long,
    miryoData: MiryoData?
  ): Worker<PaymentStarterOutput> {
    return Observable.defer {
      val transactionId = generateTransactionId()
      timings.start()
      timings.event(WORKFLOW_STARTING_PAYMENT_ON_READER)
      analytics.addEvent(
          TmnEvents.TmnCommunicationEvent(STARTING_PAYMENT_ON_READER.value, transactionId)
      )
      val cardReader = cardReaderHelper.startCardReader(
          brandId, purpose, transactionId,
          amountAuthorized, miryoData
      )
      // BLE parameters are recorded in timings only when the reader reports a non-zero MTU.
      cardReader?.cardReaderInfo?.takeIf { it.bleMtu != 0 }?.let { bleRate ->
        timings.params(bleRate.bleConnectionInterval, bleRate.bleMtu)
      }
      Observable.just(PaymentStarterOutput(cardReader, transactionId))
    }.asWorker()
  }

  /**
   * Every failure after server contact funnels through here. FAILURE_MIRYO is chosen exactly when
   * the failure carries miryo data, and the failure becomes the output emitted once the status
   * call finishes.
   */
  private fun sendFailureTransactionStatusToServer(
    transactionId: String,
    connId: String?,
    tmnResult: TransactionFinished.Failed
  ): WorkflowAction<TmnTransactionState, TmnTransactionOutput> {
    Timber.d("TMN: Something went wrong. Entering terminal state.")
    return enterStateAndLog(
        SendingTransactionStatusToServer(
            status = getStatus(isAfterWriteNotify = tmnResult.miryoData != null),
            transactionFinishedOutput = tmnResult,
            transactionId = transactionId,
            connId = connId
        ),
        NETWORK_FAILURE
    )
  }

  private fun getIllegalStateMessage(
    state: TmnTransactionState,
    event: TmnEvent
  ): String {
    return "Received unsupported event: $event in state: $state"
  }

  /**
   * Each transition is logged with the next state's simple class name and the reason value, added
   * to analytics, and then entered with an optional output.
   */
  private fun enterStateAndLog(
    nextState: TmnTransactionState,
    value: TmnEventValue,
    output: TmnTransactionOutput? = null
  ): WorkflowAction<TmnTransactionState, TmnTransactionOutput> {
    val message =
      "TMN Transaction Workflow State Transition: ${nextState::class.java.simpleName} Reason: ${value.name}"
    Timber.i(message)
    analytics.addEvent(TmnEvents.TmnStateTransitionEvent(message))
    return WorkflowAction.enterState(nextState, output)
  }

  private fun getStatus(isAfterWriteNotify: Boolean): Status {
    return if (isAfterWriteNotify) Status.FAILURE_MIRYO else Status.FAILURE
  }

  /**
   * Each audio event is logged, closes the timing for the transaction id, is sent to analytics
   * with the request name, and leaves the state unchanged. Playback itself happens in audioWorker.
   */
  private fun RenderContext<TmnTransactionState, TmnTransactionOutput>.runAndLogAudioWorker(
    id: CrsTmnBrandId,
    transactionId: String = "",
    connectionId: String? = null
  ) {
    runningWorker(audioWorker(id)) {
      Timber.d("TMN: playing audio ${it.audioRequest}")
      timings.complete(transactionId)
      analytics.addEvent(
          TmnEvents.TmnCommunicationEvent(
              PLAYED_AUDIO_MESSAGE.value,
              transactionId,
              null,
              connectionId,
              it.audioRequest.name
          )
      )
      WorkflowAction.noAction<TmnTransactionState, TmnTransactionOutput>()
    }
  }

  /**
   * The player's lifetime follows the worker's subscription: it is initialized for the brand on
   * subscribe, plays each request as it arrives, and shuts down on dispose.
   */
  private fun audioWorker(brandId: CrsTmnBrandId): Worker<OnTmnAudioRequestEvent> {
    return tmnObservablesHelper.audioRequestObservable.doOnSubscribe {
      tmnAudioPlayer.initialize(brandId)
    }.doOnNext {
      tmnAudioPlayer.playTmnAudioMessage(it.audioRequest)
    }.doOnDispose {
      tmnAudioPlayer.shutDown()
    }.asWorker()
  }

  /**
   * Emits whenever the given reader disconnects. doesSameWorkAs compares readers by identity, so
   * moving between states that hold the same reader keeps one subscription instead of restarting
   * it.
   */
  inner class ActiveCardReaderDisconnectedWorker(
    private val currentCardReader: CardReader
  ) : PublisherWorker<TmnEvent>() {
    /** The workflow this worker runs for. */
    val workflow: RealTmnTransactionWorkflow get() = this@RealTmnTransactionWorkflow

    override fun runPublisher(): Publisher<out TmnEvent> {
      return cardReaderHelper.activeCardReaderDisconnectedEvents(currentCardReader)
          .doOnNext { Timber.d("TMN: active card reader disconnected: $currentCardReader") }
          .toFlowable(BackpressureStrategy.BUFFER)
    }

    override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
      return otherWorker is ActiveCardReaderDisconnectedWorker &&
          currentCardReader === otherWorker.currentCardReader
    }
  }

  /**
   * A null cardReader signals that the reader could not be started.
   */
  data class PaymentStarterOutput(
    val cardReader: CardReader?,
    val transactionId: String
  )

  data class PaymentInfo(val transactionType: TmnTransactionType, val brandId: CrsTmnBrandId, val amountAuthorized: Long)

  /**
   * The balance before the write, the amount and the raw bytes reported by a write notify.
   */
  data class AfterWriteNotifyData(
    val beforeBalance: Int,
    val amount: Int,
    val miryoBytes: ByteArray
  )

  sealed class TmnTransactionState {
    object Idle : TmnTransactionState()
    data class StartingPayment(val paymentInfo: PaymentInfo) : TmnTransactionState()
    /**
     * Every subtype keeps the latest reader display request, so render can update it through
     * copyDisplayRequest.
     */
    sealed class ActiveLcrState(open val displayRequest: OnTmnDisplayRequestEvent?) :
        TmnTransactionState() {

      abstract fun copyDisplayRequest(displayRequest: OnTmnDisplayRequestEvent?): ActiveLcrState

      data class WaitingForInitialTmnDataFromLcr(
        val paymentInfo: PaymentInfo,
        val transactionId: String,
        val cardReader: CardReader,
        override val displayRequest: OnTmnDisplayRequestEvent? = null
      ): ActiveLcrState(displayRequest) {
        override fun copyDisplayRequest(displayRequest: OnTmnDisplayRequestEvent?): WaitingForInitialTmnDataFromLcr {
          return copy(displayRequest = displayRequest)
        }
      }

      /**
       * Unlike SendingProxyMessageToServer, connId is non-null here, because this state is only
       * entered once a server response has supplied it.
       */
      data class WaitingForTmnDataFromLcr(
        val connId: String,
        val transactionId: String,
        val cardReader: CardReader,
        override val displayRequest: OnTmnDisplayRequestEvent?,
        val miryoData: MiryoData? = null
      ): ActiveLcrState(displayRequest) {
        override fun copyDisplayRequest(displayRequest: OnTmnDisplayRequestEvent?): WaitingForTmnDataFromLcr {
          return copy(displayRequest = displayRequest)
        }
      }

      /**
       * connId and miryoData are null on the first exchange, when coming from
       * WaitingForInitialTmnDataFromLcr.
       */
      data class SendingProxyMessageToServer(
        val packetData: ByteArray,
        val transactionId: String,
        val cardReader: CardReader,
        val miryoData: MiryoData? = null,
        val connId: String? = null,
        override val displayRequest: OnTmnDisplayRequestEvent?
      ): ActiveLcrState(displayRequest) {
        override fun copyDisplayRequest(displayRequest: OnTmnDisplayRequestEvent?): SendingProxyMessageToServer {
          return copy(displayRequest = displayRequest)
        }
      }
    }

    /**
     * Holds the status to report and the output to emit after the report, whether the report
     * succeeds or is replaced by a NetworkError.
     */
    data class SendingTransactionStatusToServer(
      val status: Status,
      val transactionFinishedOutput: TransactionFinished,
      val transactionId: String,
      val connId: String? = null
    ) : TmnTransactionState()
  }
}
