/*
 * Drives one e-money reader request as a state machine: Starting, then, for payments only,
 * ProcessingProposal once the server returns a proposal id, then InTmnPayment once the reader
 * interaction has started. Each render picks its workers by state; keyed workers keep running
 * across renders and stop once a render no longer asks for them. In InTmnPayment a check balance
 * or payment processing child runs against the shared TmnPaymentInteraction, while this workflow
 * listens for fatal reader events and cancels the interaction when its teardown worker stops.
 * Child retry outputs send the state back to Starting, carrying the failed ids for payments.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.services.payment.PaymentService
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import io.reactivex.BackpressureStrategy
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.reactive.asFlow
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

private fun log(message: () -> String) {
  logcat("RealEmoneyWorkflow", LogPriority.DEBUG) { message() }
}

/**
 * Workflow for e-money requests. This workflow will:
 * - For payment processing, create a payment proposal before talking to the reader
 * - Start a TMN payment interaction with the reader
 * - Listen to the reader events of that interaction
 * - Delegate to the check balance or payment processing child workflow
 * - Emit an [EmoneyWorkflowOutput]
 */
@ContributesBinding(LoggedInScope::class, boundType = EmoneyWorkflow::class)
@SingleIn(LoggedInScope::class)
internal class RealEmoneyWorkflow(
    private val emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
    private val emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
    private val readerMessenger: CardreaderPayments,
    private val paymentServiceClient: PaymentServiceClient
) : StatefulWorkflow<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput, PaymentEngineRendering>(), EmoneyWorkflow {

    /**
     * Injected constructor: builds the PaymentServiceClient from the environment-selected
     * PaymentService plus the encoder and request factory, then delegates to the primary
     * constructor, which takes a ready client.
     */
    @Inject
    constructor(
        emoneyCheckBalanceWorkflow: EmoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow: EmoneyPaymentProcessingWorkflow,
        @BasedOnEnvironment readerMessenger: CardreaderPayments,
        @BasedOnEnvironment paymentService: PaymentService,
        base64Encoder: Base64Encoder,
        requestFactory: CreatePaymentRequestFactory
    ) : this(
        emoneyCheckBalanceWorkflow = emoneyCheckBalanceWorkflow,
        emoneyPaymentProcessingWorkflow = emoneyPaymentProcessingWorkflow,
        readerMessenger = readerMessenger,
        paymentServiceClient = PaymentServiceClient(
            service = paymentService,
            base64Encoder = base64Encoder,
            requestFactory = requestFactory
        ),
    )

    /**
     * Each run begins in Starting with no failed ids; the snapshot is ignored, and snapshotState
     * returns null, so a restored workflow starts over instead of resuming mid-payment.
     */
    override fun initialState(props: EmoneyWorkflowProps, snapshot: Snapshot?): EmoneyWorkflowState =
        EmoneyWorkflowState.Starting()

    override fun render(
        renderProps: EmoneyWorkflowProps,
        renderState: EmoneyWorkflowState,
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>
    ): PaymentEngineRendering {
        // Each state renders a different set of workers; a worker rendered under the same key as
        // in the previous render keeps running, and one the current render omits is cancelled, so
        // state changes alone start and stop the server and reader calls.
        return when (renderState) {
            is EmoneyWorkflowState.Starting -> {
                // Payment processing needs a payment proposal first; check balance goes straight to the reader.
                when (renderProps) {
                    is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
                        // isRetry is true only when Starting holds a failed transaction id, which
                        // a payment child retry can set; the proposal request then gets a fresh
                        // idempotency key.
                        createPaymentProposal(
                            context,
                            renderProps.createPaymentProps,
                            renderProps.brand,
                            renderState.previousFailedTransactionId != null
                        )
                    }
                    is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
                        // If we are not going to create a payment proposal, start the TMN message worker
                        startTmnPaymentInteraction(context, renderProps)
                    }
                }
                PaymentEngineRendering.Emoney.StartingEmoney(
                    brand = renderProps.brand,
                    shouldDisplayResult = renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps,
                )
            }
            is EmoneyWorkflowState.ProcessingProposal -> {
                // Reached only after createPaymentProposal stored a proposal id; the id becomes
                // the clientId of the reader request, and the previous failed ids are passed on so
                // the request names the earlier attempt.
                startTmnPaymentInteraction(
                    context,
                    renderProps,
                    renderState.proposalId,
                    renderState.previousFailedTransactionId,
                    renderState.previousFailedProposalId
                )
                PaymentEngineRendering.Emoney.StartingEmoney(
                    brand = renderProps.brand,
                    shouldDisplayResult = renderProps is EmoneyWorkflowProps.EmoneyCheckBalanceProps,
                )
            }
            is EmoneyWorkflowState.InTmnPayment -> {
                // These two workers and the child are rendered only in InTmnPayment; leaving this
                // state, through a retry or teardown of this workflow, stops the cancel worker,
                // whose onStopped sends Cancel to the interaction.
                setupTmnPaymentTeardownWorker(context, renderState.tmnPaymentInteraction)
                setupTmnReaderMessageListener(context, renderState.tmnPaymentInteraction)
                when (renderProps) {
                    is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> {
                        return context.renderChild(
                            emoneyCheckBalanceWorkflow,
                            EmoneyCheckBalanceInput(
                                brand = renderProps.brand,
                                currency = renderProps.currency,
                                tmnPaymentInteraction = renderState.tmnPaymentInteraction
                            ),
                            handler = {
                                action("RealEmoneyWorkflow.kt:154") {
                                    // Reads the state at the time the output is handled, which may
                                    // differ from renderState; if it is no longer InTmnPayment, no
                                    // Cancel is sent before the cancel output.
                                    val payment = state as? EmoneyWorkflowState.InTmnPayment

                                    when (it) {
                                        // Check Balance repeatable cases. Repeat the check balance flow.
                                        is EmoneyCheckBalanceOutput.RetryCheckBalance -> {
                                            // Retry clears all ids; the InTmnPayment workers stop,
                                            // which cancels the old interaction, and the next
                                            // render of Starting starts a new reader interaction
                                            // because the earlier start worker is no longer
                                            // running.
                                            state = EmoneyWorkflowState.Starting()
                                        }
                                        // Successful flow completion.
                                        is EmoneyCheckBalanceOutput.Complete -> setOutput(EmoneyWorkflowOutput.CheckBalanceComplete)
                                        // Interruption and failure cases. Return to our parent for handling.
                                        is EmoneyCheckBalanceOutput.Cancel -> {
                                            payment?.let {
                                                // Cancel goes to the reader directly, before the
                                                // parent receives CheckBalanceCancel.
                                                payment-> payment.tmnPaymentInteraction.sendAction(InteractionAction.Cancel)
                                            }
                                            setOutput(EmoneyWorkflowOutput.CheckBalanceCancel)
                                        }
                                    }
                                }
                            }
                        )
                    }
                    is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> {
                        return context.renderChild(
                            emoneyPaymentProcessingWorkflow,
                            EmoneyPaymentProcessingInput(
                                money = renderProps.money,
                                brand = renderProps.brand,
                                proposalId = renderState.proposalId,
                                tmnPaymentInteraction = renderState.tmnPaymentInteraction
                            ),
                            handler = {
                                action("RealEmoneyWorkflow.kt:192") {
                                    // Retry is the only output handled in place; every other
                                    // output is mapped by toEmoneyWorkflowOutput and handed to the
                                    // parent.
                                    if (it is EmoneyPaymentProcessingOutput.RetryPaymentProcessing) {
                                        // Go back to Starting, keeping the current proposal id and the failed
                                        // transaction id so the next attempt knows about them.
                                        val proposalId = when (val state = this.state) {
                                            is EmoneyWorkflowState.InTmnPayment -> state.proposalId
                                            is EmoneyWorkflowState.ProcessingProposal -> state.proposalId
                                            is EmoneyWorkflowState.Starting -> ""
                                        }
                                        // Positional arguments: the first fills
                                        // previousFailedProposalId, the second
                                        // previousFailedTransactionId. Only a non-null transaction
                                        // id makes the next proposal request use a new idempotency
                                        // key.
                                        state = EmoneyWorkflowState.Starting(
                                            proposalId,
                                            it.previousFailedTransactionId
                                        )
                                    } else {
                                        setOutput(it.toEmoneyWorkflowOutput())
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun snapshotState(state: EmoneyWorkflowState): Snapshot? {
        // no op
        return null
    }

    /**
     * Maps the payment child's terminal outputs one-to-one onto parent outputs;
     * RetryPaymentProcessing is consumed by the render handler before this is called, so its
     * branch throws IllegalStateException if reached.
     */
    private fun EmoneyPaymentProcessingOutput.toEmoneyWorkflowOutput(): EmoneyWorkflowOutput {
        return when (this) {
            is EmoneyPaymentProcessingOutput.Complete -> {
                EmoneyWorkflowOutput.PaymentProcessingComplete(payment, connectPayment, remainingBalance)
            }
            is EmoneyPaymentProcessingOutput.CompleteWithoutPaymentDetails -> {
                EmoneyWorkflowOutput.PaymentProcessingCompleteWithoutDetails(paymentId, remainingBalance)
            }
            is EmoneyPaymentProcessingOutput.UserCanceledRetryableError -> {
                EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError(reason)
            }
            is EmoneyPaymentProcessingOutput.UserCanceledFatalError -> {
                EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError(reason)
            }
            is EmoneyPaymentProcessingOutput.RetryPaymentProcessing -> {
                error("No mapping for RetryPaymentProcessing output")
            }
            EmoneyPaymentProcessingOutput.ReaderCancel -> EmoneyWorkflowOutput.PaymentProcessingReaderCancel
        }
    }

    /**
     * Starts the reader interaction under a fixed key; Worker.from runs its block once and emits
     * the TmnPaymentInteraction, whose handler moves to InTmnPayment. Because InTmnPayment does
     * not render this worker, a later return to Starting or ProcessingProposal starts a fresh
     * interaction. Check balance uses the default proposalId and no failed ids.
     */
    private fun startTmnPaymentInteraction(
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
        props: EmoneyWorkflowProps,
        proposalId: String = "",
        previousFailedTransactionId: String? = null,
        previousFailedProposalId: String? = null,
    ) {
        context.runningWorker(
            worker = Worker.from {
                readerMessenger.startTmnPaymentInteraction(
                    TmnPaymentInteractionRequest(
                        requestType = props.requestType.tmnPaymentType(),
                        brandId = props.brand.toTmnBrandId(),
                        amountAuthorized = when (props){
                            is EmoneyWorkflowProps.EmoneyCheckBalanceProps -> DEFAULT_CHECK_BALANCE_AMOUNT // Check Balance doesn't show it.
                            is EmoneyWorkflowProps.EmoneyPaymentProcessingProps -> props.money.amount
                        }!!, // The payment amount is expected to be set
                        clientId = proposalId,
                        previousFailedTransactionId = previousFailedTransactionId,
                        previousFailedClientId = previousFailedProposalId
                    )
                )
            },
            key = TMN_PAYMENT_INTERACTION_WORKER_KEY,
            handler = { tmnPaymentInteraction: TmnPaymentInteraction ->
                action("RealEmoneyWorkflow.kt:283") {
                    // The proposalId captured at render time is stored with the interaction, so
                    // the payment child receives it and a later retry can report it as the failed
                    // proposal.
                    state = EmoneyWorkflowState.InTmnPayment(tmnPaymentInteraction, proposalId)
                }
            }
        )
    }

    /**
     * Creates the server payment proposal before any reader call for payments. A result with a
     * proposal id moves to ProcessingProposal, keeping the Starting state's failed ids; any
     * failure ends the workflow with PaymentProcessingFailure.
     */
    private fun createPaymentProposal(
        context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>,
        createPaymentProps: PaymentEngineProperties.CreatePaymentProperties,
        brand: Card.Brand,
        isRetry: Boolean,
    ) {
        context.runningWorker(
            worker = Worker.from {
                paymentServiceClient.createPaymentProposal(
                    updateIdempotencyKeyForRetry(
                        createPaymentProps.ensureAutoCompleteBehaviorForICBrands(brand),
                        isRetry
                    )
                )
            },
            key = CREATE_PAYMENT_PROPOSAL_WORKER_KEY,
            handler = { createPaymentProposalResult: CreatePaymentProposalResult ->
                action("RealEmoneyWorkflow.kt:309") {
                    // If the state has already left Starting, previousState is null and the failed
                    // ids passed on become null.
                    val previousState = state as? EmoneyWorkflowState.Starting
                    when (createPaymentProposalResult) {
                        is CreatePaymentProposalResult.SuccessfulPaymentProposal -> {
                            // A success without a proposal id is not used for the reader request;
                            // it is reported as an SdkInternalError failure with an empty list.
                            createPaymentProposalResult.paymentProposal.proposalId?.let {
                                // A proposalId was successfully created, save it so that reader tmn message requests can use it
                                state = EmoneyWorkflowState.ProcessingProposal(
                                    it,
                                    previousState?.previousFailedTransactionId,
                                    previousState?.previousFailedProposalId
                                )
                            } ?: setOutput(
                                EmoneyWorkflowOutput.PaymentProcessingFailure(
                                    CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(emptyList())
                                )
                            )
                        }
                        is CreatePaymentProposalResult.PaymentProposalFailure -> {
                            setOutput(EmoneyWorkflowOutput.PaymentProcessingFailure(createPaymentProposalResult))
                        }
                    }
                }
            }
        )
    }

    /**
     * Leaves the properties as they are on a first attempt. On a retry, copies them with a random
     * UUID idempotency key, so the server does not treat the new proposal request as a repeat of
     * the earlier one.
     */
    private fun updateIdempotencyKeyForRetry(
        createPaymentProps: PaymentEngineProperties.CreatePaymentProperties,
        isRetryAfterNetworkError: Boolean
    ): PaymentEngineProperties.CreatePaymentProperties {
        if (!isRetryAfterNetworkError) {
            return createPaymentProps
        }

        val newIdempotencyKey = UUID.randomUUID().toString()
        val newPaymentParams = createPaymentProps.paymentParameters.copy(idempotencyKey = newIdempotencyKey)
        return createPaymentProps.copy(paymentParameters = newPaymentParams)
    }

    /**
     * Maps the request type fixed by the props subclass onto the reader's payment type.
     */
    private fun EmoneyRequestType.tmnPaymentType(): TmnPaymentInteractionRequest.TmnPaymentType {
        return when (this) {
            EmoneyRequestType.CHECK_BALANCE -> {
                TmnPaymentInteractionRequest.TmnPaymentType.CheckBalance
            }
            EmoneyRequestType.PAYMENT_PROCESSING -> {
                TmnPaymentInteractionRequest.TmnPaymentType.Payment
            }
        }
    }

    /**
     * Listens to the interaction's event stream for as long as the state is InTmnPayment. The Rx
     * stream becomes a Flowable with the BUFFER strategy, so events queue rather than drop when
     * handling is slow, then a Flow and a Worker.
     */
    private fun setupTmnReaderMessageListener(context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>, tmnPaymentInteraction: TmnPaymentInteraction) {
        val eventWorker = tmnPaymentInteraction.events
            .toFlowable(BackpressureStrategy.BUFFER)
            .asFlow()
            .asWorker()

        context.runningWorker(
            eventWorker,
            key = TMN_PAYMENT_EVENTS_WORKER_KEY,
        ) { event ->
            when (event) {
                is InteractionEvent.FatalError.ErrorStartingInteraction -> action("RealEmoneyWorkflow.kt:383") {
                    // Fatal errors end the workflow with a PaymentInteractionError carrying the
                    // reader's reason.
                    setOutput(EmoneyWorkflowOutput.PaymentInteractionError.ErrorStartingTmnInteraction(event.reason))
                }
                is InteractionEvent.FatalError.ReaderBecameUnavailable -> action("RealEmoneyWorkflow.kt:386") {
                    setOutput(EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn(event.reason))
                }
                else -> {
                    // Any other event is only logged and returns noAction, leaving the state
                    // unchanged.
                    logcat(LogPriority.DEBUG, "RealEmoneyWorkflow") { "TMN message: $event handled in TMN workflow" }
                    WorkflowAction.noAction()
                }
            }
        }
    }

    /**
     * Keeps a TmnPaymentCancelWorker running for the current interaction while in InTmnPayment, so
     * the interaction is cancelled when this state ends or the workflow is torn down.
     */
    private fun setupTmnPaymentTeardownWorker(context: RenderContext<EmoneyWorkflowProps, EmoneyWorkflowState, EmoneyWorkflowOutput>, tmnPaymentInteraction: TmnPaymentInteraction) {
        context.runningWorker(
            worker = TmnPaymentCancelWorker(tmnPaymentInteraction),
            key = TMN_PAYMENT_CANCEL_WORKER_KEY
        )
    }

    /**
     * Makes sure the call to the reader is cancelled when RealEmoneyWorkflow is torn down.
     */
    class TmnPaymentCancelWorker(val tmnPaymentInteraction: TmnPaymentInteraction) : LifecycleWorker() {

        /**
         * Called when the worker stops, which happens when a render no longer asks for it under
         * its key or when this workflow is torn down.
         */
        override fun onStopped() {
            logcat(LogPriority.DEBUG, "RealEmoneyWorkflow") {
                "Cancelling TmnPaymentInteraction due to teardown of RealEmoneyWorkflow"
            }
            tmnPaymentInteraction.sendAction(InteractionAction.Cancel)
        }

        /**
         * Matching on the same interaction keeps one worker alive across renders; a different
         * interaction counts as new work, so the old worker stops and cancels its own interaction.
         */
        override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
            return otherWorker is TmnPaymentCancelWorker &&
                otherWorker.tmnPaymentInteraction == this.tmnPaymentInteraction
        }
    }

    /**
     * Keys tell apart the Worker.from workers, which share a type, so each is matched to its own
     * running instance across renders.
     */
    companion object {
        const val CREATE_PAYMENT_PROPOSAL_WORKER_KEY = "create-payment-proposal"
        const val TMN_PAYMENT_INTERACTION_WORKER_KEY = "start-tmn-interaction"
        const val TMN_PAYMENT_EVENTS_WORKER_KEY = "start-tmn-events"
        const val TMN_PAYMENT_CANCEL_WORKER_KEY = "cancel-worker"
        /**
         * Amount sent to the reader for check balance requests, which have no payment amount.
         */
        private const val DEFAULT_CHECK_BALANCE_AMOUNT = 0L
    }
}
