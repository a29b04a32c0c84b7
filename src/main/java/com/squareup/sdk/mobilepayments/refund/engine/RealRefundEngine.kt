/*
 * Runs a refund as a state machine on the workflow library. initialState turns each refund
 * parameter into a destination and picks either collecting or server processing, and every render
 * pass registers the child workflow, worker or timer that the current state needs. While
 * collecting, the engine renders the EMV or EBT child for the first uncollected destination, and
 * RefundEngineActionFactory turns the child's output into an action that moves the state on.
 * Server processing sends one refund through CreateRefundCallWorkflow, or all of them through
 * MultiRefundService when that service is injected. Failure and retryable-error states start a 30
 * second timer that cancels the refund if nobody acts, and each distinct state is logged to
 * analytics.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.connect.v2.resources.Error.Category.INVALID_REQUEST_ERROR
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.refund.RefundParameters
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.RefundEngineInitialStateEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionEvent.RefundEngineRenderEvent
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.FetchingEncryptionKey
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ProcessingRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.ReadyForSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.RetryableErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering.SuccessfulRefund
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.CollectingRefundDestinationData
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.ProcessingRefundsWithServer
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundApproved
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RefundDestination
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineState.RetryableNetworkError
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.Declined
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason.SdkInternalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowOutput.EbtRefundFatalError
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.CollectingSwipeRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundDataCollected
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundFatalErrorRendering
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.EbtRefundPinEntryInProgress
import com.squareup.sdk.mobilepayments.refund.engine.ebt.EbtRefundWorkflowRendering.FetchingEbtEncryptionKeyRendering
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundCanceled
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundDestinationId
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowOutput.EmvRefundFatalError
import com.squareup.sdk.mobilepayments.services.refund.MultiRefundService
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.rx2.await
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Key of the worker that cancels a refund left idle on a retryable error screen;
 * handleRetryableError passes the same text.
 */
public const val NON_FATAL_ERROR_TIMEOUT_WORKER_KEY: String = "non-fatal-error-timeout"

/**
 * Prefix of the side-effect key in logState, which appends the state's hash code.
 */
public const val LOG_REFUND_ENGINE_STATE: String = "log-refund-engine-render-state"

/**
 * Same text as the child key in collectEmvRefund.
 */
private const val COLLECT_EMV_DATA_KEY: String = "collect-emv-data"

/**
 * Same text as the worker key in processMultiRefund.
 */
public const val MULTI_REFUND_CALL_KEY: String = "CreateMultiRefundsCall"

/**
 * Same text as the child key in processOneRefund.
 */
private const val CREATE_REFUND_KEY: String = "create-refund"

/**
 * Same text as the child key in collectEbtRefund.
 */
private const val COLLECT_EBT_DATA_KEY: String = "collect-ebt-data"

/**
 * Thirty seconds, the same delay the timers in handleRefundFailed and handleRetryableError wait
 * before canceling.
 */
public const val REFUND_ERROR_SCREEN_TIMEOUT_MS: Long = 30_000L

/**
 * One instance serves as the RefundEngine per logged-in scope; whether the nullable
 * multiRefundService is present decides between the single and the multi refund server path.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = RefundEngine::class)
internal class RealRefundEngine @Inject constructor(
  private val createRefundCallWorkflow: CreateRefundCallWorkflow,
  private val multiRefundService: MultiRefundService?,
  private val ebtRefundWorkflow: EbtRefundWorkflow,
  private val emvRefundWorkflow: EmvRefundWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val actionFactory: RefundEngineActionFactory
) : RefundEngine,
  StatefulWorkflow<RefundEngineProperties, RefundEngineState, RefundEngineOutput, RefundEngineRendering>() {

  override fun initialState(
    props: RefundEngineProperties,
    snapshot: Snapshot?
  ): RefundEngineState {
    // The snapshot is not used; snapshotState saves nothing, so the state is always rebuilt from
    // props.
    val destinations = props.apiParams
    // Only the multi refund service can send several refunds, so more than one parameter without
    // it fails fast here. An empty list passes when the service is present and goes straight to
    // server processing with no destinations.
    require(destinations.size == 1 || multiRefundService != null) {
      "There should either be a single refund parameter or we need a multiRefundService." +
        "1P can inject the multiRefundService; 3p can't do multi"
    }

    // Every destination starts with no destination id; if any reports itself uncollected the
    // engine collects first, otherwise it goes straight to the server. The chosen state's class
    // name is logged once here.
    return destinations.map { RefundDestination(apiParams = it, destinationId = null) }
      .let {
        if (it.any { !it.isCollected }) {
          CollectingRefundDestinationData(it)
        } else {
          ProcessingRefundsWithServer(it)
        }
      }.also { initialState ->
        analytics.logEvent(RefundEngineInitialStateEvent(initialState.javaClass.simpleName))
      }
  }

  /**
   * Each pass must register the children, workers and timers the current state needs; the workflow
   * runtime stops any that a pass leaves out, so these helpers run on every render, not once.
   */
  override fun render(
    renderProps: RefundEngineProperties,
    renderState: RefundEngineState,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): RefundEngineRendering {
    logState(context, renderState)

    // Collecting returns the child's rendering directly; the other states only register work here
    // and are turned into a rendering below, so toRefundEngineRendering never sees the collecting
    // state.
    when (renderState) {
      is CollectingRefundDestinationData -> return collectRefundDestinationData(context, renderState)
      is ProcessingRefundsWithServer -> processRefunds(context, renderState)
      is RefundEngineState.RefundFailed -> handleRefundFailed(context, renderState)
      is RetryableNetworkError -> handleRetryableError(context, renderState)
      is RefundApproved -> { /* Noop */ }
    }

    return toRefundEngineRendering(renderState, context)
  }

  /**
   * With the multi refund service injected, even a single destination uses the multi path; without
   * it, initialState has ensured there is exactly one destination, so only the first is sent.
   */
  private fun processRefunds(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: ProcessingRefundsWithServer
  ) = if (multiRefundService != null) {
    processMultiRefund(context, renderState.destinations)
  } else {
    processOneRefund(context, renderState.destinations.first())
  }

  private fun collectRefundDestinationData(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    renderState: CollectingRefundDestinationData
  ): RefundEngineRendering {
    // Destinations are collected in list order, one at a time: once a child reports an id, the
    // action factory updates the state and the next render picks the next uncollected one. Calling
    // this with none left throws.
    val refundToCollect = requireNotNull(renderState.destinations.firstOrNull { !it.isCollected }) {
      "collectRefundSourceData should only be called when there are uncollected refunds"
    }

    return if (refundToCollect.isEbt) {
      collectEbtRefund(context, refundToCollect)
    } else {
      collectEmvRefund(context, refundToCollect)
    }
  }

  /**
   * The EMV child's rendering is returned as is, so it is already a RefundEngineRendering; the
   * child's output becomes the action that records the id, cancels or fails.
   */
  private fun collectEmvRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    refundToCollect: RefundDestination
  ) = context.renderChild(
    child = emvRefundWorkflow,
    props = refundToCollect.apiParams,
    key = "collect-emv-data"
  ) { output ->
    when (output) {
      is EmvRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
      is EmvRefundCanceled -> actionFactory.handleCanceledRefund(output.reason)
      is EmvRefundFatalError -> actionFactory.handleRefundFailed(output.reason)
    }
  }

  /**
   * Unlike EMV, the EBT child's rendering goes through toRendering and is tagged with the
   * parameters being collected. The child's props are the account type, and the double-bang throws
   * if an EBT destination has none; any EBT cancel is reported as UserCanceled, and fatal errors
   * carry no server errors.
   */
  private fun collectEbtRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    refundToCollect: RefundDestination
  ) = toRendering(
    context.renderChild(
      child = ebtRefundWorkflow,
      props = refundToCollect.apiParams.ebtAccountType!!,
      key = "collect-ebt-data"
    ) { output ->
      when (output) {
        is EbtRefundDestinationId -> actionFactory.appendDestinationIdAndProceed(output.destinationId)
        is EbtRefundCanceled -> actionFactory.handleCanceledRefund(UserCanceled)
        is EbtRefundFatalError -> actionFactory.handleRefundFailed(reason = output.reason, errors = emptyList())
      }
    },
    refundToCollect.apiParams
  )

  /**
   * Maps each result of the single create-refund call to an action: server and network failures
   * become retryable, bad requests InvalidRequestError, internal errors SdkInternalError, and
   * every other failure Declined, keeping the server errors.
   */
  private fun processOneRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destination: RefundDestination
  ) = context.renderChild(
    child = createRefundCallWorkflow,
    props = destination.toRefundPaymentRequest(),
    key = "create-refund"
  ) { result ->
    when (result) {
      is CreateRefundResult.SuccessfulRefund -> {
        // The successful refund is keyed by payment id, with a null id becoming the empty string,
        // so the result has the same map shape as the multi refund path.
        val refundsMap = mapOf(destination.apiParams.paymentId.orEmpty() to result.paymentRefund)
        actionFactory.handleSuccessfulRefunds(refundsMap)
      }
      is CreateRefundResult.RefundFailure -> when (result) {
        is CreateRefundResult.RefundFailure.ServerError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
        )
        is CreateRefundResult.RefundFailure.NetworkError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
        )
        is CreateRefundResult.RefundFailure.BadRequestError ->
          actionFactory.handleRefundFailed(InvalidRequestError, result.errors)
        is CreateRefundResult.RefundFailure.SdkInternalError ->
          actionFactory.handleRefundFailed(SdkInternalError, result.errors)
        is CreateRefundResult.RefundFailure.AuthenticationError,
        is CreateRefundResult.RefundFailure.Declined,
        is CreateRefundResult.RefundFailure.CardPresenceRequired,
        is CreateRefundResult.RefundFailure.RefundAmountInvalidError,
        is CreateRefundResult.RefundFailure.RefundAlreadyPendingError,
        is CreateRefundResult.RefundFailure.PaymentNotRefundableError,
        is CreateRefundResult.RefundFailure.InsufficientPermissionsForRefundError,
        is CreateRefundResult.RefundFailure.ReservationDeclinedError ->
          actionFactory.handleRefundFailed(Declined, result.errors)
      }
    }
  }

  private fun processMultiRefund(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    destinations: List<RefundDestination>
  ) {
    // Besides checking, this lets the worker lambda use the service without a null check.
    requireNotNull(multiRefundService)
    // Sending before every destination has its id would send incomplete requests, so this throws
    // instead.
    require(destinations.all { it.isCollected }) {
      "All destinations should be collected before calling processMultiRefund"
    }
    val refunds = destinations.map { it.toRefundPaymentRequest() }

    // The Rx call is awaited inside a worker keyed by the constant text, and the received response
    // maps to exactly one action.
    context.runningWorker(
      Worker.from { multiRefundService.createMultiRefund(refunds).await() },
      "CreateMultiRefundsCall"
    ) { receivedResponse ->
      when (receivedResponse) {
        is ReceivedResponse.Error.ClientError -> actionFactory.handleRefundFailed(
          reason = Declined,
          errors = receivedResponse.response?.overallErrors ?: emptyList()
        )
        is ReceivedResponse.Error.NetworkError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError
        )
        is ReceivedResponse.Error.ServerError -> actionFactory.handleRetryableNetworkError(
          RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError
        )
        is ReceivedResponse.Error.SessionExpired -> actionFactory.handleRefundFailed(
          reason = Declined,
          errors = receivedResponse.response?.overallErrors ?: emptyList()
        )
        is ReceivedResponse.Okay -> {
          val success = receivedResponse.response
          // Success needs an Accepted response, no overall errors and a refund in every entry. For
          // example, an Accepted response with refunds for two payments where one refund is null
          // goes to the failure branch as Declined. An Accepted response with an empty refunds map
          // passes, since all is true on an empty collection, and succeeds with no refunds.
          if (receivedResponse is Accepted && success.overallErrors.isEmpty() && success.refunds.values.all { it.refund != null }) {
            actionFactory.handleSuccessfulRefunds(
              refunds = success.refunds.mapValues { (_, value) -> value.refund!! }
            )
          } else {
            // Any other Okay outcome fails; the reason is InvalidRequestError when at least one
            // overall error has that category, otherwise Declined.
            actionFactory.handleRefundFailed(
              errors = success.overallErrors,
              reason = if (success.overallErrors.any { it.category == INVALID_REQUEST_ERROR }) {
                InvalidRequestError
              } else {
                Declined
              }
            )
          }
        }
      }
    }
  }

  /**
   * Builds the screen for every state except collecting, which render has already returned; the
   * cancel and retry handlers are made against this pass's context.
   */
  private fun toRefundEngineRendering(
    state: RefundEngineState,
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>
  ): RefundEngineRendering {
    return when (state) {
      is CollectingRefundDestinationData ->
        error("Collecting should have already rendered")
      is ProcessingRefundsWithServer ->
        ProcessingRefund
      is RefundEngineState.RefundFailed ->
        RefundEngineRendering.RefundFailed(state.reason, actionFactory.cancelHandler(context))
      is RefundApproved ->
        SuccessfulRefund(state.refunds)
      is RetryableNetworkError ->
        RetryableErrorRendering(
          currentRefund = null,
          reason = state.reason,
          cancelHandler = actionFactory.cancelHandler(context),
          retryHandler = actionFactory.retryHandler(context)
        )
    }
  }

  /**
   * Nothing is saved, so a restored engine starts again from its props.
   */
  override fun snapshotState(state: RefundEngineState): Snapshot? = null

  /**
   * The side effect is keyed by the state's hash code, so it runs once per distinct state rather
   * than on every render; rerendering an equal state logs nothing.
   */
  private fun logState(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RefundEngineState
  ) = context.runningSideEffect("log-refund-engine-render-state@${state.hashCode()}") {
    analytics.logEvent(RefundEngineRenderEvent(state = state.javaClass.simpleName))
  }

  /**
   * While the failure screen is shown, a 30 second timer cancels with
   * FatalErrorNoInteractionTimeout. The timer key is the state's hash code, so moving to a
   * different failed state restarts the countdown.
   */
  private fun handleRefundFailed(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RefundEngineState.RefundFailed
  ) {
    context.runningWorker(
      Worker.timer(30_000L, state.hashCode().toString()),
      "fatal-error-timeout"
    ) {
      actionFactory.handleCanceledRefund(FatalErrorNoInteractionTimeout)
    }
  }

  /**
   * Uses the same idle timeout as fatal failures but reports NonFatalErrorNoInteractionTimeout;
   * leaving this state, for example through retry, stops the timer because later renders no longer
   * register it.
   */
  private fun handleRetryableError(
    context: RenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>,
    state: RetryableNetworkError
  ) {
    context.runningWorker(
      Worker.timer(30_000L, state.hashCode().toString()),
      "non-fatal-error-timeout"
    ) {
      actionFactory.handleCanceledRefund(NonFatalErrorNoInteractionTimeout)
    }
  }

  /**
   * Maps each EBT child rendering to the engine's own type, passing the child's handlers through
   * and adding the refund parameters to the swipe, collected and key-fetching screens.
   */
  private fun toRendering(
    rendering: EbtRefundWorkflowRendering,
    refundToCollect: RefundParameters
  ): RefundEngineRendering = when (rendering) {
    is CollectingSwipeRendering ->
      ReadyForSwipe(rendering.attempts, refundToCollect, rendering.cancelHandler)
    is EbtRefundDataCollected ->
      RefundDataCollected(refundToCollect)
    is EbtRefundFatalErrorRendering ->
      RefundEngineRendering.RefundFailed(rendering.reason, rendering.cancelHandler)
    is EbtRefundPinEntryInProgress ->
      RefundPinEntryInProgress(
        cardInfo = rendering.cardInfo,
        cancelHandler = rendering.cancelHandler,
        clearHandler = rendering.clearHandler,
        digitHandler = rendering.digitHandler,
        submitHandler = rendering.submitHandler,
        canSkipPinEntry = rendering.canSkipPinEntry,
        finalPinAttempt = rendering.finalPinAttempt
      )
    is FetchingEbtEncryptionKeyRendering ->
      FetchingEncryptionKey(rendering.attempts, refundToCollect, rendering.cancelHandler)
  }
}
