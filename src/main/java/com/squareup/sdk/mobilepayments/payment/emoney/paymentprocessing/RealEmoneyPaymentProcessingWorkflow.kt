/*
 * Runs one e-money card payment as a state machine over EmoneyPaymentProcessingState. Every render
 * subscribes to the reader's TMN interaction events. Each event is turned into a new state, and
 * for display requests the current state also decides the result. Each state is then drawn as a
 * PaymentEngineRendering. In InMiryo the child miryoWorkflow takes over, and its outputs are
 * mapped back into states or outputs. After a successful reader payment the payment is fetched
 * from the server, through the payment proposal when no server ID is known, while a dismiss timer
 * runs. Transitions built with performEnterState or performHandler are logged to analytics before
 * the state changes. danglingMiryo is written when a card write starts and is cleared on
 * completion or on a Miryo exit.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnTransactionResult
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteractionEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.emoney.miryo.DanglingMiryoV2
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyActionEvent
import com.squareup.sdk.mobilepayments.payment.emoney.toMoney
import com.squareup.sdk.mobilepayments.payment.emoney.toRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoOutput
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoProps
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.EmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.CancelRequested
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.FatalError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.InMiryo
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.PaymentIdle
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.ReaderPaymentComplete
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.RetryableError
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingState.WaitingForRetap
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.GetPaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import com.squareup.util.Strings
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.reactive.asFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance exists per logged-in scope, and it is bound as EmoneyPaymentProcessingWorkflow. The
 * primary constructor takes a ready PaymentServiceClient. The injection constructor below builds
 * that client from the service, encoder and request factory.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(
  boundType = EmoneyPaymentProcessingWorkflow::class,
  scope = LoggedInScope::class,
)
internal class RealEmoneyPaymentProcessingWorkflow constructor(
  private val miryoWorkflow: EmoneyMiryoWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val danglingMiryo: DanglingMiryoV2,
  private val paymentServiceClient: PaymentServiceClient,
) : EmoneyPaymentProcessingWorkflow,
  StatefulWorkflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput, PaymentEngineRendering>() {

  /**
   * Injection constructor.
   */
  @Inject
  constructor(
    miryoWorkflow: EmoneyMiryoWorkflow,
    analytics: MobilePaymentsSdkAnalytics,
    danglingMiryo: DanglingMiryoV2,
    @BasedOnEnvironment paymentService: PaymentService,
    base64Encoder: Base64Encoder,
    requestFactory: CreatePaymentRequestFactory
  ) : this(
    miryoWorkflow = miryoWorkflow,
    analytics = analytics,
    danglingMiryo = danglingMiryo,
    paymentServiceClient = PaymentServiceClient(paymentService, base64Encoder, requestFactory)
  )

  /**
   * The snapshot is ignored and snapshotState returns null, so every start, restored ones
   * included, begins in WaitingForTap.
   */
  override fun initialState(
    props: EmoneyPaymentProcessingInput,
    snapshot: Snapshot?
  ): EmoneyPaymentProcessingState =
    PaymentIdle(PaymentIdle.EmoneyIdleType.WaitingForTap)

  /**
   * Called on every state or props change. It declares the TMN event worker on every pass, runs
   * the cancel side effect only while the state is CancelRequested, and then builds the rendering
   * for the current state. Workers and side effects are keyed, so declaring them again each pass
   * keeps the running instance instead of starting a new one.
   */
  override fun render(
    renderProps: EmoneyPaymentProcessingInput,
    renderState: EmoneyPaymentProcessingState,
    context: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
  ): PaymentEngineRendering {
    // Runs before the state switch so the event subscription stays alive in every state, including
    // InMiryo and the error states.
    handleTmnEvents(context, renderProps, renderState)

    // The keyed side effect starts when the state first becomes CancelRequested. It is cancelled
    // on the first render pass that no longer declares it, which is once the state has left
    // CancelRequested.
    val showCancelUi = renderState is CancelRequested
    if (showCancelUi) {
      context.runningSideEffect(KEY_CANCEL_PAYMENT_INTERACTION) {
        cancelTmnPayment(renderProps)
      }
    }

    return when (renderState) {
      is PaymentIdle -> {
        when (renderState.idleType) {
          // While idle and waiting for a tap, Cancel goes through performHandler. That logs the
          // transition and sets CancelRequested, which starts the cancel side effect on the next
          // render.
          PaymentIdle.EmoneyIdleType.WaitingForTap -> {
            PaymentEngineRendering.Emoney.PaymentReadyForTap(
              renderProps.brand,
              onCancel = context.eventHandler("render") {
                performHandler(this, CancelRequested, "User clicked Cancel")
              }
            )
          }

          // A reader that became unavailable while idle is shown as the fatal CardReaderRemoved
          // error. Its cancel goes through CardReaderRemovedHandler.
          PaymentIdle.EmoneyIdleType.ReaderDisconnected -> {
            PaymentEngineRendering.FatalError(
              FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved,
              cancelHandler = context.eventHandler("render", update = CardReaderRemovedHandler)
            )
          }
        }
      }

      is WaitingForRetap -> {
        // The reason was chosen in handleDisplayRequestForProcessing: either retap waiting or a
        // different card.
        PaymentEngineRendering.Emoney.PaymentRetap(
          renderProps.brand,
          renderState.errorReason
        )
      }

      is CancelRequested -> {
        // Shown while the cancel side effect runs. It stays until an event moves the state on,
        // such as TMN_MSG_WAITING, which returns to WaitingForTap.
        PaymentEngineRendering.Emoney.Canceling(false, renderProps.brand)
      }

      is ProcessingPayment -> {
        // The display request stored in ProcessingPayment picks the screen. Only
        // TMN_MSG_ONLINE_PROCESSING gives the online screen. A null request, as set when auth data
        // arrives, or any other message gives the generic screen.
        PaymentEngineRendering.Processing(
          reason = if (renderState.tmnDisplayRequest?.displayMessage ==
            TmnMessage.TMN_MSG_ONLINE_PROCESSING
          ) {
            PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.OnlineEmoneyProcessing(
              renderProps.brand
            )
          } else {
            PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney.GenericEmoneyProcessing(
              renderProps.brand
            )
          }
        )
      }

      is ReaderPaymentComplete -> {
        // A null payment means it has not been fetched yet. The retrieval worker keys include
        // networkAttempts, and each server or network failure re-enters this state with the count
        // raised by one. That new key starts a fresh request on the next render, for example
        // attempt 0 fails, the count becomes 1, and the next worker is "get-payment-worker-key1".
        // Once payment is set, retrieval stops.
        if (renderState.payment == null) {
          retrievePayment(context, renderState, renderProps.proposalId)
        }
        // The fixed key keeps one timer running across the ReaderPaymentComplete re-entries made
        // by retrieval. After PAYMENT_CONFIRMATION_AUTO_DISMISS_MS, 5 seconds, the
        // CompleteOutputHandler action runs whether or not the payment was fetched.
        context.runningWorker(
          paymentConfirmationDismissWorker(),
          KEY_PAYMENT_CONFIRMATION_DISMISS
        ) {
          action("render", CompleteOutputHandler)
        }
        // fromMiryo was copied from ProcessingPayment when the reader reported success. It is true
        // only when auth data arrived during InMiryo.
        if (renderState.fromMiryo) {
          PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess(
            brand = renderProps.brand,
            remainingBalance = renderState.remainingBalance
          )
        } else {
          PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess(
            brand = renderProps.brand,
            remainingBalance = renderState.remainingBalance
          )
        }
      }

      is RetryableError -> {
        // Captured from this render's state so the handlers built below receive these exact
        // values.
        val errorMessage = renderState.errorMessage
        val errorTransactionId = renderState.transactionId

        // Retry receives the transaction ID carried by a network-error event. RetryableError
        // states built from display messages leave transactionId at its constructor default.
        PaymentEngineRendering.EmoneyRetryableError(
          errorReason = renderState.errorMessage,
          onRetryClicked = context.eventHandler("render", update = RetryPaymentHandler(errorTransactionId)),
          onCancelClicked = context.eventHandler("render", update = UserCanceledRetryableErrorHandler(errorMessage))
        )
      }

      is FatalError -> {
        val errorMessage = renderState.errorMessage
        // The reason is shown to the user and also handed to UserCanceledFatalErrorHandler when
        // the user cancels.
        EmoneyFatalError(
          brand = renderProps.brand,
          errorReason = renderState.errorMessage,
          onCancelClicked = context.eventHandler("render", update = UserCanceledFatalErrorHandler(errorMessage))
        )
      }

      is InMiryo -> {
        // The child gets the interaction, amount and brand from props, and the balance and reader
        // flags from this state. It sends NoMoneyMoved and MoneyMoved with a display request, plus
        // start, restart and three kinds of cancel. Each one is mapped in the handler below.
        context.renderChild(
          miryoWorkflow,
          EmoneyMiryoProps(
            tmnPaymentInteraction = renderProps.tmnPaymentInteraction,
            money = renderProps.money,
            brand = renderProps.brand,
            previousBalance = renderState.balance,
            shouldShowUnresolved = renderState.shouldShowUnresolved,
            hasValidReaderConnected = renderState.hasValidReaderConnected
          ),
          handler = {
            when (it) {
              is EmoneyMiryoOutput.NoMoneyMoved -> {
                // The child has ended without moving money, so the recorded card write is cleared
                // before leaving Miryo.
                danglingMiryo.clearLastMiryo()
                // The display request carries the balance as text. Only its digits are kept, so
                // "1,200" becomes 1200 in the payment's currency.
                val balance = Money(
                  Strings.removeNonDigits(it.tmnDisplayRequest.balance).toLong(),
                  renderProps.money.currency
                )
                // Leaving Miryo here ends in FatalError with a reason that shows the unchanged
                // balance.
                performEnterState(
                  renderState,
                  FatalError(
                    errorMessage = EmoneyFatalError.EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(
                      balance = balance
                    ),
                    balance = balance
                  ),
                  transitionReason = "Miryo No money was moved"
                )
              }

              is EmoneyMiryoOutput.MoneyMoved -> {
                // The state stays InMiryo with the new balance, and shouldShowUnresolved is reset.
                // That re-renders the child with updated props.
                performEnterState(
                  renderState,
                  InMiryo(
                    balance = Money(
                      Strings.removeNonDigits(it.tmnDisplayRequest.balance).toLong(),
                      renderProps.money.currency
                    ),
                    hasValidReaderConnected = renderState.hasValidReaderConnected,
                    shouldShowUnresolved = false
                  ),
                  transitionReason = "Miryo money was moved"
                )
              }

              // StartMiryoOnReader and Restart both re-enter InMiryo with the same balance and
              // reader flag, only clearing shouldShowUnresolved.
              EmoneyMiryoOutput.StartMiryoOnReader -> {
                performEnterState(
                  renderState,
                  InMiryo(
                    balance = renderState.balance,
                    hasValidReaderConnected = renderState.hasValidReaderConnected,
                    shouldShowUnresolved = false
                  ),
                  transitionReason = "Miryo Start Payment"
                )
              }

              EmoneyMiryoOutput.Restart -> {
                performEnterState(
                  renderState,
                  InMiryo(
                    balance = renderState.balance,
                    hasValidReaderConnected = renderState.hasValidReaderConnected,
                    shouldShowUnresolved = false
                  ),
                  transitionReason = "Miryo Restart"
                )
              }

              // A plain Miryo cancel clears the recorded write and emits the same reader-cancel
              // output as TmnPaymentCanceled.
              EmoneyMiryoOutput.Cancel -> {
                danglingMiryo.clearLastMiryo()
                setOutputReaderCancel()
              }

              is EmoneyMiryoOutput.CancelMiryoAfterRetryableError -> {
                // The child's reason is passed on unchanged in the output.
                danglingMiryo.clearLastMiryo()
                setOutputReaderCancelMiryoAfterRetryableError(it.reason)
              }

              is EmoneyMiryoOutput.CancelMiryoAfterFatalError -> {
                danglingMiryo.clearLastMiryo()
                setOutputReaderCancelMiryoAfterFatalError(it.reason)
              }
            }
          }
        )
      }
    }
  }

  /**
   * Converts the Rx event stream to a Flow-backed worker. BUFFER keeps every event while handling
   * lags behind. The fixed key keeps one subscription across renders. The handler reads the state
   * and input from the latest render pass, not from the action's updater.
   */
  private fun handleTmnEvents(
    renderContext: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    input: EmoneyPaymentProcessingInput,
    state: EmoneyPaymentProcessingState,
  ) {
    renderContext.runningWorker(
      input.tmnPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY
    ) {
      when (it) {
        is TmnPaymentInteractionEvent.Result.TerminalResult.NetworkError -> {
          // The balance is kept only if the current state carries one, as in getBalanceFromState,
          // so it is null when idle or processing. The event's transactionId is stored for the
          // Retry button.
          performEnterState(
            state,
            RetryableError(
              errorMessage = EmoneyRetryableErrorReason.EmoneyNetworkError(input.brand, false),
              balance = state.getBalanceFromState(),
              transactionId = it.transactionId
            ),
            "TMN Workflow Network Error"
          )
        }

        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          // Reader loss outside Miryo moves any state to the ReaderDisconnected idle type. Display
          // requests are ignored while in that state.
          performEnterState(
            state,
            PaymentIdle(PaymentIdle.EmoneyIdleType.ReaderDisconnected),
            "Reader Disconnected"
          )
        }

        is TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentComplete -> {
          // The recorded card write is cleared for every completion, successful or not. The
          // balance becomes Money only when the event has one.
          danglingMiryo.clearLastMiryo()
          val remainingBalance = it.balance?.let { balance ->
            balance.toMoney(input.money.currency)
          }
          // Only TMN_RESULT_SUCCESS moves to ReaderPaymentComplete, with payment and
          // connectPayment left null so render starts retrieval. Any other result is logged as a
          // transition to the same state and changes nothing.
          if (it.transactionResult == TmnTransactionResult.TMN_RESULT_SUCCESS) {
            performEnterState(
              state,
              ReaderPaymentComplete(
                serverId = it.serverId,
                fromMiryo = (state as? ProcessingPayment)?.fromMiryo ?: false,
                remainingBalance = remainingBalance,
                payment = null,
                connectPayment = null
              ),
              "TmnPaymentComplete with transitionResult: ${it.transactionResult}"
            )
          } else {
            performNoAction(
              state,
              state,
              "TmnPaymentComplete with transitionResult: ${it.transactionResult}"
            )
          }
        }

        is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameAvailableInMiryo -> {
          // In the four Miryo result branches below, an existing InMiryo keeps its balance.
          // Otherwise the balance comes from the event's balanceBefore. Every branch sets
          // shouldShowUnresolved to true.
          val newMiryoState = if (state is InMiryo) {
            InMiryo(
              balance = state.balance,
              hasValidReaderConnected = true,
              shouldShowUnresolved = true,
            )
          } else {
            InMiryo(
              balance = Money(it.balanceBefore.toLong(), input.money.currency),
              hasValidReaderConnected = true,
              shouldShowUnresolved = true,
            )
          }
          performEnterState(state, newMiryoState, "Miryo Reader Disconnected")
        }

        is TmnPaymentInteractionEvent.Result.MiryoResult.ReaderBecameUnavailableInMiryo -> {
          // When already in Miryo the reader flag becomes false. Otherwise the event's
          // hasAvailableCardReader decides it.
          val newMiryoState = if (state is InMiryo) {
            InMiryo(
              balance = state.balance,
              hasValidReaderConnected = false,
              shouldShowUnresolved = true,
            )
          } else {
            InMiryo(
              balance = Money(it.balanceBefore.toLong(), input.money.currency),
              hasValidReaderConnected = it.hasAvailableCardReader,
              shouldShowUnresolved = true,
            )
          }
          performEnterState(state, newMiryoState, "Miryo Reader Disconnected")
        }

        is TmnPaymentInteractionEvent.Result.MiryoResult.NetworkErrorInMiryo -> {
          // The network-error branch and the TMN-error branch below keep the current reader flag
          // inside InMiryo, and set it to true on entry from another state.
          val newMiryoState = if (state is InMiryo) {
            InMiryo(
              balance = state.balance,
              hasValidReaderConnected = state.hasValidReaderConnected,
              shouldShowUnresolved = true,
            )
          } else {
            InMiryo(
              balance = Money(it.balanceBefore.toLong(), input.money.currency),
              hasValidReaderConnected = true,
              shouldShowUnresolved = true,
            )
          }
          performEnterState(
            state,
            newMiryoState,
            "Miryo Network Error"
          )
        }

        is TmnPaymentInteractionEvent.Result.MiryoResult.TmnErrorInMiryo -> {
          val newMiryoState = if (state is InMiryo) {
            InMiryo(
              balance = state.balance,
              hasValidReaderConnected = state.hasValidReaderConnected,
              shouldShowUnresolved = true,
            )
          } else {
            InMiryo(
              balance = Money(it.balanceBefore.toLong(), input.money.currency),
              hasValidReaderConnected = true,
              shouldShowUnresolved = true,
            )
          }
          performEnterState(
            state,
            newMiryoState,
            "Miryo TMN Error"
          )
        }

        is TmnPaymentInteractionEvent.CardWriteStarted -> {
          // The connection and transaction IDs stay in danglingMiryo until a payment completion or
          // a Miryo exit clears them. The state does not change.
          danglingMiryo.writeLastMiryo(it.connectionId, it.transactionid)
          performNoAction("handleTmnEvents", state, it)
        }

        // Emits the reader-cancel output directly, without logging a state transition.
        TmnPaymentInteractionEvent.Result.TerminalResult.TmnPaymentCanceled -> {
          setOutputReaderCancel()
        }

        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          // A failure to start the interaction is only logged, and the state stays as it is.
          performNoAction("handleTmnEvents", state, it)
        }

        is TmnPaymentInteractionEvent.Request.AuthRequest -> {
          // && binds tighter than ||, so the first branch matches either idle-waiting-for-tap or
          // CancelRequested. Both start ProcessingPayment with no display request, no balance and
          // fromMiryo false. From InMiryo, the auth data is logged and ProcessingPayment keeps the
          // Miryo balance with fromMiryo true. Any other state ignores the request.
          when {
            state is PaymentIdle && state.idleType == PaymentIdle.EmoneyIdleType.WaitingForTap ||
              state is CancelRequested -> {
              performEnterState(
                state,
                ProcessingPayment(null, null, false),
                "Received auth data from reader"
              )
            }
            state is InMiryo -> {
              analytics.logEvent(
                EmoneyActionEvent.EmoneyAuthDataEvent(state.toLogString())
              )
              performEnterState(
                state,
                ProcessingPayment(null, state.balance, true),
                "Miryo Received auth data from reader"
              )
            }
            else -> {
              performNoAction("handleTmnEvents", state, it)
            }
          }
        }

        is TmnPaymentInteractionEvent.Request.DisplayRequest -> {
          handleDisplayRequest(state, it, input)
        }
        else -> WorkflowAction.noAction()
      }
    }
  }

  /**
   * Routes a display request by state. WaitingForTap and CancelRequested use the before-tap rules,
   * and ProcessingPayment and WaitingForRetap use the processing rules. The ReaderDisconnected
   * idle type, InMiryo and every other state only log a no-action event.
   */
  private fun handleDisplayRequest(
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent,
    input: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput> {
    return when {
      state is PaymentIdle -> {
        if (state.idleType == PaymentIdle.EmoneyIdleType.WaitingForTap) {
          handleDisplayRequestForBeforeTap(state, event, input)
        } else {
          performNoAction("handleDisplayRequest", state, event)
        }
      }

      state is ProcessingPayment || state is WaitingForRetap -> {
        handleDisplayRequestForProcessing(state, event, input)
      }

      state is CancelRequested -> {
        handleDisplayRequestForBeforeTap(state, event, input)
      }

      state is InMiryo -> {
        performNoAction("handleDisplayRequest", state, event)
      }

      else -> {
        performNoAction("handleDisplayRequest", state, event)
      }
    }
  }

  /**
   * Maps a display message during processing to the next state. The checks run in order, so
   * TMN_MSG_DIFFERENT_CARD becomes WaitingForRetap even though isTMNDisplayMessageRetryableError
   * also lists it. A non-DisplayRequest event, or the settle message below, is only logged.
   */
  private fun handleDisplayRequestForProcessing(
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent,
    input: EmoneyPaymentProcessingInput,
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    return if (event is TmnPaymentInteractionEvent.Request.DisplayRequest &&
      // There is a potential race condition we handle.
      !event.isPossibleTmnCompleteRaceCondition()
    ) {
      val tmnMessage = event.displayMessage
      // The balance is converted once and reused by the retryable and fatal states.
      val balance = event.balance.toMoney(input.money.currency)
      val nextState = when {
        tmnMessage == TmnMessage.TMN_MSG_CANCEL -> {
          CancelRequested
        }

        // The event is stored so render can pick the online or generic screen. fromMiryo carries
        // over only from an existing ProcessingPayment, so from WaitingForRetap it becomes false.
        tmnMessage == TmnMessage.TMN_MSG_PROCESSING_TRANSACTION ||
          tmnMessage == TmnMessage.TMN_MSG_ONLINE_PROCESSING -> {
          ProcessingPayment(
            event,
            balance,
            (state as? ProcessingPayment)?.fromMiryo ?: false
          )
        }

        tmnMessage == TmnMessage.TMN_MSG_RETAP_WAITING -> {
          WaitingForRetap(errorReason = EmoneyRetryableErrorReason.EmoneyRetapWaiting(input.brand, false))
        }

        tmnMessage == TmnMessage.TMN_MSG_DIFFERENT_CARD -> {
          WaitingForRetap(errorReason = EmoneyRetryableErrorReason.EmoneyDifferentCard(input.brand, false))
        }

        // Keeps the current state, but still logs it through performEnterState as a transition.
        tmnMessage == TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS -> {
          state
        }

        isTMNDisplayMessageRetryableError(tmnMessage) -> {
          RetryableError(
            errorMessage = tmnMessage.toRetryableErrorReason(
              brand = input.brand,
              isCheckBalance = false,
              balance = balance
            ),
            balance = balance
          )
        }

        else -> {
          // Any message not matched above ends the payment as UnsupportedPaymentProcessingState.
          // That includes TMN_MSG_WAITING, which the before-tap rules accept.
          FatalError(
            errorMessage = EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
            balance = balance
          )
        }
      }

      // Transition to the next state as directed by the TMN message.
      performEnterState(state, nextState, tmnMessage)
    } else {
      performNoAction("handleDisplayRequestForProcessing", state, event)
    }
  }

  /**
   * Maps a display message before the card is tapped. Cancel leads to CancelRequested, and waiting
   * leads to WaitingForTap, which also brings CancelRequested back to idle. Retryable messages
   * lead to RetryableError, and anything else to FatalError. Unlike the processing rules, it has
   * no settle-message check and no retap or processing cases.
   */
  private fun handleDisplayRequestForBeforeTap(
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent,
    input: EmoneyPaymentProcessingInput
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    return if (event is TmnPaymentInteractionEvent.Request.DisplayRequest) {
      val balance = event.balance.toMoney(input.money.currency)

      val tmnMessage: TmnMessage = event.displayMessage
      val nextState = when {
        tmnMessage == TmnMessage.TMN_MSG_CANCEL -> {
          CancelRequested
        }

        tmnMessage == TmnMessage.TMN_MSG_WAITING -> {
          PaymentIdle(PaymentIdle.EmoneyIdleType.WaitingForTap)
        }

        isTMNDisplayMessageRetryableError(tmnMessage) -> {
          RetryableError(
            errorMessage = tmnMessage.toRetryableErrorReason(
              brand = input.brand,
              isCheckBalance = false,
              balance = balance
            ),
            balance = balance
          )
        }

        else -> {
          FatalError(
            errorMessage = EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedPaymentProcessingState,
            balance = balance
          )
        }
      }

      // Transition to the next state as directed by the TMN message.
      performEnterState(state, nextState, tmnMessage)
    } else {
      performNoAction("handleDisplayRequestForBeforeTap", state, event)
    }
  }

  /**
   * The worker key ends with networkAttempts, so each raised count runs a new request. Success
   * stores both the converted payment and the raw connectPayment, and a non-null payment stops
   * further retrieval in render. Server and network failures keep serverId, so the retry asks for
   * the same payment again. Any other failure leaves the state untouched, and the finished worker
   * under the same key is not run again.
   */
  private fun handleGetPaymentRequest(
    renderContext: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    paymentId: String
  ) {
    renderContext.runningWorker(
      Worker.from {
        paymentServiceClient.getPayment(paymentId)
      },
      "$GET_PAYMENT_WORKER_KEY${currentState.networkAttempts}"
    ) { result ->
      when (result) {
        is GetPaymentResult.SuccessfulGetPayment -> performEnterState(
          currentState,
          ReaderPaymentComplete(
            serverId = currentState.serverId,
            fromMiryo = currentState.fromMiryo,
            remainingBalance = currentState.remainingBalance,
            payment = result.connectPayment.toPayment(),
            connectPayment = result.connectPayment,
            networkAttempts = currentState.networkAttempts + 1
          ),
          "Successfully retrieved payment"
        )
        is GetPaymentResult.GetPaymentFailure -> when (result) {
          is GetPaymentResult.GetPaymentFailure.ServerError,
          is GetPaymentResult.GetPaymentFailure.NetworkError -> performEnterState(
            currentState,
            ReaderPaymentComplete(
              serverId = currentState.serverId,
              fromMiryo = currentState.fromMiryo,
              remainingBalance = currentState.remainingBalance,
              payment = null,
              connectPayment = null,
              networkAttempts = currentState.networkAttempts + 1
            ),
            "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
          )
          else -> performNoAction(
            currentState,
            currentState,
            "Failed to retrieved payment. Fatal server error: $result"
          )
        }
      }
    }
  }

  /**
   * Retrieves the payment proposal and records its payment ID as the server ID of
   * [currentState].
   */
  private fun handleGetPaymentProposalRequest(
    renderContext: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    proposalId: String,
  ) {
    // On success the proposal's paymentId becomes serverId, so the next render calls
    // handleGetPaymentRequest. For example, count 0 succeeds, the count becomes 1, and the next
    // worker runs under "get-payment-worker-key1". Server and network failures keep serverId null,
    // so the proposal is requested again.
    renderContext.runningWorker(
      Worker.from {
        paymentServiceClient.getPaymentProposal(proposalId)
      },
      "$GET_PAYMENT_PROPOSAL_WORKER_KEY${currentState.networkAttempts}"
    ) { result ->
      when (result) {
        is GetPaymentProposalResult.SuccessfulGetPaymentProposal -> {
          performEnterState(
            currentState,
            ReaderPaymentComplete(
              serverId = result.paymentProposal.paymentId,
              fromMiryo = currentState.fromMiryo,
              remainingBalance = currentState.remainingBalance,
              payment = null,
              connectPayment = null,
              networkAttempts = currentState.networkAttempts + 1
            ),
            "Successfully retrieved payment"
          )
        }
        is GetPaymentProposalResult.PaymentProposalFailure -> when (result) {
          is GetPaymentProposalResult.PaymentProposalFailure.ServerError,
          is GetPaymentProposalResult.PaymentProposalFailure.NetworkError -> performEnterState(
            currentState,
            ReaderPaymentComplete(
              serverId = null,
              fromMiryo = currentState.fromMiryo,
              remainingBalance = currentState.remainingBalance,
              payment = null,
              connectPayment = null,
              networkAttempts = currentState.networkAttempts + 1
            ),
            "Failed to retrieved payment. Attempt count: ${currentState.networkAttempts}"
          )
          else -> performNoAction(
            currentState,
            currentState,
            "Failed to retrieved payment. Fatal server error: $result"
          )
        }
      }
    }
  }

  /**
   * Turns the TMN message into the transition reason text for the overload below.
   */
  private fun performEnterState(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    displayRequest: TmnMessage,
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    return performEnterState(
      previousState,
      newState,
      transitionReason = "Received TMN message: $displayRequest"
    )
  }

  /**
   * Logs as soon as it is called, which is when the event arrives, before the returned action is
   * applied. currentState is the state captured at render time.
   */
  private fun performEnterState(
    currentState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String,
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    logNewStateEvent(
      previousState = currentState,
      newState = newState,
      transitionReason = transitionReason
    )
    return action("performEnterState", PerformEnterStateHandler(newState))
  }

  /**
   * Used inside an event handler's updater, so it logs against the updater's live state and
   * assigns the new state directly, without building a separate action.
   */
  private fun performHandler(
    updater: WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
      EmoneyPaymentProcessingOutput>.Updater,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String,
  ) {
    logNewStateEvent(updater.state, newState, transitionReason)
    updater.state = newState
  }

  /**
   * Logs the source call, the state and the event's class name, and leaves the state unchanged.
   */
  private fun performNoAction(
    sourceCall: String,
    state: EmoneyPaymentProcessingState,
    event: TmnPaymentInteractionEvent
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    logNoActionEvent(sourceCall, state, event)
    return WorkflowAction.noAction()
  }

  /**
   * Logs a transition whose previous and new states are normally the same, for outcomes that keep
   * the current state. No action follows.
   */
  private fun performNoAction(
    previousState: EmoneyPaymentProcessingState,
    newState: EmoneyPaymentProcessingState,
    transitionReason: String
  ): WorkflowAction<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState,
    EmoneyPaymentProcessingOutput> {
    logNewStateEvent(previousState, newState, transitionReason)
    return WorkflowAction.noAction()
  }

  /**
   * Both log helpers send state and event names through toLogString and asLogString, never the
   * objects themselves.
   */
  private fun logNoActionEvent(sourceCall: String, state: EmoneyPaymentProcessingState, event: TmnPaymentInteractionEvent) {
    analytics.logEvent(
      EmoneyActionEvent.EmoneyNoActionEvent(
        source_call = sourceCall,
        state = state.toLogString(),
        event = event.asLogString()
      ))
  }

  private fun logNewStateEvent(previousState: EmoneyPaymentProcessingState, newState: EmoneyPaymentProcessingState, transitionReason: String) {
    analytics.logEvent(
      EmoneyActionEvent.EmoneyStateTransitionEvent(
        previous_state = previousState.toLogString(),
        new_state = newState.toLogString(),
        transition_reason = transitionReason
      ))
  }

  /**
   * These three helpers only wrap their handlers in named actions. The Miryo variants carry the
   * child's error reason into the handler.
   */
  private fun setOutputReaderCancel() = action("setOutputReaderCancel", ReaderCancelHandler)

  private fun setOutputReaderCancelMiryoAfterRetryableError(
    reason: EmoneyRetryableErrorReason,
  ) = action("setOutputReaderCancelMiryoAfterRetryableError", MiryoAfterRetryableErrorHandler(reason))

  private fun setOutputReaderCancelMiryoAfterFatalError(
    reason: EmoneyFatalError.EmoneyFatalErrorReason,
  ) = action("setOutputReaderCancelMiryoAfterFatalError", MiryoAfterFatalErrorHandler(reason))

  /**
   * Fetches the payment by its server ID, or through the payment proposal when no server ID is
   * known yet.
   */
  private fun retrievePayment(
    renderContext: RenderContext<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingState, EmoneyPaymentProcessingOutput>,
    currentState: ReaderPaymentComplete,
    proposalId: String,
  ) {
    // Chooses the path from the stored serverId, which proposal retrieval may have just filled in.
    val serverId = currentState.serverId
    // An empty ID counts as unknown, the same as null.
    if (!serverId.isNullOrEmpty()) {
      handleGetPaymentRequest(renderContext, currentState, serverId)
    } else {
      handleGetPaymentProposalRequest(renderContext, currentState, proposalId)
    }
  }

  /**
   * The retrieval keys are prefixes with the attempt count appended. The other keys are used as
   * they are.
   */
  companion object {
    /**
     * The side-effect key for cancelling the TMN payment interaction.
     */
    const val KEY_CANCEL_PAYMENT_INTERACTION = "cancel-payment-interaction"

    /**
     * The worker key for running a [TmnPaymentInteractionEvent] worker.
     */
    const val TMN_PAYMENT_INTERACTION_EVENT_WORKER_KEY = "tmn-payment-interaction-event-worker-key"

    /**
     * The key prefix for running a payment retrieval worker.
     */
    const val GET_PAYMENT_WORKER_KEY = "get-payment-worker-key"

    /**
     * The key prefix for running a payment proposal retrieval worker.
     */
    const val GET_PAYMENT_PROPOSAL_WORKER_KEY = "get-payment-proposal-worker-key"

    /**
     * Time-out for the payment confirmation screen to be dismissed.
     */
    const val PAYMENT_CONFIRMATION_AUTO_DISMISS_MS = 5_000L

    /**
     * The worker key for auto-dismissing the payment confirmation screen.
     */
    const val KEY_PAYMENT_CONFIRMATION_DISMISS = "payment-confirmation-auto-dismiss"
  }

  /**
   * Timer after which the payment confirmation screen is dismissed.
   */
  private fun paymentConfirmationDismissWorker(): Worker<Unit> {
    // Emits Unit once after the delay. That single emission triggers the completion action in
    // render.
    return Worker.timer(PAYMENT_CONFIRMATION_AUTO_DISMISS_MS)
  }

  /**
   * No state is persisted, so together with initialState every restart begins at WaitingForTap.
   */
  override fun snapshotState(state: EmoneyPaymentProcessingState): Nothing? = null

  // A settled completion message can arrive together with the TmnPaymentComplete event,
  // so it is not treated as a state transition here.
  private fun TmnPaymentInteractionEvent.Request.DisplayRequest.isPossibleTmnCompleteRaceCondition() =
    displayMessage == TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE

  /**
   * Messages in this list become RetryableError in both mapping functions, and every other
   * unmatched message becomes FatalError. TMN_MSG_DIFFERENT_CARD reaches this check only in the
   * before-tap rules.
   */
  private fun isTMNDisplayMessageRetryableError(tmnMessage: TmnMessage): Boolean =
    when (tmnMessage) {
      TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE,
      TmnMessage.TMN_MSG_SEVERAL_SUICA_CARD,
      TmnMessage.TMN_MSG_READ_ERROR,
      TmnMessage.TMN_MSG_WRITE_ERROR,
      TmnMessage.TMN_MSG_INVALID_CARD,
      TmnMessage.TMN_MSG_DIFFERENT_CARD,
      TmnMessage.TMN_MSG_COMMON_ERROR,
      TmnMessage.TMN_MSG_EXCEEDED_LIMIT_AMOUNT,
      TmnMessage.TMN_MSG_EXPIRED_CARD,
      TmnMessage.TMN_MSG_LOCKED_MOBILE_SERVICE,
      TmnMessage.TMN_MSG_WRONG_CARD_ERROR,
      TmnMessage.TMN_MSG_POLLING_TIMEOUT
      -> true

      else -> false
    }

  /**
   * Returns the balance only for states that carry one as shown here. Idle, CancelRequested,
   * WaitingForRetap and ProcessingPayment give null.
   */
  private fun EmoneyPaymentProcessingState.getBalanceFromState(): Money? {
    return when (this) {
      is EmoneyPaymentProcessingState.ReaderPaymentComplete -> remainingBalance
      is EmoneyPaymentProcessingState.RetryableError -> balance
      is EmoneyPaymentProcessingState.FatalError -> balance
      is EmoneyPaymentProcessingState.InMiryo -> balance
      else -> null
    }
  }

  /**
   * Only the event's simple class name is logged, not its fields.
   */
  private fun TmnPaymentInteractionEvent.asLogString() = javaClass.simpleName
}
