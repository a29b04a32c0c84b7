/*
 * Runs one card payment as a state machine: it starts a reader interaction, waits for a card,
 * authorizes with the server, finishes EMV with the reader and the server, and ends approved or
 * failed. Each render logs the state, registers workers for reader events, readiness, swipes,
 * server calls and timers, and returns a PaymentStatus that carries UI callbacks. Worker results
 * come back as PaymentEngineActions, which move the workflow to its next state, and that state is
 * then rendered in turn. Reader calls go through CardreaderPayments, which is adapted into
 * PaymentInteraction at the end of the file. Server calls go through the create, setEmvData and
 * complete methods of PaymentServiceMessenger.
 */
package com.squareup.sdk.reader2.paymentengine

import android.util.Log

import com.squareup.analytics.Analytics
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.NotReadyReason
import com.squareup.cdx.payment.PaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.CardPresenceChanged
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.AccountSelectionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCanceled
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction
import com.squareup.cdx.payment.PaymentInteractionRequest.EmvPaymentInteraction.TransactionType
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader2.payment.InputMethod
import com.squareup.sdk.reader2.payment.SpecificPaymentParameters
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.DeveloperCanceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.Approved
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.FatalError
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingEmvWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingManualCardEntryWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AuthorizingSwipeWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.AwaitingManualCardEntry
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.CapturingWithServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.EmvProcessing
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.RestartCardreader
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.SendingEmvTagsToServer
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.CardLeftInReader
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.CardRemovedDuringRead
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.FailedSwipe
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.InsertionRequestedFromContactless
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.InsertionRequired
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.LimitExceededInsertCardContactless
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.LimitExceededTryAgainContactless
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.PresentAnotherCardContactless
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.PresentContactlessCardAgain
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.PresentOnlyOneContactlessCard
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.ReinsertionRequested
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestContactlessFromInsert
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestSwipeScheme
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.RequestSwipeTechnical
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.SeePhoneForInstructions
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.Started
import com.squareup.sdk.reader2.paymentengine.PaymentEngineState.InPayment.WaitingForReaderInput.Reason.UnlockPhoneToPay
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.FatalError.FatalErrorReason
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.ProcessingCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Processing.ProcessingReason.ReadingCard
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.RetryableError.RetryableErrorReason
import com.squareup.sdk.reader2.paymentengine.PaymentStatus.Success
import com.squareup.sdk.reader2.services.payment.CompletePaymentParameters
import com.squareup.sdk.reader2.services.payment.CompletePaymentResult
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters.CardPresentOptions
import com.squareup.sdk.reader2.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure.AuthenticationError
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure.Declined
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure.SdkInternalError
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.PaymentFailure.ServerError
import com.squareup.sdk.reader2.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.sdk.reader2.services.payment.PaymentServiceMessenger
import com.squareup.sdk.reader2.services.payment.SetEmvDataParameters
import com.squareup.sdk.reader2.services.payment.SetEmvDataResult
import com.squareup.sdk.reader2.shared.BasedOnEnvironment
import com.squareup.thread.Main
import com.squareup.util.exhaustive

import io.reactivex.BackpressureStrategy.BUFFER
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.reactive.asFlow

import shadow.com.squareup.Card
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.asWorker
import shadow.com.squareup.workflow.runningWorker
import shadow.com.squareup.workflow.rx2.asWorker
import shadow.timber.log.Timber

/**
 * One instance per app scope serves as the PaymentEngine. The props fix the amount and the API
 * parameters for the whole run, and the state holds the current reader interaction. A worker keeps
 * running only while each later render registers it again.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, boundType = PaymentEngine::class)
internal class RealPaymentEngine @Inject constructor(
  @BasedOnEnvironment private val readerMessenger: CardreaderPayments,
  private val serverMessenger: PaymentServiceMessenger,
  private val backgroundObserver: ApplicationStateObserver,
  @Main private val mainScheduler: Scheduler,
  private val analytics: Analytics,
) : StatefulWorkflow<SpecificPaymentParameters, PaymentEngineState, PaymentEngineOutput, PaymentStatus>(),
  PaymentEngine {
  companion object {
    /**
     * The EMV, swipe and manual-entry create calls all use this key. A worker with the same type
     * and key keeps running across renders, so re-rendering an authorizing state does not send the
     * request again.
     */
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
    /**
     * Key for startPayment, used both when the reader interaction first starts and when it
     * restarts.
     */
    const val PAYMENT_INTERACTION_WORKER_KEY = "start-payment"
    /**
     * 30000 ms: a waiting state that is rendered unchanged for 30 s is canceled with the NFC
     * timeout reason.
     */
    const val WAITING_FOR_READER_INPUT_TIMEOUT_MS = 30000L
    /**
     * 30000 ms: a fatal error that stays for 30 s is canceled with UserCanceledAfterFatalError.
     */
    const val FATAL_ERROR_TIMEOUT_MS = 30000L
    /**
     * 2000 ms: how long the Approved state waits before it finishes the payment.
     */
    const val SUCCESS_SCREEN_TIMEOUT_MS = 2000L
    /**
     * 600000 ms: the delay duration sent on EMV create calls when the caller asked for
     * autocomplete, because those calls always go out with autocomplete off and are finished
     * later.
     */
    const val DANGLING_CAPTURE_DELAY_DURATION = 600000L

    /**
     * Default for blockingFirst when the readiness stream completes without emitting. Every
     * channel reads NotConnected, so every readiness check here treats it as having no reader.
     */
    val NOT_READY = InteractionReadiness(
      emvDipReady = NotReady.NotConnected,
      emvTapReady = NotReady.NotConnected,
      swipeReady = NotReady.NotConnected,
      tmnTapReady = NotReady.NotConnected,
      recordReady = NotReady.NotConnected,
      appleVasReady = NotReady.NotConnected
    )
  }

  /**
   * The workflow always begins in Starting. Neither the props nor the snapshot is read, and
   * snapshotState only ever writes an empty snapshot.
   */
  override fun initialState(
    props: SpecificPaymentParameters,
    snapshot: Snapshot?
  ): PaymentEngineState = PaymentEngineState.Starting

  /**
   * Handles the [props], [state], and ends with a [PaymentStatus]
   */
  @Suppress("LoopWhenStatementTooManyBranches", "LongMethod")
  override fun render(
    props: SpecificPaymentParameters,
    state: PaymentEngineState,
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): PaymentStatus {
    // This is logged on every render, including re-renders of an unchanged state, not only on
    // transitions.
    analytics.logEvent(PaymentEngineActionEvent.RenderEvent(state))

    @Suppress("ElseCaseInsteadOfExhaustiveWhen")
    when (state) {
      // Starting has no interaction yet, so none of the InPayment listeners are registered here;
      // handleStarting only launches the reader interaction.
      PaymentEngineState.Starting -> {
        handleStarting(context, props)
      }
      is InPayment -> {
        // These three calls run for every InPayment state before the per-state handler, so
        // backgrounding, reader arrival and reader events are watched at whatever step the payment
        // has reached.
        setupApplicationBackgroundedStateListener(context)
        setupInPaymentActions(context, state, props)
        // Nothing is registered when the state holds no interaction, for example a waiting state
        // entered before any reader was connected.
        setupReaderMessageListener(context, state, props)
        when (state) {
          is WaitingForReaderInput -> {
            handleWaitingForReader(context, state)
          }
          is EmvProcessing -> {
            handleEmvProcessing(context, state)
          }
          is AuthorizingEmvWithServer -> {
            handleEmvAuthorizationWithServer(context, state, props)
          }
          is AuthorizingSwipeWithServer -> {
            handleSwipeAuthorizationWithServer(context, state, props)
          }
          is AuthorizingManualCardEntryWithServer -> {
            handleManualCardEntryAuthorizationWithServer(context, state, props)
          }
          is CapturingWithServer -> {
            handleCapturingWithServer(context, state)
          }
          is SendingEmvTagsToServer -> {
            handleSendingEmvTagsToServer(context, state)
          }
          is RestartCardreader -> {
            handleRestarting(context, state, props)
          }
          is AwaitingManualCardEntry -> {
            handleAwaitingManualCardEntry(context, state, props)
          }
        }
      }
      is Approved -> {
        handleApproved(context, state)
      }
      is FatalError -> {
        handleFatalError(context, state)
      }
    }.exhaustive
    // The status describes the state passed to this render. Actions from the workers above cause a
    // new render with the next state.
    return toPaymentStatus(state, context)
  }

  /**
   * The timer is keyed by the state's hash. Re-renders of the same fatal error keep one running
   * timer, while a state with a different hash starts a new 30 s countdown.
   */
  private fun handleFatalError(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState
  ) {
    // Cancels itself after a timeout
    context.runningWorker(
      Worker.timer(FATAL_ERROR_TIMEOUT_MS, key = state.hashCode().toString()),
      handler = {
        PaymentEngineAction.CancelPayment(
          CanceledReason.UserCanceledAfterFatalError
        )
      }
    )
  }

  /**
   * Built once per engine and reused by every Approved render; each time it starts, it emits Unit
   * after 2000 ms on the main scheduler.
   */
  private val delayWorker: Worker<Unit> =
    Single.just(Unit)
      .delay(SUCCESS_SCREEN_TIMEOUT_MS, TimeUnit.MILLISECONDS, mainScheduler)
      .asWorker()

  private fun handleApproved(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: Approved
  ) {
    // Delays a bit to show the UI success screen before finishing the payment
    context.runningWorker(delayWorker) {
      // Runs once the delay emits and finishes with the payment held by the approved state.
      PaymentEngineAction.FinishSuccessfulPayment(state.payment)
    }
  }

  /**
   * Reached when autocomplete was not requested. The reader's approved EMV data is uploaded for
   * the payment that was already created, and SendEmvTagsResultToAction turns the reply into
   * approval or a fatal error.
   */
  private fun handleSendingEmvTagsToServer(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: SendingEmvTagsToServer
  ) {
    setEmvData(
      context,
      SetEmvDataParameters(
        state.payment.id, // this payment id is the payment from create
        emv_data = state.emvDataFromReader
      )
    ) { result ->
      SendEmvTagsResultToAction(result)
    }
  }

  /**
   * Reached when autocomplete was requested. It completes the payment that was created with
   * autocomplete off, sends the reader's EMV data along, and passes the result to
   * HandleCapturingWithServer.
   */
  private fun handleCapturingWithServer(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: CapturingWithServer
  ) {
    completePayment(
      context,
      CompletePaymentParameters(
        state.payment.id, // this payment id is from the successful call to create
        state.emvDataFromReader
      )
    ) {
      HandleCapturingWithServer(it)
    }
  }

  private fun handleSwipeAuthorizationWithServer(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: AuthorizingSwipeWithServer,
    props: SpecificPaymentParameters
  ) {
    // Blocks the render until the readiness stream yields a value. The result is true only when
    // the EMV dip channel reports NotReady.InPayment; for example, a dip reader busy with this
    // interaction gives isEmvReaderPresent = true.
    val emvInPayment = readerMessenger.readerReadiness.blockingLatest().iterator().next()
      .emvDipReady is NotReady.InPayment

    val cardPresentOption = CardPresentOptions(
      isEmvReaderPresent = emvInPayment,
      fallbackType = FallbackType.NONE
    )

    // Creates the payment from the swipe's auth data and passes the caller's parameters unchanged,
    // autocomplete included.
    createPayment(
      context,
      CreatePaymentParameters(
        paymentParameters = props,
        cardPresentOptions = cardPresentOption,
        data = state.authDataFromReader,
        inputMethod = InputMethod.SWIPE,
      )
    ) { result ->
      Timber.d("Swipe auth result: %s", result)
      // On success the interaction is canceled before the payment is approved, and the null-safe
      // call skips the cancel when no interaction is held. Every failure goes through
      // handleAuthError.
      when (result) {
        is SuccessfulPayment -> {
          // Close the reader interaction
          state.paymentInteraction?.sendAction(PaymentInteractionAction.Cancel)
          PaymentEngineAction.Approve(result.payment)
        }
        is PaymentFailure -> handleAuthError(result)
      }
    }
  }

  private fun handleManualCardEntryAuthorizationWithServer(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: AuthorizingManualCardEntryWithServer,
    props: SpecificPaymentParameters
  ) {
    // Same readiness check as the swipe path; it also blocks until the stream yields a value.
    val emvInPayment = readerMessenger.readerReadiness.blockingLatest().iterator().next()
      .emvDipReady is NotReady.InPayment

    val cardPresentOption = CardPresentOptions(
      isEmvReaderPresent = emvInPayment,
      fallbackType = FallbackType.NONE
    )

    // Sends the raw card bytes with the MANUAL_ENTRY input method and no fallback.
    createPayment(
      context,
      CreatePaymentParameters(
        paymentParameters = props,
        cardPresentOptions = cardPresentOption,
        data = state.cardBytes,
        inputMethod = InputMethod.MANUAL_ENTRY,
      )
    ) { result ->
      Timber.d("Manual Card Entry auth result: %s", result)
      // Unlike the swipe path, success here approves without sending any action to a reader
      // interaction.
      when (result) {
        is SuccessfulPayment -> {
          PaymentEngineAction.Approve(result.payment)
        }
        is PaymentFailure -> handleAuthError(result)
      }
    }
  }

  @Suppress("UNUSED_PARAMETER")
  private fun handleAwaitingManualCardEntry(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: AwaitingManualCardEntry,
    props: SpecificPaymentParameters
  ) {
    startManualEntryFlow(context) {
      HandleAwaitingManualCardEntry(it)
    }
  }

  /**
   * The EMV create request always goes out with autocomplete off and isEmvReaderPresent true, and
   * it keeps the same idempotency key. The payment is finished later, by capture or by tag upload,
   * once the card approves the server's response.
   */
  private fun handleEmvAuthorizationWithServer(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: AuthorizingEmvWithServer,
    props: SpecificPaymentParameters
  ) {
    // If the apiParameters has autocomplete set to `true`, override delay_duration to 10 minutes
    val delayDuration: Long? = if (props.apiParameters.autocomplete) {
      // Example: with autocomplete = true the delay sent is 600000 ms; with autocomplete = false
      // the caller's delayDuration passes through, and it may be null.
      DANGLING_CAPTURE_DELAY_DURATION
    } else {
      props.apiParameters.delayDuration
    }

    // Override autocomplete to false
    createPayment(
      context,
      CreatePaymentParameters(
        paymentParameters = SpecificPaymentParameters(
          props.apiParameters.buildUpon()
            .autocomplete(false)
            .delayDuration(delayDuration)
            .build(),
          props.idempotencyKey
        ),
        cardPresentOptions = CardPresentOptions(
          isEmvReaderPresent = true,
          fallbackType = FallbackType.NONE
        ),
        data = state.authDataFromReader,
        inputMethod = state.inputMethod,
      )
    ) { result ->
      Timber.d("EMV auth result: %s", result)
      // Success does not approve yet. It hands the server response to the reader, and the card's
      // later PaymentApprovedByCard event decides the next step.
      when (result) {
        is SuccessfulPayment -> {
          PaymentEngineAction.SendSuccessfulAuthToReader(result)
        }
        is PaymentFailure -> handleAuthError(result)
      }
    }
  }

  private fun handleEmvProcessing(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: EmvProcessing
  ) {
    // Only AuthorizationReceived does work here. Its side-effect worker is keyed, so the
    // authorization is sent once per stay in this state and not on every render. In CardInserted
    // the engine waits for events from the reader listener.
    when (state.reason) {
      is EmvProcessing.Reason.AuthorizationReceived -> {
        // Hands the server authorization to the reader
        context.runningWorker(
          Worker.createSideEffect {
            val authorization = state.reason as EmvProcessing.Reason.AuthorizationReceived
            // Sends nothing when the state holds no interaction.
            state.paymentInteraction?.sendAction(
              PaymentInteractionAction.AuthorizeWithResponseData(authorization.authDataFromServer)
            )
          },
          "sendAuthData"
        )
      }
      EmvProcessing.Reason.CardInserted -> {
        // no-op
      }
    }
  }

  @Suppress("ComplexMethod", "LongMethod")
  private fun setupReaderMessageListener(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState,
    props: SpecificPaymentParameters
  ) {
    // The cast holds because render calls this only for InPayment states. Each reader event
    // becomes exactly one action for the workflow, or an exception for event kinds not handled
    // here.
    listenForReaderMessages(context, (state as InPayment).paymentInteraction) { message ->
      Timber.d("EMV message from reader: %s", message)
      when (message) {
        // The card approved the server authorization
        is PaymentInteractionEvent.Result.PaymentApprovedByCard -> when (state) {
          is EmvProcessing -> {
            // Only AuthorizationReceived carries the created payment that the next server call
            // needs. An approval under any other EMV reason, or in any other state, is therefore
            // treated as an illegal state.
            if (state.reason !is EmvProcessing.Reason.AuthorizationReceived) {
              throw IllegalStateException(
                "Should not receive auth approved message from the reader outside of the auth" +
                  " received state."
              )
            }
            val payment = state.reason.payment
            // The choice comes from the caller's props, not from the request sent to the server,
            // because that request always had autocomplete turned off.
            if (props.apiParameters.autocomplete) {
              // Autocomplete was requested: capture the authorized payment
              PaymentEngineAction.CapturePayment(message, payment)
            } else {
              // Send the EMV data to the server
              PaymentEngineAction.SendEmvTags(message, payment)
            }
          }
          else -> throw IllegalStateException(
            "Should not receive auth approved message from the reader outside of the auth" +
              " received state."
          )
        }
        is EmvAuthRequest -> PaymentEngineAction.AuthorizeCard(message)
        is AccountSelectionRequired -> throw NotImplementedError()
        is CardPresenceChanged -> if (message.present) {
          // A card arriving starts EMV processing. A removal is ignored here; removals are handled
          // through the InsertCard card action below.
          PaymentEngineAction.BeginEmvProcessing
        } else {
          WorkflowAction.noAction()
        }
        is Request.PinRequest -> throw NotImplementedError()
        is Request.ApplicationSelectionRequired -> throw NotImplementedError()
        is Request.SwipePassthrough -> throw NotImplementedError()
        is CardActionRequired -> {
          when (message.cardAction) {
            CardAction.None,
            CardAction.SwipeAgain ->
              throw NotImplementedError()
            // InsertCard changes nothing while the engine is already waiting. In EMV processing or
            // EMV authorization it becomes a card-removed retry only when the state needs the card
            // to stay present; otherwise that step continues. In any other state it always becomes
            // a card-removed retry.
            CardAction.InsertCard -> when (state) {
              is WaitingForReaderInput -> WorkflowAction.noAction()
              is EmvProcessing -> {
                if (state.cardPresenceRequired) {
                  PaymentEngineAction.RetryableError(
                    WaitingForReaderInput.Reason.CardRemovedDuringRead
                  )
                } else {
                  WorkflowAction.noAction()
                }
              }
              is AuthorizingEmvWithServer -> {
                if (state.cardPresenceRequired) {
                  PaymentEngineAction.RetryableError(
                    WaitingForReaderInput.Reason.CardRemovedDuringRead
                  )
                } else {
                  WorkflowAction.noAction()
                }
              }
              else -> PaymentEngineAction.RetryableError(
                WaitingForReaderInput.Reason.CardRemovedDuringRead
              )
            }
            // Skips the prompt when the engine is already waiting because the card was removed
            // mid-read, so that reason is not replaced by a plain reinsertion request.
            CardAction.ReinsertCard -> {
              if (state is WaitingForReaderInput && state.reason == CardRemovedDuringRead) {
                WorkflowAction.noAction()
              } else {
                PaymentEngineAction.RetryableError(
                  WaitingForReaderInput.Reason.ReinsertionRequested
                )
              }
            }

            // From here on, each card action maps to one retry reason, and toPaymentStatus later
            // turns that reason into the matching RetryableErrorReason.
            CardAction.RequestSwipeTechnical -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.RequestSwipeTechnical
            )
            CardAction.RequestSwipeScheme -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.RequestSwipeScheme
            )
            CardAction.ContactlessPresentOnlyOne -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.PresentOnlyOneContactlessCard
            )
            CardAction.InsertFromContactless -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.InsertionRequestedFromContactless
            )
            CardAction.ContactlessUnlockPhoneToPay -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.UnlockPhoneToPay
            )
            CardAction.ContactlessSeePhone -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.SeePhoneForInstructions
            )
            // A contactless error that asks to try again is ignored and leaves the current state
            // as it is.
            CardAction.ContactlessErrorTryAgain -> WorkflowAction.noAction()
            CardAction.ContactlessErrorTryAnotherCard -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.PresentAnotherCardContactless
            )
            CardAction.ContactlessCardLimitExceededTryAnotherCard -> PaymentEngineAction
              .RetryableError(
                WaitingForReaderInput.Reason.LimitExceededTryAgainContactless
              )
            CardAction.ContactlessLimitExceededInsertCard -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.LimitExceededInsertCardContactless
            )
            CardAction.RequestTap -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.RequestContactlessFromInsert
            )
            CardAction.IssuerRequestedPresentCardAgain -> PaymentEngineAction.RetryableError(
              WaitingForReaderInput.Reason.PresentContactlessCardAgain
            )
          }
        }
        is PaymentInteractionEvent.FatalError.ErrorStartingPayment -> when (message.reason) {
          // These five start failures all go back to waiting for a reader with the Started reason.
          NotReadyReason.NONE,
          NotReadyReason.NO_READER,
          NotReadyReason.BLOCKING_FWUP,
          NotReadyReason.NO_SECURE_SESSION,
          NotReadyReason.PAYMENT_IN_PROGRESS ->
            PaymentEngineAction.WaitForReaderToBeConnected(WaitingForReaderInput.Reason.Started)
          // A stale dip waits with CardLeftInReader, which the status shows as
          // CardLeftInReaderRequestReinsertion.
          NotReadyReason.STALE_DIP ->
            PaymentEngineAction.WaitForReaderToBeConnected(WaitingForReaderInput.Reason.CardLeftInReader)

          NotReadyReason.TOO_MANY_READERS -> {
            TODO()
          }

          NotReadyReason.MULTIPLE_CARDS_DIPPED -> {
            TODO()
          }

          NotReadyReason.NO_NETWORK_CONNECTION -> {
            TODO()
          }
        }
        is PaymentCanceled ->
          // Handle based on the state.
          when {
            // A cancel from the reader while waiting returns to waiting with the same reason, so
            // the prompt does not change.
            state is WaitingForReaderInput -> PaymentEngineAction.WaitForReaderToBeConnected(
              state.reason
            )
            state is FatalError || state is Approved -> WorkflowAction.noAction()
            else -> PaymentEngineAction.ShowFatalError(
              FatalError.Reason.CanceledByReader(
                TerminatedReason.GenericDecline
              )
            )
          }
        is PaymentTerminated -> when (message.terminatedReason) {
          // Only an NFC timeout ends as a plain cancel. Every other terminated reason becomes a
          // fatal error that carries the reader's reason.
          TerminatedReason.NfcTimeout -> PaymentEngineAction.CancelPayment(
            CanceledReason.NfcTimeout
          )
          else ->
            PaymentEngineAction.ShowFatalError(
              FatalError.Reason.CanceledByReader(
                message.terminatedReason
              )
            )
        }

        is InteractionEvent.FatalError.ErrorStartingInteraction ->
          PaymentEngineAction.WaitForReaderToBeConnected(
            if (message.reason == NotReady.StaleDippedCard) CardLeftInReader else Started
          )
        is PaymentInteractionEvent.FatalError.ReaderBecameUnavailable,
        is InteractionEvent.FatalError.ReaderBecameUnavailable -> {
          // While waiting, losing the reader is fatal only if no channel is still ready. For
          // example, if dip is lost but tap is still Ready, the engine keeps waiting with the same
          // reason. In any other state the loss is fatal at once.
          if (state is WaitingForReaderInput) {
            // blockingFirst blocks until the stream emits. If the stream completes empty it
            // returns NOT_READY, which leads to the fatal branch.
            val readiness = readerMessenger.readerReadiness.blockingFirst(NOT_READY)
            if (readiness.emvDipReady !is Ready &&
              readiness.emvTapReady !is Ready &&
              readiness.swipeReady !is Ready &&
              readiness.tmnTapReady !is Ready
            ) {
              PaymentEngineAction.ShowFatalError(FatalError.Reason.CardReaderRemoved)
            } else {
              PaymentEngineAction.WaitForReaderToBeConnected(state.reason)
            }
          } else {
            PaymentEngineAction.ShowFatalError(FatalError.Reason.CardReaderRemoved)
          }
        }
        else -> throw NotImplementedError()
      }
    }
  }

  /**
   * Each render of a waiting state sets up three things: a 30 s cancel timer keyed by the state's
   * hash, a watch for every reader going away (only if one is ready now), and the swipe listener.
   */
  private fun handleWaitingForReader(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: WaitingForReaderInput
  ) {
    // Cancels itself after a timeout
    context.runningWorker(
      Worker.timer(
        WAITING_FOR_READER_INPUT_TIMEOUT_MS,
        key = state.hashCode().toString()
      ),
      handler = {
        PaymentEngineAction.CancelPayment(CanceledReason.NfcTimeout)
      }
    )

    // A single synchronous readiness read decides whether to watch for reader removal.
    val readiness = readerMessenger.readerReadiness.blockingFirst(NOT_READY)

    // If nothing is ready on entry, no removal watch starts. While no interaction is held, reader
    // arrival is watched in setupInPaymentActions instead.
    if (readiness.emvDipReady is Ready ||
      readiness.emvTapReady is Ready ||
      readiness.swipeReady is Ready ||
      readiness.tmnTapReady is Ready
    ) {
      val isNotReady: InteractionReadiness.() -> Boolean = {
        emvDipReady !is Ready &&
          emvTapReady !is Ready &&
          swipeReady !is Ready &&
          tmnTapReady !is Ready
      }
      // Fires on each later readiness value in which all four channels are not ready, and ends the
      // wait with a reader-removed fatal error.
      context.runningWorker(
        readerMessenger.readerReadiness
          .filter {
            it.isNotReady()
          }
          .toFlowable(BUFFER)
          .asFlow()
          .asWorker(),
        "readersNotReady"
      ) {
        PaymentEngineAction.ShowFatalError(FatalError.Reason.CardReaderRemoved)
      }
    }

    // A new SwipeEventToAction is built on each render from the current state, so the fallback
    // type comes from the waiting reason that this render sees.
    listenForSwipeEvents(context) { swipe ->
      SwipeEventToAction(state)(swipe)
    }
  }

  /**
   * Launches the reader interaction; once it exists, StartPayment moves the engine into the
   * payment with the Started reason.
   */
  private fun handleStarting(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    props: SpecificPaymentParameters
  ) {
    startPayment(context, props) { paymentInteraction ->
      PaymentEngineAction.StartPayment(props, paymentInteraction, WaitingForReaderInput.Reason.Started)
    }
  }

  /**
   * Sends Cancel to the old interaction directly during render, then starts a new interaction that
   * keeps the restart's reason, so the prompt shown before the restart carries over.
   */
  private fun handleRestarting(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: RestartCardreader,
    props: SpecificPaymentParameters
  ) {
    // terminate all previous interactions
    state.paymentInteraction?.sendAction(PaymentInteractionAction.Cancel)

    // Restart the payment interaction
    startPayment(context, props) { paymentInteraction ->
      PaymentEngineAction.StartPayment(props, paymentInteraction, state.reason)
    }
  }

  // Listen for readers being plugged in, and take action if the payment is active
  private fun setupInPaymentActions(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    state: InPayment,
    props: SpecificPaymentParameters,
  ) {
    // If there is already a payment interaction, we don't need to monitor the readers in any way.
    if (state.paymentInteraction != null) {
      return
    }

    // Only a waiting state without an interaction watches readiness. The first readiness value
    // with tap Ready starts the interaction.
    when (state) {
      is WaitingForReaderInput -> {
        context.runningWorker(
          readerMessenger.readerReadiness
            .filter { it.emvTapReady is Ready }
            .toFlowable(BUFFER)
            .asFlow()
            .asWorker(),
          "readerReadiness"
        ) {
          Timber.d("New reader connected, starting payment")
          // The interaction is started synchronously inside the handler, unlike startPayment,
          // which starts it only when its worker runs.
          readerMessenger.startPaymentInteraction(
            EmvPaymentInteraction(
              transactionType = TransactionType.Payment,
              currentTimeMillis = System.currentTimeMillis(),
              amountAuthorized = props.apiParameters.amountMoney.amount
            )
          ).let { paymentInteraction ->
            PaymentEngineAction.StartPayment(props, paymentInteraction, state.reason)
          }
        }
      }
      else -> {}
    }
  }

  private fun setupApplicationBackgroundedStateListener(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ) {
    // Registered for every InPayment state. PAUSED cancels with UserCanceled, and any other
    // lifecycle state does nothing.
    context.runningWorker(
      backgroundObserver.backgroundedState
        .toFlowable(BUFFER)
        .asFlow()
        .asWorker(),
      "",
      handler = { backgroundState: ApplicationStateObserver.State ->
        if (backgroundState == ApplicationStateObserver.State.PAUSED) {
          PaymentEngineAction.CancelPayment(CanceledReason.UserCanceled)
        } else {
          WorkflowAction.noAction()
        }
      }
    )
  }
  /**
   * Given to the UI in Starting statuses; each call sends one PayByManualCardEntry action with the
   * card description and its raw bytes.
   */
  private fun payByManualEntryHandler(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): (CardDescription, ByteArray) -> Unit =
    { card, cardData ->
      context.actionSink.send(
        PaymentEngineAction.PayByManualCardEntry(
          card,
          cardData
        )
      )
    }

  /**
   * Given to the UI in Starting statuses; each call sends one BeginManualEntryProcessing action.
   */
  private fun manualEntryFlowHandler(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): () -> Unit = { context.actionSink.send(PaymentEngineAction.BeginManualEntryProcessing) }
  private fun startManualEntryFlow(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    handler: (Card) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    // Does nothing
  }

  /**
   * A new callback is built on each render, and its cancel reason is fixed when it is built: for
   * example, DeveloperCanceled before any card prompt and UserCanceled during a retry prompt.
   */
  private fun cancelHandler(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    reason: CanceledReason
  ): () -> Unit = { context.actionSink.send(PaymentEngineAction.CancelPayment(reason)) }

  /**
   * Called with the state of the current render; states that hold a reason delegate to the
   * overload for that reason.
   */
  @Suppress("ComplexMethod", "LongMethod")
  private fun toPaymentStatus(
    state: PaymentEngineState,
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): PaymentStatus {
    return when (state) {
      // Starting offers cancel as DeveloperCanceled, plus the two manual-entry callbacks.
      PaymentEngineState.Starting -> PaymentStatus.Starting(cancelHandler(context, DeveloperCanceled), payByManualEntryHandler(context), manualEntryFlowHandler(context))
      is AuthorizingEmvWithServer -> Processing(
        Authorizing(
          v2PaymentsCard = null,
          inputMethod = state.inputMethod,
          cardPresenceRequired = state.cardPresenceRequired,
        )
      )
      is AuthorizingManualCardEntryWithServer -> Processing(
        Authorizing(
          state.v2PaymentsCard,
          inputMethod = InputMethod.MANUAL_ENTRY,
          cardPresenceRequired = false, // not applicable for Manual Card Entry
        )
      )
      is SendingEmvTagsToServer -> Processing(ProcessingCard(state.payment.cardDetails.card))
      is AuthorizingSwipeWithServer -> {
        // The swipe status shows the card from the state and never requires card presence.
        Processing(
          Authorizing(
            state.v2PaymentsCard,
            inputMethod = InputMethod.SWIPE,
            cardPresenceRequired = false, // not possible for swipe
          )
        )
      }
      is CapturingWithServer -> Processing(ProcessingCard(state.payment.cardDetails.card))
      is Approved -> Success(state.payment.cardDetails.card)
      is EmvProcessing -> toPaymentStatus(state.reason)

      is WaitingForReaderInput -> toPaymentStatus(state.reason, context)
      is FatalError -> toPaymentStatus(state.reason, context)
      is RestartCardreader -> toPaymentStatus(state.reason, context)
      is AwaitingManualCardEntry -> Processing(
        ProcessingReason.ManualEntryInProgress
      )
    }
  }

  private fun toPaymentStatus(
    reason: WaitingForReaderInput.Reason,
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): PaymentStatus {
    // Example: Started gives DeveloperCanceled and a Starting status; any other reason, such as
    // FailedSwipe, gives UserCanceled and a RetryableError.
    val cancelReason = if (reason is Started) {
      DeveloperCanceled
    } else {
      UserCanceled
    }
    return when (reason) {
      is Started -> PaymentStatus.Starting(
        cancelHandler(context, cancelReason),
        payByManualEntryHandler(context),
        manualEntryFlowHandler(context)
      )
      else -> RetryableError(
        when (reason) {
          is FailedSwipe -> RetryableErrorReason.FailedSwipe
          // The outer when already handles Started, so this branch only completes the match over
          // every reason.
          Started -> throw IllegalStateException("Started should already be handled!")
          InsertionRequired -> RetryableErrorReason.InsertionRequired
          RequestSwipeTechnical -> RetryableErrorReason.RequestFallbackSwipeTechnical
          RequestSwipeScheme -> RetryableErrorReason.RequestFallbackSwipeScheme
          // A card removed during the read is shown as removed before authorization.
          CardRemovedDuringRead -> RetryableErrorReason.CardRemovedBeforeAuth
          ReinsertionRequested -> RetryableErrorReason.RequestReinsertion
          PresentOnlyOneContactlessCard -> RetryableErrorReason.ContactlessOnlyOneCard
          InsertionRequestedFromContactless -> RetryableErrorReason.ContactlessRequestInsertion
          UnlockPhoneToPay -> RetryableErrorReason.ContactlessUnlockPhone
          SeePhoneForInstructions -> RetryableErrorReason.ContactlessSeePhoneForInstructions
          PresentContactlessCardAgain -> RetryableErrorReason.ContactlessPresentCardAgain
          PresentAnotherCardContactless -> RetryableErrorReason.ContactlessPresentAnotherCard
          LimitExceededTryAgainContactless -> {
            RetryableErrorReason.ContactlessLimitExceededTryAgain
          }
          RequestContactlessFromInsert -> RetryableErrorReason.RequestTapFromInsert
          LimitExceededInsertCardContactless -> {
            RetryableErrorReason.ContactlessLimitExceededInsert
          }
          CardLeftInReader -> RetryableErrorReason.CardLeftInReaderRequestReinsertion
        },
        cancelHandler = cancelHandler(context, cancelReason)
      )
    }
  }

  private fun toPaymentStatus(
    reason: FatalError.Reason,
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>
  ): PaymentStatus.FatalError {
    // Invalid parameters cancel with the error's text; every other fatal reason cancels with
    // UserCanceledAfterFatalError.
    val cancelReason = when (reason) {
      is FatalError.Reason.InvalidRequestParameters -> {
        UserCanceledAfterInvalidParamsError(reason.error.toString())
      }
      else -> UserCanceledAfterFatalError
    }
    // Server-side reasons map onto DeclinedByServer: a decline passes its error code, invalid
    // parameters also pass their code, and an expired session passes a fixed message.
    return PaymentStatus.FatalError(
      when (reason) {
        FatalError.Reason.AuthorizationError -> FatalErrorReason.AuthFailure
        is FatalError.Reason.AuthorizationDeclineByServer -> FatalErrorReason.DeclinedByServer(
          reason.error.code
        )
        is FatalError.Reason.CaptureError -> FatalErrorReason.CaptureFailure
        FatalError.Reason.CardReaderRemoved -> FatalErrorReason.ReaderRemoved
        FatalError.Reason.NetworkError -> FatalErrorReason.NetworkError
        is FatalError.Reason.SessionExpired -> FatalErrorReason.DeclinedByServer("auth token expired")
        is FatalError.Reason.CanceledByReader -> FatalErrorReason.CanceledByReader(
          reason.terminatedReason
        )
        is FatalError.Reason.InvalidRequestParameters -> FatalErrorReason.DeclinedByServer(
          reason.error.code
        )
        is FatalError.Reason.PaymentAccountAuthorizationError -> {
          FatalErrorReason.PaymentAccountNotAuthorizedFailure(
            reason.error.details
          )
        }
      },
      cancelHandler = cancelHandler(context, cancelReason)
    )
  }

  private fun toPaymentStatus(
    reason: EmvProcessing.Reason
  ): PaymentStatus.Processing =
    when (reason) {
      // CardInserted shows that the card is being read. After authorization, the status shows the
      // card from the created payment.
      EmvProcessing.Reason.CardInserted -> Processing(ReadingCard)
      is EmvProcessing.Reason.AuthorizationReceived -> {
        Processing(ProcessingCard(reason.payment.cardDetails.card))
      }
    }

  /**
   * Maps a failed create call to the next action. InsertionRequired is the only retryable result,
   * and every other failure becomes a fatal error. Declined, SdkInternalError and account failures
   * keep only the first error, and first() throws on an empty list.
   */
  private fun handleAuthError(result: PaymentFailure): WorkflowAction<PaymentEngineState, PaymentEngineOutput> =
    when (result) {
      is ServerError -> {
        // Logs each server error as code: details, separated by commas, before showing the generic
        // authorization error.
        Log.d(
          "Payment Engine",
          "Server Error: " + result.errors.joinToString(transform = { "${it.code}: ${it.details}" })
        )
        PaymentEngineAction.ShowFatalError(FatalError.Reason.AuthorizationError)
      }
      is Declined -> PaymentEngineAction.ShowFatalError(
        FatalError.Reason.AuthorizationDeclineByServer(
          result.errors.first()
        )
      )
      is AuthenticationError -> PaymentEngineAction.ShowFatalError(FatalError.Reason.SessionExpired)
      is PaymentFailure.NetworkError -> PaymentEngineAction.ShowFatalError(FatalError.Reason.NetworkError)
      is SdkInternalError -> PaymentEngineAction.ShowFatalError(
        FatalError.Reason.InvalidRequestParameters(result.errors.first())
      )
      is PaymentFailure.InsertionRequired -> PaymentEngineAction.RetryableError(
        WaitingForReaderInput.Reason.InsertionRequired
      )
      is PaymentAccountAuthorizationFailure -> PaymentEngineAction.ShowFatalError(
        FatalError.Reason.PaymentAccountAuthorizationError(result.errors.first())
      )
    }

  @Suppress("LongMethod")
  private fun startPayment(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    props: SpecificPaymentParameters,
    handler: (PaymentInteraction) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    // The flow calls startPaymentInteraction only when the worker runs, emits the single
    // interaction, and completes; the handler then maps that interaction to an action.
    context.runningWorker(
      flow {
        emit(
          readerMessenger.startPaymentInteraction(
            EmvPaymentInteraction(
              transactionType = TransactionType.Payment,
              currentTimeMillis = System.currentTimeMillis(),
              amountAuthorized = props.apiParameters.amountMoney.amount
            )
          )
        )
      }.asWorker(),
      PAYMENT_INTERACTION_WORKER_KEY,
      handler
    )
  }

  private fun listenForReaderMessages(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    interaction: PaymentInteraction?,
    handler: (PaymentInteractionEvent) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    // With no interaction, no event listener is registered. BUFFER queues every event, so none is
    // dropped while the workflow handles earlier ones.
    interaction?.let {
      context.runningWorker(
        interaction.events.toFlowable(BUFFER).asFlow().asWorker(),
        "",
        handler
      )
    }
  }

  private fun listenForSwipeEvents(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    handler: (SwipeEvent) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    // Listens to the reader messenger's swipe stream, which is not tied to the current
    // interaction.
    context.runningWorker(
      readerMessenger.swipes.toFlowable(BUFFER).asFlow().asWorker(),
      "",
      handler
    )
  }

  @Suppress("LongParameterList")
  private fun createPayment(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    createPaymentParameters: CreatePaymentParameters,
    handler: (CreatePaymentResult) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    // The create call is made when the worker starts, not during render, and its single result
    // goes to the handler.
    context.runningWorker(
      serverMessenger.create(createPaymentParameters)
        .asWorker(),
      CREATE_PAYMENT_WORKER_KEY,
      handler
    )
  }

  /**
   * Run the setEmvData request
   *
   * @param context The workflow render context
   * @param params The setEmvData parameters
   * @param handler The action handler
   */
  private fun setEmvData(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    params: SetEmvDataParameters,
    handler: (SetEmvDataResult) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    context.runningWorker(
      serverMessenger.setEmvData(params)
        .asWorker(),
      "",
      handler
    )
  }

  /**
   * Run the complete payment request
   *
   * @param context The workflow render context
   * @param params The complete payment parameters
   * @param handler The action handler
   */
  private fun completePayment(
    context: RenderContext<PaymentEngineState, PaymentEngineOutput>,
    params: CompletePaymentParameters,
    handler: (CompletePaymentResult) -> WorkflowAction<PaymentEngineState, PaymentEngineOutput>
  ) {
    context.runningWorker(
      serverMessenger.complete(params)
        .asWorker(),
      "",
      handler
    )
  }

  /**
   * The PaymentEngine doesn't need to support persisting workflow states.
   */
  @Suppress("ReturnCount")
  override fun snapshotState(state: PaymentEngineState): Snapshot = Snapshot.EMPTY
}

/**
 * Starts the card payment through the readers' EMV interaction and hands it on as the
 * [PaymentInteraction] that the engine's states hold, turning the engine's actions into the EMV
 * interaction's.
 */
private fun CardreaderPayments.startPaymentInteraction(
  request: EmvPaymentInteraction
): PaymentInteraction {
  // The transaction type is converted by name, so valueOf throws IllegalArgumentException if the
  // two TransactionType enums do not share that name.
  val interaction = startEmvPaymentInteraction(
    EmvPaymentInteractionRequest.PaymentInteraction(
      EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.valueOf(request.transactionType.name),
      request.currentTimeMillis,
      request.amountAuthorized
    )
  )
  return object : PaymentInteraction {
    // Events pass through unchanged; only actions are converted.
    override val events: Observable<PaymentInteractionEvent> = interaction.events

    // Cancel maps to the generic interaction cancel, and authorization data is copied into a list
    // for the EMV action. Any other action throws IllegalStateException.
    override fun sendAction(action: PaymentInteractionAction) = interaction.sendAction(
      when (action) {
        PaymentInteractionAction.Cancel -> InteractionAction.Cancel
        is PaymentInteractionAction.AuthorizeWithResponseData ->
          EmvPaymentInteractionAction.AuthorizeWithResponseData(action.data.toList())
        else -> error("$action is not sent to an EMV payment")
      }
    )
  }
}
