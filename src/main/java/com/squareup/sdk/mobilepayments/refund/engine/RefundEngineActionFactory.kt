/*
 * Builds the workflow actions that move the refund engine through its states: filling in
 * destination ids, handing off to server processing, parking on a retryable network error, and
 * finishing with success, cancellation or failure. Actions tied to one state go through
 * safeRefundAction, which runs the block only when the current state has the expected type and
 * otherwise reports the mismatch through onLogUnsafeEvent. The success, cancel and failure actions
 * log one analytics event per props.apiParams entry, keyed by its idempotencyKey, before emitting
 * a RefundEngineOutput.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject
import logcat.logcat

internal class RefundEngineActionFactory @Inject constructor(
    private val analytics: MobilePaymentsSdkAnalytics
) :
    WorkflowActionFactory<RefundEngineProperties, RefundEngineState, RefundEngineOutput>() {

    /**
     * Runs only in CollectingRefundDestinationData. For example, with three destinations where
     * only the first is collected, nextIndex is 1 and the second gets the id. The third is still
     * not collected, so the state stays CollectingRefundDestinationData with the updated list.
     */
    internal fun appendDestinationIdAndProceed(destinationId: String): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> {
        val name = "appendDestinationIdAndProceed"
        return safeRefundAction<RefundEngineState.CollectingRefundDestinationData>(name) {
            // Fill the first destination still missing an id; proceed to the server once none remain.
            val nextIndex = currentState.destinations.indexOfFirst { !it.isCollected }
            // If no destination is missing, indexOfFirst returns -1, so no index matches and the
            // list is copied unchanged.
            val filledDestination = currentState.destinations.mapIndexed { dIndex, dest ->
                if (nextIndex == dIndex) dest.copy(destinationId = destinationId)
                else dest
            }

            val hasMoreToCollect = filledDestination.any { !it.isCollected }
            state = if (!hasMoreToCollect) {
                RefundEngineState.ProcessingRefundsWithServer(filledDestination)
            } else {
                RefundEngineState.CollectingRefundDestinationData(filledDestination)
            }
        }
    }

    fun handleRetryableNetworkError(
        reason: RefundRetryableErrorReason.RetryableNetworkErrorReason
    ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> {
        val name = "handleRetryableNetworkError"
        // Accepted only while ProcessingRefundsWithServer. The current state is kept as
        // previousState so that retryHandler can return to it.
        return safeRefundAction<RefundEngineState.ProcessingRefundsWithServer>(name) {
            state = RefundEngineState.RetryableNetworkError(
                reason = reason,
                previousState = currentState
            )
        }
    }
    private fun log(msg: () -> String) = logcat { msg() }

    internal fun handleSuccessfulRefunds(
        refunds: Map<String, PaymentRefund>
    ) = refundAction("successfulRefundHandler") {
        // Expects refunds to hold a key for every paymentId in apiParams, because the !! lookup
        // throws when one is absent.
        props.apiParams.forEach { parameters ->
            analytics.logEvent(
                RefundAppEvents.RefundSuccessEvent(
                    rsdk_refund_success_client_tracking_id = parameters.idempotencyKey,
                    rsdk_refund_success_refund_type = parameters.refundType.name,
                    refund = refunds[parameters.paymentId]!!
                )
            )
        }
        setOutput(RefundEngineOutput.Result.Finished(result = refunds))
        state = RefundEngineState.RefundApproved(refunds = refunds)
    }

    /**
     * Leaves the state unchanged. It only logs a cancel event per api parameter and emits Canceled
     * with the given reason.
     */
    internal fun handleCanceledRefund(
        canceledReason: RefundEngineOutput.Result.Canceled.CanceledReason
    ) = refundAction("canceledRefundHandler") {
        props.apiParams.forEach { parameters ->
            analytics.logEvent(
                RefundAppEvents.RefundCancelEvent(
                    rsdk_refund_cancel_client_tracking_id = parameters.idempotencyKey,
                    cancelReason = canceledReason
                )
            )
        }
        setOutput(RefundEngineOutput.Result.Canceled(reason = canceledReason))
    }

    /**
     * errors reach only the FatalError output; the analytics events carry just the reason.
     */
    internal fun handleRefundFailed(
        reason: RefundFatalErrorReason,
        errors: List<Error> = emptyList()
    ) = refundAction("failedRefundHandler") {
        props.apiParams.forEach { parameters ->
            analytics.logEvent(
                RefundAppEvents.RefundFailureEvent(
                    rsdk_refund_failure_client_tracking_id = parameters.idempotencyKey,
                    failureReason = reason
                )
            )
        }
        state = RefundEngineState.RefundFailed(reason = reason)
        setOutput(RefundEngineOutput.Event.FatalError(reason = reason, errors = errors))
    }

    /**
     * Usable only in RetryableNetworkError. It restores the ProcessingRefundsWithServer state that
     * handleRetryableNetworkError saved.
     */
    internal fun retryHandler(context: BaseRenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>) =
        safeEventHandler<RefundEngineState.RetryableNetworkError>(context, "retryRefundAfterNonFatalErrorHandler") {
            state = currentState.previousState
        }

    /**
     * Unlike handleCanceledRefund, this has no state guard, logs no analytics and always reports
     * UserCanceled.
     */
    internal fun cancelHandler(context: BaseRenderContext<RefundEngineProperties, RefundEngineState, RefundEngineOutput>) =
        eventHandler(context, "refundEngineCancelHandler") {
            setOutput(
                RefundEngineOutput.Result.Canceled(
                    reason = RefundEngineOutput.Result.Canceled.CanceledReason.UserCanceled
                )
            )
        }

    /**
     * Unguarded variant: block runs whatever the current state is.
     */
    private fun refundAction(
        name: String,
        block: RefundAction.() -> Unit
    ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> = outputHandler(
        name,
        block
    )

    /**
     * reified keeps CurrentState's class available at runtime for SafeUpdater. When isSafe fails,
     * block is skipped and logUnsafeEvent gets the action name and current state.
     */
    private inline fun <reified CurrentState : RefundEngineState> safeRefundAction(
        name: String,
        noinline block: SafeRefundAction<CurrentState>.() -> Unit
    ): WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput> =
        outputHandler(name) {
            val safeAction = SafeUpdater(
                CurrentState::class.java,
                this
            )
            if (safeAction.isSafe()) {
                block(safeAction)
            } else {
                logUnsafeEvent(name, this.state)
            }
        }

    /**
     * Reports a state mismatch to logcat and as an ActionInWrongState analytics event holding the
     * action name and the state's string form.
     */
    override fun onLogUnsafeEvent(name: String, state: RefundEngineState) {
        val unsafeErrorMsg =
            "Unsafe Workflow Action: $name received an unexpected state that was not " +
                    "safe to cast: $state"
        logcat { unsafeErrorMsg }
        analytics.logEvent(
            RefundEngineActionEvent.ActionInWrongState(
                actionName = name,
                state = state.toString()
            )
        )
    }
}

/**
 * Receiver for the blocks of unguarded actions built by refundAction.
 */
private typealias RefundAction = WorkflowAction<RefundEngineProperties, RefundEngineState, RefundEngineOutput>.Updater

/**
 * Receiver for safeRefundAction blocks, typed to the expected CurrentState.
 */
private typealias SafeRefundAction<CurrentState> =
            WorkflowActionFactory.SafeUpdater<RefundEngineProperties, RefundEngineState, CurrentState, RefundEngineOutput>
