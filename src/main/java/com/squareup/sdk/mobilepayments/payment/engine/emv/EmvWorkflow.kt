/*
 * Runs one EMV card payment as a Workflow state machine over EmvWorkflowState. initialState picks
 * the start state. Each render then declares the workers and side effects the current state needs,
 * turns their results into actions from EmvActionFactory, and maps the state to an EmvRendering.
 * Those results are reader interaction events, swipes, readiness changes and server create,
 * complete and set-EMV-data responses. The Workflow runtime cancels any keyed worker that a render
 * no longer declares, so the branch taken in render decides which listeners and requests are live.
 * The factory's actions produce the next state or an EmvWorkflowOutput, and no state is
 * snapshotted.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.InteractionEvent.FatalError.ReaderBecameUnavailable
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.toCardDescription
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.InputMethod.CONTACTLESS
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.Authorizing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ReadingCard
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.NetworkError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason.ServerError
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering.Processing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCardOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinRequired
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.payment.engine.toReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.engine.toRetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataParameters
import com.squareup.sdk.mobilepayments.services.payment.SetEmvDataResult
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.sdk.mobilepayments.shared.toAccountType
import com.squareup.workflow1.SessionWorkflow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalApi
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.reactive.asFlow

import logcat.LogPriority
import logcat.LogcatLogger
import logcat.logcat

/**
 * SessionWorkflow gives initialState a CoroutineScope, and that scope's Job is passed into the
 * first state or to the factory. cardreaders is public because
 * WaitForReaderReconnectionFilterCollector reads the current reader list through it, together with
 * isDipOrTapReady.
 */
@OptIn(WorkflowExperimentalApi::class)
internal class EmvWorkflow @Inject constructor(
  private val cardreaderPayments: CardreaderPayments,
  val cardreaders: Cardreaders,
  private val actionFactory: EmvActionFactory,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val paymentServiceClient: PaymentServiceClient,
  private val featureFlagsClient: FeatureFlagsClient
) : SessionWorkflow<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput, EmvRendering>() {

  /**
   * Worker and side-effect keys. While a render keeps declaring a key, the running worker under it
   * is kept rather than restarted. It is cancelled on the first render that omits the key.
   */
  companion object {
    const val LISTEN_FOR_EMV_MESSAGES_KEY = "listen-for-emv-messages-key"

    const val CREATE_EMV_PAYMENT_WORKER_KEY = "create-emv-payment"
    const val COMPLETE_EMV_PAYMENT_WORKER_KEY = "complete-emv-payment"
    const val WAIT_FOR_CARD_INSERTION_WORKER_KEY = "wait-for-card-insertion"
    const val INITIALIZATION_WORKER_KEY = "initialization-key"
    const val DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY =
      "detect-all-readers-disconnected"
    const val WAIT_FOR_READER_TO_CONNECT_WORKER_KEY = "wait-for-reader-to-connect"
    const val LISTEN_FOR_SWIPE_EVENTS_KEY = "listen-for-swipe-events-key"
    const val SET_EMV_DATA_WORKER_KEY = "set-emv-data"
    const val EMIT_PROCESSING_OUTPUT_WORKER_KEY = "emit-processing-output-key"

    /**
     * 30000 ms, so a retryable network error left alone for 30 seconds cancels the payment.
     */
    private const val RETRYABLE_ERROR_TIMEOUT_MS = 30000L

    /**
     * Prefix only; logState appends the state's hash code to get one key per distinct state.
     */
    const val RENDER_STATE_ANALYTICS = "log-render-state-emv-workflow"

    private const val NETWORK_ERROR_ANALYTICS = "log-network-error"
  }

  /**
   * The ECR check sits inside the flag branch. With the flag off, every payment starts in
   * Initializing and the initialize worker later calls actionFactory.initialize. With the flag on,
   * only non-ECR payments skip that step.
   */
  override fun initialState(
    props: CreatePaymentProperties,
    snapshot: Snapshot?,
    workflowScope: CoroutineScope
  ): EmvWorkflowState {
    // Without the flag, or for ECR payments, start from the Initializing state.
    if (featureFlagsClient.isEnabled(SkipInitializingStateFlag)) {
      if (props.useEcr()) {
        return EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
      }
      // Starts the EMV interaction here inside initialState and lets the factory return whichever
      // state follows, so the first render already shows that state.
      return actionFactory.startEmvInteractionAndDecideNextState(
        props, workflowScope.coroutineContext.job
      )
    }

    return EmvWorkflowState.Initializing(workflowScope.coroutineContext.job)
  }

  /**
   * Re-declares, on every pass, the workers the current state needs and returns its rendering.
   * Example: moving from WaitingForCard to AuthorizingWithServer drops the card-insertion and
   * swipe workers and starts the create-payment request. The reader-message and disconnect workers
   * keep running because both states are InPayment.
   */
  override fun render(
    renderProps: CreatePaymentProperties,
    renderState: EmvWorkflowState,
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): EmvRendering {
    // Called first on every render; the per-state key makes the analytics event fire once per
    // distinct state rather than once per render.
    logState(context, renderState)
    when (renderState) {
      is EmvWorkflowState.Initializing -> initialize(context)
      is EmvWorkflowState.WaitingForReaderToReconnect -> {
        // Swipes are listened for while the reader reconnects; whichever worker emits first yields
        // the next action.
        listenForSwipeEvents(context, renderState, renderProps)
        waitForReaderReconnectionOrCardInsertion(context, renderState, renderProps)
      }
      is EmvWorkflowState.WaitingForSwipesOnly -> {
        listenForSwipeEvents(context, renderState, renderProps)
      }
      is EmvWorkflowState.InPayment -> {
        // Every InPayment substate declares these two under fixed keys, so they keep running
        // across substate changes instead of restarting.
        detectAllReadersDisconnected(context)
        setupEmvReaderMessageListener(context, renderState, renderProps)
        // Substates that need reader or server work get a handler here. CompletingWithCard and
        // ActionRequired both forward server bytes to the reader; CompletingWithCard requires the
        // success result to carry emvData, and the !! throws otherwise. FinishingWithServer
        // completes the payment when autoComplete is set and otherwise only stores the EMV tags.
        // Selection, PIN, ECR-pending and animation states need no worker because their callbacks
        // live in the rendering.
        when (renderState) {
          is EmvWorkflowState.InPayment.WaitingForCard -> {
            // Each readiness update with dip readiness Ready is treated as an inserted card;
            // swipes are watched alongside it.
            waitForCardInsertion(context)
            listenForSwipeEvents(context, renderState, renderProps)
          }
          is EmvWorkflowState.InPayment.AuthorizingWithServer ->
            handleAuthorizationWithServer(context, renderState, renderProps)
          is EmvWorkflowState.InPayment.CompletingWithCard ->
            handleAuthorizingWithResponseData(
              context,
              renderState.successResult.emvData!!,
              renderState.emvPaymentInteraction
            )
          is EmvWorkflowState.InPayment.ActionRequired ->
            handleAuthorizingWithResponseData(
              context,
              renderState.authDataFromServer,
              renderState.emvPaymentInteraction
            )
          is EmvWorkflowState.InPayment.FinishingWithServer ->
            if (renderState.autoComplete) completePayment(context, renderState)
            else storeEmvTags(context, renderState)
          is EmvWorkflowState.InPayment.RetryableNetworkError ->
            handleRetryableNetworkError(context, renderState)
          is EmvWorkflowState.InPayment.CompletingWithCardOffline ->
            handleCompletingWithCardOffline(context, renderState.emvPaymentInteraction)
          is EmvWorkflowState.InPayment.AuthorizingWithCard ->
            handleAuthorizingWithCard(context, renderState)
          is ApplicationSelection,
          is AccountSelection,
          is PinEntry,
          is WaitingForEncryptedEcrPan,
          is EcrPinRequired,
          is EcrPinEntry,
          is EmvWorkflowState.InPayment.PlayingTapToPayAnimation -> noopHandledByRendering()
        }
      }
    }
    // Built after the workers are declared; the rendering depends only on the state and the
    // context's event handlers.
    return toRendering(renderState, context)
  }

  /**
   * flowOf(Unit) emits once, and the fixed key keeps it from re-running while Initializing is
   * re-rendered.
   */
  private fun initialize(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    context.runningWorker(flowOf(Unit).asWorker(), INITIALIZATION_WORKER_KEY) {
      actionFactory.initialize()
    }
  }

  /**
   * Fires noReadersAvailable for each readiness update where neither dip nor tap is available.
   * Example: dip NotConnected and tap Tampered both count as unavailable, so the action fires. Dip
   * NotReady.InPayment counts as available because isNotAvailable returns false, so nothing fires.
   */
  private fun detectAllReadersDisconnected(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ) {
    context.runningWorker(
      cardreaderPayments.readerReadinessStates
        .filter { isNotAvailable(it.emvDipReady) && isNotAvailable(it.emvTapReady) }
        .asWorker(),
      DETECT_ALL_READERS_DISCONNECTED_WORKER_KEY
    ) { actionFactory.noReadersAvailable(it) }
  }

  /**
   * Maps every event of the current state's EmvPaymentInteraction to an action after logging it to
   * logcat and analytics. The Rx stream is buffered when converted to a Flow, so events that
   * arrive while an action is handled queue up instead of being dropped. Event types without a
   * branch, and the ones answered with noAction, leave the state unchanged.
   */
  private fun setupEmvReaderMessageListener(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState.InPayment,
    props: CreatePaymentProperties
  ) {
    context.runningWorker(
      state.emvPaymentInteraction.events.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      LISTEN_FOR_EMV_MESSAGES_KEY
    ) {
      logcat("EmvWorkflow") { "EMV message from reader: ${it.asLogString()}" }
      analytics.logEvent(
        EmvWorkflowActionEvent.EmvMessageReceivedEvent(
          it.asLogString()
        )
      )
      when (it) {
        is InteractionEvent.FatalError.ErrorStartingInteraction -> {
          handleErrorStartingInteractionReason(it.reason)
        }
        is PaymentInteractionEvent.CardPresenceChanged -> {
          // Only a card arriving starts card authorization; removal is ignored here.
          // waitForCardInsertion calls the same action with false, so the flag tells the two
          // sources apart.
          if (it.present) {
            actionFactory.authorizeWithCard(true)
          } else {
            noAction()
          }
        }
        is PaymentInteractionEvent.Request.EmvAuthRequest -> {
          // The checks run in order. An ECR reader goes to PAN extraction even when the payment is
          // offline. Otherwise offline payments send an empty authorization back to the reader,
          // and online payments authorize with the server.
          when {
            it.cardreaderType == CardreaderType.ECR -> {
              actionFactory.extractEcrPan(emvAuthRequest = it)
            }
            props.processOffline -> {
              actionFactory.sendEmptyPaymentAuthToCardreader(it)
            }
            else -> {
              actionFactory.authorizeWithServer(it)
            }
          }
        }
        is PaymentInteractionEvent.Request.CardActionRequired -> {
          // InsertCard and RequestTap prompt for a card, and ReinsertCard asks for reinsertion.
          // Any other action becomes a retryable reader error only when
          // toRetryableReaderErrorReason maps it, with the ECR reader type passed through;
          // otherwise it is ignored.
          when (it.cardAction) {
            CardAction.InsertCard, CardAction.RequestTap -> {
              actionFactory.cardActionRequired(it)
            }
            CardAction.ReinsertCard -> {
              actionFactory.reinsertCardActionRequired()
            }
            else -> {
              it.cardAction.toRetryableReaderErrorReason(
                isEcrPayment = it.cardreaderType == CardreaderType.ECR
              )?.let { retryableReaderErrorReason ->
                actionFactory.showRetryableReaderError(retryableReaderErrorReason)
              } ?: noAction()
            }
          }
        }
        is PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader -> {
          actionFactory.showRetryableReaderError(RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable)
        }
        is PaymentInteractionEvent.Result.PaymentTerminated -> {
          logcat("EmvWorkflow") { "Terminated reason: ${it.terminatedReason}" }
          // NfcTimeout has its own action; every other reason terminates the payment with the
          // event and its card action.
          when (it.terminatedReason) {
            TerminatedReason.NfcTimeout -> actionFactory.nfcTimeout()
            else -> actionFactory.paymentTerminatedByReader(
              message = it,
              cardAction = it.cardAction
            )
          }
        }
        is ReaderBecameUnavailable -> handleReaderBecameUnavailable(state)
        is PaymentInteractionEvent.Result.PaymentApprovedByCard -> {
          // The result depends on the substate and the input method. In CompletingWithCard,
          // contactless approves straight from the created payment, while chip finishes with the
          // server and honours the autocomplete setting. In CompletingWithCardOffline, tap and dip
          // both finish offline, and dip also passes the stored auth request and card data. Any
          // other state only logs an unexpected event.
          if (state is CompletingWithCard) {
            if (state.inputMethod == CONTACTLESS) {
              actionFactory.approve(
                state.successResult.connectPayment,
                it.signatureRequested,
                it.cardreaderType
              )
            } else {
              actionFactory.finishPayment(
                props.paymentParameters.autocomplete,
                it,
                state.successResult
              )
            }
          } else if (state is CompletingWithCardOffline) {
            if (state.inputMethod == CONTACTLESS) {
              actionFactory.finishOfflineTapPayment(
                it.emvApplicationId,
                it.emvApplicationName
              )
            } else {
              actionFactory.finishOfflineDipPayment(
                state.emvAuthRequest,
                it.emvApplicationId,
                it.emvApplicationName,
                it.data
              )
            }
          } else {
            analytics.logEvent(
              EmvWorkflowActionEvent.UnexpectedNonFatalEvent(
                "PaymentApprovedByCard",
                state.javaClass.simpleName
              )
            )
            noAction()
          }
        }
        is PaymentInteractionEvent.Result.PaymentCanceled -> {
          // In WaitingForCard, a reader-side cancel returns to waiting for a reader with the same
          // reason. Anywhere else it is fatal and reported as a generic decline.
          if (state is WaitingForCard) {
            actionFactory.waitForReaderToBeConnected(state.reason)
          } else {
            actionFactory.outputFatalError(
              ReaderFatalErrorReason.CanceledByReader(TerminatedReason.GenericDecline)
            )
          }
        }
        is PaymentInteractionEvent.Request.PinRequest -> {
          actionFactory.askToEnterPin(it.cardDescription, it.canSkip, it.finalPinAttempt)
        }
        is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
          actionFactory.askToSelectApplication(it.applications)
        }
        is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
          actionFactory.askToSelectAccount(it.accountTypes)
        }
        is PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe -> {
          // Swipes are dropped only when first-party properties explicitly set allowSwipes to
          // false and the swipe is not a fallback; missing properties count as allowed. Example:
          // allowSwipes false with a Technical fallback still calls cardSwiped with TECHNICAL.
          val fallbackTypeFromSwipe = it.fallbackType()
          if ((props.firstPartyParameters?.cardreaderProperties?.allowSwipes == false) &&
            (fallbackTypeFromSwipe == FallbackType.NONE)
          ) {
            // Swipes not allowed, ignoring.
            noAction()
          } else {
            actionFactory.cardSwiped(
              it.swipe,
              fallbackTypeFromSwipe
            )
          }
        }
        is PaymentInteractionEvent.Request.SwipePassthrough -> {
          noAction()
        }
        is PaymentInteractionEvent.VasResponse -> {
          // VAS responses are forwarded as output, while a VAS error response below ends the
          // payment as fatal.
          actionFactory.outputReaderVasResponse(it.toReaderVasResponse())
        }
        is PaymentInteractionEvent.Result.VasErrorResponse -> {
          actionFactory.outputFatalError(
            ReaderFatalErrorReason.CanceledByReader(TerminatedReason.VasPaymentError)
          )
        }
        is PaymentInteractionEvent.EcrKeyValidationFailed -> {
          actionFactory.requestSecureSessionAndOutputFatalError()
        }

        is PaymentInteractionEvent.EcrPanEncrypted -> {
          actionFactory.handleEcrPanData(it)
        }
        is PaymentInteractionEvent.EcrPinEncrypted -> {
          actionFactory.handleEcrPinEncrypted(it)
        }
        is PaymentInteractionEvent.Request.EcrPinRequest -> {
          actionFactory.ecrPinRequired()
        }
        // The EMV interaction publishes its fatal errors as InteractionEvent.FatalError (above).
        else -> noAction()
      }.also { /* exhaustive when clause */ }
    }
  }

  /**
   * Order matters here. A state that is not cancelable ignores the loss, even if it is
   * WaitingForCard. A cancelable WaitingForCard goes back to waiting for a reader and keeps its
   * reason. Any other cancelable state ends with CardReaderRemoved.
   */
  private fun handleReaderBecameUnavailable(
    state: InPayment
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = when {
    !state.isCancelable -> {
      noAction()
    }
    state is WaitingForCard -> {
      actionFactory.waitForReaderToBeConnected(state.reason)
    }
    else -> {
      actionFactory.outputFatalError(ReaderFatalErrorReason.CardReaderRemoved)
    }
  }

  /**
   * Skipped entirely for ECR payments or when readers are started for ECR. Otherwise it derives,
   * from the waiting state's reason, the fallback type that every swipe will carry. Example:
   * reason ReaderError(RequestFallbackSwipeScheme) gives SCHEME, so the listener runs even when
   * allowSwipes is false and each good swipe is sent as a scheme fallback.
   */
  @Suppress("ComplexMethod")
  private fun listenForSwipeEvents(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState,
    props: CreatePaymentProperties
  ) {
    if (props.paymentParameters.useEcr ||
      props.firstPartyParameters?.cardreaderProperties?.shouldStartReadersForECR == true
    ) {
      return
    }
    // Only the three waiting states carry a reason here; error throws IllegalStateException for
    // any other caller state.
    val reason = when (state) {
      is WaitingForCard -> state.reason
      is WaitingForReaderToReconnect -> state.reason
      is WaitingForSwipesOnly -> state.reason
      else -> error("listenForSwipeEvents cannot be called from ${state.toLogString()} state")
    }
    // A FailedSwipe reason keeps its own fallback type, so a retried fallback swipe stays a
    // fallback. Any reason that is not a reader error, and any other error, yields NONE.
    val injectedType = when {
      reason is EmvWorkflowState.Reason.ReaderError -> {
        val error = reason.error
        when {
          error is RetryableReaderErrorReason.FailedSwipe -> error.fallbackType
          error is RetryableReaderErrorReason.RequestFallbackSwipeTechnical ->
            FallbackType.TECHNICAL
          error is RetryableReaderErrorReason.RequestFallbackSwipeScheme -> FallbackType.SCHEME
          else -> FallbackType.NONE
        }
      }
      else -> FallbackType.NONE
    }
    // With allowSwipes explicitly false, only fallback swipes are listened for; null properties
    // allow swipes.
    if ((props.firstPartyParameters?.cardreaderProperties?.allowSwipes == false) &&
      (injectedType == FallbackType.NONE)
    ) {
      return // Swipes not allowed - no need to listen
    }
    // Reader swipes are buffered like EMV events, and the fixed key keeps one listener while
    // consecutive waiting states keep declaring it.
    context.runningWorker(
      cardreaderPayments.swipes.toFlowable(BackpressureStrategy.BUFFER).asFlow().asWorker(),
      LISTEN_FOR_SWIPE_EVENTS_KEY
    ) {
      logcat("EmvWorkflow") { "Swipe message from reader: ${it.javaClass.simpleName}" }
      when (it) {
        is SwipeEvent.SuccessfulSwipe -> {
          actionFactory.cardSwiped(it, injectedType)
        }
        // The failure carries the injected type, so a later reason built from this error yields
        // the same fallback type on the next listen.
        SwipeEvent.FailedSwipe -> {
          actionFactory.showRetryableReaderError(
            RetryableReaderErrorReason.FailedSwipe(
              injectedType
            )
          )
        }
        // Swiping a chip card is fatal rather than retryable.
        SwipeEvent.ChipCardSwiped -> {
          actionFactory.outputFatalError(ReaderFatalErrorReason.ChipCardSwiped)
        }
      }.also { /* exhaustive when clause */ }
    }
  }

  /**
   * Maps the reader's swipe fallback type to the fallback type used when creating the payment.
   */
  private fun PaymentInteractionEvent.Result
  .PaymentCompletedBySuccessfulSwipe.fallbackType(): FallbackType = when (fallbackType) {
    // The when has no else, so a new reader fallback value fails compilation here instead of being
    // mapped silently.
    PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme -> {
      FallbackType.SCHEME
    }
    PaymentCompletedBySuccessfulSwipe.FallbackType.Technical -> {
      FallbackType.TECHNICAL
    }
    PaymentCompletedBySuccessfulSwipe.FallbackType.None -> {
      FallbackType.NONE
    }
  }

  /**
   * Emits for each readiness update whose dip state is Ready, each time starting card
   * authorization from outside the EMV event stream.
   */
  private fun waitForCardInsertion(context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) {
    context.runningWorker(
      cardreaderPayments.readerReadinessStates
        .filter { it.emvDipReady is Readiness.Ready }
        .asWorker(),
      WAIT_FOR_CARD_INSERTION_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "Card inserted, starting payment" }
      actionFactory.authorizeWithCard(fromEmvInteractionEvent = false)
    }
  }

  /**
   * The filters run in order. At least one of dip or tap must be Ready; an ECR payment also needs
   * tap Ready; an offline payment needs dip Ready or NotReady.InPayment. Example: offline with tap
   * Ready and dip NotConnected passes the first filter but is dropped by the third. ECR with dip
   * Ready and tap NotConnected is dropped by the second.
   */
  private fun waitForReaderReconnection(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    isOfflinePayment: Boolean,
    isEcrPayment: Boolean
  ) {
    context.runningWorker(
      cardreaderPayments.readerReadinessStates
        .filter { it.emvDipReady is Readiness.Ready || it.emvTapReady is Readiness.Ready }
        .filterNot { isEcrPayment && it.emvTapReady !is Readiness.Ready }
        .filter { !isOfflinePayment || !isNotAvailable(it.emvDipReady) }
        .asWorker(),
      WAIT_FOR_READER_TO_CONNECT_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "New reader connected, create interaction and wait for card inputs" }
      actionFactory.startPayment()
    }
  }

  /**
   * Exactly one of the two workers is declared, under different keys, so a change of reason
   * cancels the other.
   */
  private fun waitForReaderReconnectionOrCardInsertion(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: WaitingForReaderToReconnect,
    renderProps: CreatePaymentProperties
  ) {
    // After an NFC timeout, wait for a card instead of a reader reconnection.
    if (state.reason is Reason.NfcTimedOut) {
      waitForCardInsertion(context)
    } else {
      waitForReaderReconnection(
        context,
        renderProps.processOffline,
        renderProps.useEcr()
      )
    }
  }

  /**
   * Connection, tamper, firmware, busy, secure-session and unsupported-interaction reasons all
   * return to waiting for a reader with a plain Started reason. A stale dipped card waits with a
   * reader error asking for reinsertion.
   */
  private fun handleErrorStartingInteractionReason(
    reason: NotReady
  ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> {
    return when (reason) {
      NotReady.NotConnected,
      NotReady.Tampered,
      is NotReady.FirmwareUpdateNotReady,
      NotReady.InPayment,
      is NotReady.SecureSessionNotReady,
      is NotReady.InteractionNotSupported ->
        actionFactory.waitForReaderToBeConnected(Reason.Started)
      NotReady.StaleDippedCard ->
        actionFactory.waitForReaderToBeConnected(
          Reason.ReaderError(
            RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion
          )
        )
      NotReady.MultipleDippedCards -> TODO()
    }
  }

  /**
   * Used when autoComplete is off. It sends the reader's EMV data to the server against the
   * created payment's id, which must be non-null or the !! throws. Success approves with the
   * payment the server returns and the reader's signature request. An authorization error ends as
   * an expired session, an SDK error reports its first error, and network or server errors become
   * retryable.
   */
  private fun storeEmvTags(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState.InPayment.FinishingWithServer
  ) {
    val setEmvDataParameters = SetEmvDataParameters(
      state.successResult.connectPayment.toPayment().id!!,
      state.emvDataFromReader
    )

    // The parameters are rebuilt on each render, but under the fixed key the request runs once
    // while FinishingWithServer stays rendered.
    context.runningWorker(
      Worker.from { paymentServiceClient.setEmvData(setEmvDataParameters) },
      SET_EMV_DATA_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "Set EMV data result: $it" }
      when (it) {
        is SetEmvDataResult.Success -> actionFactory.approve(
          it.connectPayment,
          state.readerRequestsSignature,
          state.readerType
        )
        is SetEmvDataResult.Failure.AuthorizationError -> {
          actionFactory.outputFatalError(ServerFatalErrorReason.SessionExpired)
        }
        is SetEmvDataResult.Failure.SdkInternalError -> {
          actionFactory.outputFatalError(
            ClientFatalErrorReason.InvalidRequestError(it.errors.first())
          )
        }
        is SetEmvDataResult.Failure.NetworkError -> {
          actionFactory.showRetryableNetworkError(NetworkError)
        }
        is SetEmvDataResult.Failure.ServerError -> {
          actionFactory.showRetryableNetworkError(ServerError)
        }
      }.also { /* exhaustive when clause */ }
    }
  }

  /**
   * Autocomplete path: captures the payment with the reader's EMV data as a list. It maps the
   * result the same way storeEmvTags does and approves with the payment the server returns.
   */
  private fun completePayment(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState.InPayment.FinishingWithServer
  ) {
    val completePaymentParameters = CompletePaymentParameters(
      state.successResult.connectPayment.toPayment().id!!,
      state.emvDataFromReader.asList()
    )

    context.runningWorker(
      Worker.from { paymentServiceClient.completePayment(completePaymentParameters) },
      COMPLETE_EMV_PAYMENT_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "Capture result: $it" }
      when (it) {
        is CompletePaymentResult.SuccessfulPayment ->
          actionFactory.approve(
            it.connectPayment,
            state.readerRequestsSignature,
            state.readerType
          )
        is CompletePaymentResult.PaymentFailure.AuthorizationFailure ->
          actionFactory.outputFatalError(ServerFatalErrorReason.SessionExpired)
        is CompletePaymentResult.PaymentFailure.SdkInternalError ->
          actionFactory.outputFatalError(
            ClientFatalErrorReason.InvalidRequestError(it.errors.first())
          )
        is CompletePaymentResult.PaymentFailure.NetworkError ->
          actionFactory.showRetryableNetworkError(NetworkError)
        is CompletePaymentResult.PaymentFailure.ServerError ->
          actionFactory.showRetryableNetworkError(ServerError)
      }.also { /* exhaustive when clause */ }
    }
  }

  /**
   * Authorizes online with the server; the create request includes whether an earlier attempt
   * failed and any ECR details. Success sends the auth result to the reader. ActionRequired
   * forwards the server's response data, which must be non-null, to the reader as a failed
   * authorization. Network and server errors are retryable, and any other failure ends the
   * payment.
   */
  private fun handleAuthorizationWithServer(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState.InPayment.AuthorizingWithServer,
    props: CreatePaymentProperties
  ) {
    val createPaymentParameters = props.toCreatePaymentParameters(
      state.emvAuthRequest,
      state.firstPaymentAttemptFailed,
      state.ecrPaymentDetails,
      cardreaderPayments
    )
    context.runningWorker(
      Worker.from { paymentServiceClient.createPayment(createPaymentParameters) },
      CREATE_EMV_PAYMENT_WORKER_KEY
    ) {
      logcat("EmvWorkflow") { "Auth result: $it" }
      when (it) {
        is CreatePaymentResult.SuccessfulPayment -> {
          actionFactory.sendSuccessfulPaymentAuthToCardreader(it)
        }
        is PaymentFailure -> {
          when (it) {
            is CreatePaymentResult.PaymentFailure.NetworkError ->
              actionFactory.showRetryableNetworkError(NetworkError)
            is CreatePaymentResult.PaymentFailure.ServerError ->
              actionFactory.showRetryableNetworkError(ServerError)
            is CreatePaymentResult.PaymentFailure.ActionRequired ->
              actionFactory.sendFailedPaymentAuthToCardreader(it.serverResponseData!!)
            else -> actionFactory.paymentFailed(it)
          }
        }
      }.also { /* exhaustive when clause */ }
    }
  }

  /**
   * Emits a single Processing output for chip input when the state asks for it; flowOf(Unit) fires
   * once and the fixed key stops it repeating on later renders of the state.
   */
  private fun handleAuthorizingWithCard(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: AuthorizingWithCard
  ) {
    if (state.shouldEmitProcessingOutput) {
      context.runningWorker(
        flowOf(Unit).asWorker(),
        EMIT_PROCESSING_OUTPUT_WORKER_KEY
      ) {
        action("Emitting a one-time output") {
          setOutput(EmvWorkflowOutput.Event.Processing(InputMethod.CHIP, state.isCancelable))
        }
      }
    }
  }

  /**
   * Sends the server's auth bytes to the reader once per entry into the key. CompletingWithCard
   * and ActionRequired share the key, so a direct move between them keeps the running effect
   * instead of sending again.
   */
  private fun handleAuthorizingWithResponseData(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    authDataFromServer: ByteArray,
    emvPaymentInteraction: EmvPaymentInteraction
  ) {
    context.runningSideEffect(key = "completingWithCard") {
      emvPaymentInteraction.sendAuthDataToReader(authDataFromServer)
    }
  }

  /**
   * Offline completion: the reader receives empty data in place of a server response.
   */
  private fun handleCompletingWithCardOffline(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    interaction: EmvPaymentInteraction
  ) {
    context.runningSideEffect(key = "completingWithCardOffline") {
      interaction.sendEmptyDataToReader()
    }
  }

  /**
   * Logs the error to analytics once while the state stays rendered. It also starts a 30-second
   * timer that cancels the payment with NonFatalErrorNoInteractionTimeout. The timer's own key is
   * the state's hash code, so an equal state keeps its countdown while a different error state
   * starts a fresh 30 seconds.
   */
  private fun handleRetryableNetworkError(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState.InPayment.RetryableNetworkError
  ) {
    context.runningSideEffect(key = NETWORK_ERROR_ANALYTICS) {
      analytics.logEvent(
        EmvWorkflowActionEvent.RetryableNetworkErrorEvent(state.reason.toLogString())
      )
    }
    context.runningWorker(
      Worker.timer(RETRYABLE_ERROR_TIMEOUT_MS, key = state.hashCode().toString()),
      key = ""
    ) {
      actionFactory.cancelPayment(CanceledReason.NonFatalErrorNoInteractionTimeout)
    }
  }

  /**
   * Waiting states defer to the reason-based overload, and only WaitingForReaderToReconnect offers
   * an NFC restart. Processing states show the card as soon as one is known, taken from the
   * reader's auth request or from the created payment's card details.
   */
  private fun toRendering(
    state: EmvWorkflowState,
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>
  ): EmvRendering {
    return when (state) {
      is EmvWorkflowState.Initializing -> {
        toRendering(reason = Reason.Started, context = context)
      }
      is WaitingForReaderToReconnect -> toRendering(
        reason = state.reason,
        context = context,
        allowRestartNfc = true
      )
      is WaitingForCard -> toRendering(reason = state.reason, context = context)
      is WaitingForSwipesOnly -> toRendering(reason = state.reason, context = context)
      is AuthorizingWithCard -> {
        Processing(reason = ReadingCard)
      }
      is EcrPinRequired, is WaitingForEncryptedEcrPan -> {
        // ECR states before the PAN or PIN is known show contactless authorizing, with no card and
        // no card presence needed.
        Processing(
          reason = Authorizing(
            card = null,
            inputMethod = CONTACTLESS,
            cardPresenceRequired = false
          )
        )
      }
      is AuthorizingWithServer -> {
        Processing(
          reason = Authorizing(
            card = state.emvAuthRequest.cardDescription,
            inputMethod = state.inputMethod,
            cardPresenceRequired = state.emvAuthRequest.cardPresenceRequired
          )
        )
      }
      is CompletingWithCard -> {
        // Takes the card from the server-created payment; cardDetails must be present or the !!
        // throws.
        Processing(
          reason = Authorizing(
            card = state.successResult.connectPayment.toPayment()
              .cardDetails!!.card.toCardDescription(),
            inputMethod = state.inputMethod,
            cardPresenceRequired = state.cardPresenceRequired
          )
        )
      }
      is CompletingWithCardOffline -> {
        Processing(
          reason = Authorizing(
            card = state.emvAuthRequest.cardDescription,
            inputMethod = state.inputMethod,
            cardPresenceRequired = state.emvAuthRequest.cardPresenceRequired
          )
        )
      }
      is FinishingWithServer -> {
        // Always rendered as chip input with no card presence required.
        Processing(
          reason = Authorizing(
            card = state.successResult.connectPayment.toPayment()
              .cardDetails!!.card.toCardDescription(),
            inputMethod = InputMethod.CHIP,
            cardPresenceRequired = false
          )
        )
      }
      is InPayment.ApplicationSelection ->
        EmvRendering.ApplicationSelectionInProgress(
          selectedIndexCallback = actionFactory.applicationSelectedHandler(context),
          applicationLabels = state.applications.map { it.label }
        )
      is InPayment.AccountSelection ->
        EmvRendering.AccountSelectionInProgress(
          selectedIndexCallback = actionFactory.accountSelectedHandler(context),
          accountTypes = state.accounts.map { it.toAccountType() }
        )
      is InPayment.PinEntry ->
        EmvRendering.PinEntryInProgress(
          cardInfo = state.cardDescription.toCardInfo(),
          onClearPin = actionFactory.pinClearedHandler(context),
          onEnterDigit = actionFactory.pinDigitSelectedHandler(context),
          onSubmitPin = actionFactory.emvPinSubmittedHandler(context),
          onSkip = actionFactory.pinSkippedHandler(context),
          canSkip = state.canSkip,
          finalPinAttempt = state.finalPinAttempt
        )
      is InPayment.RetryableNetworkError -> {
        // The cancel reason records whether this was a server error: ServerError gives true and
        // NetworkError gives false.
        EmvRendering.RetryableError(
          retryableErrorReason = state.reason,
          canceledReason = UserCanceledAfterRetryableError(state.reason == ServerError),
          retryCallback = actionFactory.retryHandler(context)
        )
      }
      is InPayment.EcrPinEntry ->
        EmvRendering.PinEntryInProgress(
          cardInfo = state.emvAuthRequest.cardDescription.toCardInfo(),
          onClearPin = actionFactory.ecrPinClearedHandler(context),
          onEnterDigit = actionFactory.ecrPinDigitSelectedHandler(context),
          onSubmitPin = actionFactory.ecrPinSubmittedHandler(context),
          onSkip = actionFactory.illegalSkipHandler(context),
          canSkip = false,
          finalPinAttempt = false
        )
      is InPayment.PlayingTapToPayAnimation -> {
        EmvRendering.TapToPayAnimating(
          onFinishedCallback = actionFactory.handleTapToPayAnimationComplete(context)
        )
      }
      is ActionRequired -> {
        // ActionRequired carries no card description, so none is shown.
        Processing(
          reason = Authorizing(
            card = null,
            inputMethod = state.inputMethod,
            cardPresenceRequired = state.cardPresenceRequired
          )
        )
      }
    }
  }

  /**
   * Started and NfcTimedOut both render Starting. The restart callback is the real handler only
   * when allowRestartNfc is set, and a no-op lambda otherwise. Example: Initializing gets a no-op,
   * while WaitingForReaderToReconnect gets restartNfcHandler. ReaderError renders the error with
   * UserCanceled as the cancel reason and leaves retryCallback at its default.
   */
  @Suppress("LongMethod")
  private fun toRendering(
    reason: Reason,
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    allowRestartNfc: Boolean = false
  ) = when (reason) {
    is Reason.Started, Reason.NfcTimedOut ->
      EmvRendering.Starting(
        restartNfcButtonCallback = if (allowRestartNfc) {
          actionFactory.restartNfcHandler(context)
        } else {
          {}
        }
      )
    is Reason.ReaderError -> {
      EmvRendering.RetryableError(
        retryableErrorReason = reason.error,
        canceledReason = UserCanceled
      )
    }
  }.also { /* exhaustive when clause */ }

  /**
   * The key holds the state's hash code, so each distinct state is logged once. Equal states share
   * a hash and are not logged again while they stay rendered.
   */
  private fun logState(
    context: RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>,
    state: EmvWorkflowState
  ) {
    context.runningSideEffect(
      key = RENDER_STATE_ANALYTICS + "@${state.hashCode()}" // a new key for each state
    ) {
      analytics.logEvent(EmvWorkflowActionEvent.EmvWorkflowRenderEvent(state.toLogString()))
    }
  }

  private fun noopHandledByRendering() {
    // These states are handled by the rendering.
  }

  /**
   * With a null snapshot, a restored session starts again through initialState.
   */
  override fun snapshotState(state: EmvWorkflowState): Snapshot? {
    // Workflow state is not preserved across process restarts.
    return null
  }

  /**
   * True unless the readiness is Ready or NotReady.InPayment, so a reader busy in this payment
   * still counts as available and null counts as unavailable. Example: NotConnected gives true,
   * and NotReady.InPayment gives false.
   */
  internal fun isNotAvailable(readiness: Readiness?): Boolean {
    return readiness !is Ready && readiness != NotReady.InPayment
  }

  /**
   * Checks either capability on a connected reader; the offline reconnection filter combines this
   * with store-and-forward support.
   */
  internal fun isDipOrTapReady(cardreader: Connected): Boolean {
    return cardreader.interactionReadiness.emvDipReady is Ready ||
      cardreader.interactionReadiness.emvTapReady is Ready
  }
}

/**
 * Logs at DEBUG priority under the EmvWorkflow tag.
 */
private fun log(message: () -> String) {
  logcat("EmvWorkflow", LogPriority.DEBUG, message)
}
