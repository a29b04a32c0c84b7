/*
 * Builds the Workflow actions and render event handlers that move an EMV card payment through its
 * EmvWorkflowState machine, from opening a reader interaction, through card and server
 * authorization, to a result output. Each public method returns a WorkflowAction, or registers an
 * event handler, over CreatePaymentProperties, EmvWorkflowState and EmvWorkflowOutput. When the
 * runtime applies it, the Updater reads props and state, may assign a new state and may set one
 * output. Actions built with safePaymentAction check the state's type only when they run, and go
 * to onLogUnsafeEvent instead when it does not match. Reader interactions are opened through
 * createEmvPaymentInteraction, which first cancels any interaction held by an InPayment state;
 * readiness and reader lists come from the injected CardreaderPayments and Cardreaders.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.Readiness.NotReady
import com.squareup.cardreaders.Readiness.Ready
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPinEncrypted
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.CardActionRequired
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentApprovedByCard
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.logging.RemoteLog
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.toV2Card
import com.squareup.sdk.mobilepayments.firstparty.payment.LoyaltyPassInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader.ReaderCardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowActionEvent.VasPaymentRequestEvent
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer.EcrPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingWithCardOffline
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.EcrPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.FinishingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForEncryptedEcrPan
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Initializing
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.NfcTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.SuccessfulPayment
import com.squareup.settings.server.Features
import com.squareup.util.SecretReader
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import javax.inject.Inject
import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat
import kotlin.reflect.KClass

/**
 * Injected dependencies. requestFactory, base64Encoder and cardreaderPayments are internal rather
 * than private, so code elsewhere in the module that holds this factory can reach them. analytics,
 * cardreaders and features are private and are used only inside this class.
 */
internal class EmvActionFactory @Inject constructor(
    private val analytics: MobilePaymentsSdkAnalytics,
    internal val requestFactory: CreatePaymentRequestFactory,
    internal val base64Encoder: Base64Encoder,
    internal val cardreaderPayments: CardreaderPayments,
    private val cardreaders: Cardreaders,
    private val features: Features
) : SecretReader {
    companion object {
        /**
         * Fixed message for a PIN skip that is not allowed, exposed as a compile-time constant on
         * the class.
         */
        const val ILLEGAL_SKIP_ERROR_MESSAGE = "Something went wrong. PIN can not be skipped."
    }

    /*
    * Starting a payment is only expected in the WaitingForReaderToReconnect state. In any other
    * state the call is logged as unsafe and the payment is canceled.
    * */
    fun startPayment() = paymentAction("startPayment") {
        log { "Action to start payment with params: ${props}" }
        // No state other than WaitingForReaderToReconnect can start a payment here. Any other
        // state ends the payment, as the else branch shows.
        when (state) {
            is WaitingForReaderToReconnect -> {
                // A fresh reader interaction is opened. On success the state becomes
                // WaitingForCard and carries over the reconnect reason. The cast on the right side
                // still sees WaitingForReaderToReconnect, because it is evaluated before the
                // assignment. On failure the state is left as it is, and a FatalError output
                // flagged with props.processOffline ends the payment.
                when (val result = createEmvPaymentInteraction(props, state)) {
                    is StartEmvPaymentInteractionResult.Success -> state = WaitingForCard(result.emvPaymentInteraction, firstPaymentAttemptFailed = false, reason = (state as WaitingForReaderToReconnect).reason)
                    is StartEmvPaymentInteractionResult.Failure -> setOutput(
                        EmvWorkflowOutput.Result.FatalError(
                            reason = result.fatalErrorReason,
                            offlineMode = props.processOffline
                        )
                    )
                }
            }
            else -> {
                // The event is logged locally, remotely and to analytics, and the payment then
                // ends with GenericDecline. Any interaction held by the current state is not
                // canceled by this branch.
                onLogUnsafeEvent("startPayment", state)
                // This is an unexpected state to be in. Cancel payment.
                setOutput(
                    EmvWorkflowOutput.Result.FatalError(
                        reason = FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(
                            terminatedReason = TerminatedReason.GenericDecline
                        ),
                        offlineMode = props.processOffline
                    )
                )
            }
        }
    }

    /**
     * Meant for the first transition. It is a no-op unless the state is Initializing, so a
     * repeated call after the state has moved on changes nothing.
     */
    fun initialize() = paymentAction("initializing") {
        if (state !is Initializing) return@paymentAction

        // A reader interaction is opened only when online processing or offline EMV is allowed.
        // Otherwise only swipes are accepted, and the job from Initializing is kept.
        if (shouldStartEmvInteraction(props)) {
            when (val result = createEmvPaymentInteraction(props, state)) {
                is StartEmvPaymentInteractionResult.Success -> {
                    // Readiness is read once from readerReadinessStates.value. The choice below
                    // rests only on this snapshot.
                    val readiness = cardreaderPayments.readerReadinessStates.value
                    val nextState = when {
                        // Authorization starts at once only when a card is inserted and dip
                        // readiness is exactly Ready. Unlike
                        // startEmvInteractionAndDecideNextState, NotReady.InPayment does not count
                        // here, so that case lands in WaitingForCard.
                        readiness.cardInserted && readiness.emvDipReady is Ready -> AuthorizingWithCard(result.emvPaymentInteraction, firstPaymentAttemptFailed = false, shouldEmitProcessingOutput = true)
                        else -> WaitingForCard(result.emvPaymentInteraction, firstPaymentAttemptFailed = false, reason = Started)
                    }

                    state = nextState
                }
                is StartEmvPaymentInteractionResult.Failure -> setOutput(
                    EmvWorkflowOutput.Result.FatalError(
                        reason = result.fatalErrorReason,
                        offlineMode = props.processOffline
                    )
                )
            }
        } else {
            // The cast holds because the guard at the top returned for every other state.
            state = WaitingForSwipesOnly(job = (state as Initializing).job, reason = Started)
        }
    }

    /**
     * Unlike the action methods, this computes a state and returns it; the caller decides where to
     * install it. The interaction is created against a new Initializing built from the given job,
     * so its job is that job. On failure, the fatal reason from createEmvPaymentInteraction is
     * dropped, and the result is WaitingForReaderToReconnect with ContactlessRequestInsertion
     * instead of a FatalError.
     */
    fun startEmvInteractionAndDecideNextState(props: CreatePaymentProperties, job: Job): EmvWorkflowState {
        // The method can process the payment on device as a card interaction or through swipes only
        return if (shouldStartEmvInteraction(props)) {
            when (val result = createEmvPaymentInteraction(props, Initializing(job))) {
                is StartEmvPaymentInteractionResult.Success -> {
                    // Checks if a card is detected by the hardware (physically inserted or detected on the antenna)
                    val interactionReadiness = cardreaderPayments.readerReadinessStates.value
                    // Dip readiness counts both when it is Ready and when it is
                    // NotReady.InPayment. For example, cardInserted=true with NotReady.InPayment
                    // gives cardReady=true, while cardInserted=false always gives false.
                    val dipReady = interactionReadiness.emvDipReady is Ready || interactionReadiness.emvDipReady is NotReady.InPayment
                    val cardReady = interactionReadiness.cardInserted && dipReady
                    // If a card is already present, go straight to authorizing the payment,
                    // otherwise wait for the card to be detected
                    if (cardReady) {
                        AuthorizingWithCard(result.emvPaymentInteraction, firstPaymentAttemptFailed = false, shouldEmitProcessingOutput = true)
                    } else {
                        WaitingForCard(result.emvPaymentInteraction, firstPaymentAttemptFailed = false, reason = Started)
                    }
                }
                is StartEmvPaymentInteractionResult.Failure -> {
                    // If it failed to start the emv interaction try to reconnect the card reader
                    WaitingForReaderToReconnect(job, ReaderError(RetryableReaderErrorReason.ContactlessRequestInsertion))
                }
            }
        } else {
            // No emv interaction should be started as it's not possible to process
            // the payment through the card reader. Go to swipe state.
            WaitingForSwipesOnly(job, reason = Started)
        }
    }

    private fun shouldStartEmvInteraction(props: CreatePaymentProperties): Boolean {
        /*
         * We should only start an EMV interaction when:
         * - we are able to process the payment online or,
         * - we are able to process the payment offline (emv store and forward is supported in this device and org)
         * */
        val shouldProcessOnline = !props.processOffline
        // The feature flag is read on each call, not cached.
        val supportsEmvOffline = features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD)
        log { "shouldStartEmvInteraction: shouldProcessOnline=$shouldProcessOnline, supportsEmvOffline=$supportsEmvOffline" }
        // Online gives true whatever the flag says. Offline gives true only when
        // EMV_STORE_AND_FORWARD is enabled; otherwise callers fall back to WaitingForSwipesOnly.
        return shouldProcessOnline || supportsEmvOffline
    }

    /**
     * Thin wrapper so the transition can also run inside other actions, as
     * reinsertCardActionRequired does by calling doShowRetryableReaderError directly.
     */
    fun showRetryableReaderError(reason: RetryableReaderErrorReason) =
        paymentAction(
            name = "showRetryableReaderError"
        ) { doShowRetryableReaderError(reason) }

    /**
     * Updater extension, so it can run inside any action's update block. Every branch assigns a
     * new state, and the method always ends by setting a RetryableError output with the same
     * reason.
     */
    internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.doShowRetryableReaderError(reason: RetryableReaderErrorReason) {
        // States before payment keep their kind and only swap the reason. Initializing is the
        // exception: it moves to WaitingForReaderToReconnect and keeps its job.
        state = when (state) {
            is Initializing -> WaitingForReaderToReconnect((state as Initializing).job, reason = EmvWorkflowState.Reason.ReaderError(reason))
            is WaitingForReaderToReconnect -> (state as WaitingForReaderToReconnect).copy(reason = EmvWorkflowState.Reason.ReaderError(reason))
            is WaitingForSwipesOnly -> (state as WaitingForSwipesOnly).copy(reason = EmvWorkflowState.Reason.ReaderError(reason))
            is InPayment -> {
                // Swipe fallback is the one reader error that drops the card interaction: it is
                // canceled on the reader, and the payment goes back to waiting for a reconnect.
                // The state read for the cancel and for the job is still the old InPayment,
                // because the right side of the assignment is evaluated first.
                if (reason == RetryableReaderErrorReason.RequestFallbackSwipeScheme) {
                    state.cancelEmvPaymentInteraction()
                    WaitingForReaderToReconnect((state as InPayment).job, reason = EmvWorkflowState.Reason.ReaderError(RetryableReaderErrorReason.RequestFallbackSwipeScheme))
                } else {
                    // Every other reason keeps the same interaction and firstPaymentAttemptFailed
                    // flag, and returns to WaitingForCard with the error as reason. For example,
                    // RequestReinsertion from reinsertCardActionRequired takes this branch.
                    WaitingForCard(
                        emvPaymentInteraction = (state as InPayment).emvPaymentInteraction,
                        firstPaymentAttemptFailed = (state as InPayment).firstPaymentAttemptFailed,
                        reason = EmvWorkflowState.Reason.ReaderError(reason)
                    )
                }
            }
        }
        // Emitted even when the state only changed its reason, so each retryable error reaches the
        // output.
        setOutput(EmvWorkflowOutput.Event.RetryableError(reason = reason))
    }

    /**
     * The transition lives in WaitForReaderToBeConnectedAction, which gets this factory along with
     * the reason.
     */
    fun waitForReaderToBeConnected(reason: EmvWorkflowState.Reason) =
        paymentAction(
            name = "waitForReaderToBeConnected",
            update = WaitForReaderToBeConnectedAction(reason, this)
        )

    /**
     * Runs only in an InPayment state; elsewhere the call is logged through onLogUnsafeEvent and
     * nothing changes. safePaymentAction casts with as? when the action runs. Because update
     * returns Unit, the elvis branch runs only when the cast fails. The same rule applies to
     * askToSelectAccount and askToEnterPin below.
     */
    fun askToSelectApplication(applications: List<EmvApplication>) =
        safePaymentAction<InPayment>(
            name = "askToSelectApplication",
            update = AskToSelectApplicationAction(applications)
        )

    fun askToSelectAccount(accounts: List<PaymentAccountType>) =
        safePaymentAction<InPayment>(
            name = "askToSelectAccount",
            update = AskToSelectAccountAction(accounts)
        )

    /**
     * This factory is passed as outer, and the PIN flags go through unchanged to
     * AskToEnterPinAction.
     */
    fun askToEnterPin(
        cardDescription: CardDescription,
        canSkip: Boolean,
        finalPinAttempt: Boolean
    ) =
        safePaymentAction<InPayment>(
            name = "askToEnterPin",
            update = AskToEnterPinAction(
                cardDescription = cardDescription,
                canSkip = canSkip,
                finalPinAttempt = finalPinAttempt,
                outer = this
            )
        )

    /**
     * Moves to AuthorizingWithCard from WaitingForCard or WaitingForReaderToReconnect. Skipped
     * calls, repeats and other states return without any state change or output.
     */
    fun authorizeWithCard(fromEmvInteractionEvent: Boolean) = paymentAction("authorizeWithCard") {
        log { "AuthorizingWithCard: Card was inserted" }

        val connectedState = when (val currentState = state) {
            is WaitingForCard -> {
                // In WaitingForCard, a call not driven by an interaction event goes ahead only
                // when the wait began with reason Started. With any other reason, such as
                // ReaderError or NfcTimedOut, only calls with fromEmvInteractionEvent=true
                // proceed.
                if (!fromEmvInteractionEvent && (currentState.reason !is Started)) {
                    log { "authorizeWithCard() called in WaitingForCard with $state.reason. Skipping..." }
                    return@paymentAction
                }

                // The existing interaction is reused, not restarted.
                currentState.emvPaymentInteraction
            }
            is WaitingForReaderToReconnect -> {
                // No interaction exists while reconnecting, so a new one is opened. Failure ends
                // the payment with a FatalError and leaves the state untouched.
                when (val result = createEmvPaymentInteraction(props, currentState)) {
                    is StartEmvPaymentInteractionResult.Success -> result.emvPaymentInteraction
                    is StartEmvPaymentInteractionResult.Failure -> {
                        setOutput(
                            EmvWorkflowOutput.Result.FatalError(
                                reason = result.fatalErrorReason,
                                offlineMode = props.processOffline
                            )
                        )
                        return@paymentAction
                    }
                }
            }
            is AuthorizingWithCard -> {
                // A repeat signal while already authorizing is only logged locally. It is not
                // reported remotely or to analytics.
                log { "authorizeWithCard() called, but already in AuthorizingWithCard state. Skipping..." }
                return@paymentAction
            }
            else -> {
                // Any other state is reported locally, remotely and to analytics, with no state
                // change or output.
                onLogUnsafeEvent("authorizeWithCard", state)
                return@paymentAction
            }
        }

        // firstPaymentAttemptFailed carries over only from an InPayment state. Coming from
        // WaitingForReaderToReconnect, as? yields null, so the flag becomes false.
        state = AuthorizingWithCard(
            emvPaymentInteraction = connectedState,
            firstPaymentAttemptFailed = (state as? InPayment)?.firstPaymentAttemptFailed ?: false,
            shouldEmitProcessingOutput = true
        )
    }

    /**
     * The transition lives in CardActionRequiredAction, which gets the reader's request and this
     * factory.
     */
    fun cardActionRequired(message: CardActionRequired) =
        paymentAction(
            name = "cardActionRequired",
            update = CardActionRequiredAction(message, this)
        )

    /**
     * Ignored while in WaitingForCard with reason CardRemovedBeforeAuth. Any other state,
     * including WaitingForCard with another reason, goes through doShowRetryableReaderError with
     * RequestReinsertion. That moves InPayment states to WaitingForCard and always emits a
     * RetryableError.
     */
    fun reinsertCardActionRequired() = paymentAction("reinsertCardActionRequired") {
        if (state is WaitingForCard &&
            (state as WaitingForCard).reason == ReaderError(RetryableReaderErrorReason.CardRemovedBeforeAuth)
        ) {
            // The card was removed before authorization; keep waiting for the card.
            return@paymentAction
        }

        // Otherwise ask for the card to be reinserted
        doShowRetryableReaderError(RetryableReaderErrorReason.RequestReinsertion)
    }

    /**
     * Takes the interaction and attempt flag from the current InPayment state and passes them to
     * doAuthorizeWithServer without ECR details, so ecrPaymentDetails stays null on this path.
     */
    fun authorizeWithServer(emvAuthRequest: EmvAuthRequest) =
        safePaymentAction<InPayment>(
            name = "authorizeWithServer"
        ) { currentState ->
            doAuthorizeWithServer(
                emvPaymentInteraction = currentState.emvPaymentInteraction,
                emvAuthRequest = emvAuthRequest,
                firstPaymentAttemptFailed = currentState.firstPaymentAttemptFailed
            )
        }

    /**
     * Shared by authorizeWithServer and by any caller with ECR details to attach. The interaction
     * passed in is stored as is, not restarted.
     */
    internal fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.doAuthorizeWithServer(
        emvPaymentInteraction: EmvPaymentInteraction,
        emvAuthRequest: EmvAuthRequest,
        firstPaymentAttemptFailed: Boolean,
        ecrPaymentDetails: EcrPaymentDetails? = null
    ) {
        // Only contactless requests emit a Processing output here. A contact request changes state
        // with no output from this method.
        if (emvAuthRequest.contactless) {
            // Contactless authorization: emit a processing output.
            setOutput(EmvWorkflowOutput.Event.Processing(InputMethod.CONTACTLESS, false))
        }

        // mayInteractWithCardreaderAgain checks this state: while it is AuthorizingWithServer with
        // CONTACTLESS input, paymentTerminatedByReader ignores reader terminations.
        state = AuthorizingWithServer(
            emvPaymentInteraction = emvPaymentInteraction,
            firstPaymentAttemptFailed = firstPaymentAttemptFailed,
            emvAuthRequest = emvAuthRequest,
            ecrPaymentDetails = ecrPaymentDetails
        )
    }

    /**
     * Both auth-reply actions need AuthorizingWithServer exactly, not just any InPayment state;
     * elsewhere they only log. Logs and analytics use the name handleSuccessfulPaymentAuth.
     */
    fun sendSuccessfulPaymentAuthToCardreader(result: SuccessfulPayment) =
        safePaymentAction<AuthorizingWithServer>(
            name = "handleSuccessfulPaymentAuth",
            update = SendSuccessfulPaymentAuthToCardreaderAction(result)
        )

    /**
     * authDataFromServer goes to SendFailedPaymentAuthToCardreaderAction as given; this method
     * neither reads nor checks it.
     */
    fun sendFailedPaymentAuthToCardreader(authDataFromServer: ByteArray) =
        safePaymentAction<AuthorizingWithServer>(
            name = "handleFailedPaymentAuth",
            update = SendFailedPaymentAuthToCardreaderAction(authDataFromServer)
        )

    /**
     * Accepts any InPayment state, unlike the two auth-reply actions above.
     */
    fun sendEmptyPaymentAuthToCardreader(emvAuthRequest: EmvAuthRequest) =
        safePaymentAction<InPayment>(
            name = "sendEmptyPaymentAuthToCardreader",
            update = SendEmptyPaymentAuthToCardreaderAction(emvAuthRequest)
        )

    /**
     * Runs only in CompletingWithCard; all the work is done in FinishPaymentAction.
     */
    fun finishPayment(
        autoComplete: Boolean,
        message: PaymentApprovedByCard,
        successResult: SuccessfulPayment
    ) =
        safePaymentAction<CompletingWithCard>(
            name = "finishPayment",
            update = FinishPaymentAction(
                message = message,
                autoComplete = autoComplete,
                successResult = successResult
            )
        )

    /**
     * A plain paymentAction, so ApproveAction runs in whatever state is current, with no type
     * check made here.
     */
    fun approve(
        connectPayment: Payment,
        readerRequestsSignature: Boolean,
        readerType: CardreaderType
    ) =
        paymentAction(
            name = "approve",
            update = ApproveAction(connectPayment, readerType, readerRequestsSignature)
        )

    /**
     * Runs only in CompletingWithCardOffline. The dip path takes the auth request and EMV data as
     * arguments, while finishOfflineTapPayment below reads the auth request from the state.
     */
    fun finishOfflineDipPayment(
        emvAuthRequest: EmvAuthRequest,
        emvApplicationId: String?,
        emvApplicationName: String?,
        emvData: List<Byte>
    ) = safePaymentAction<CompletingWithCardOffline>(
        name = "finishOfflineDipPayment",
        update = FinishOfflineDipPaymentAction(
            emvAuthRequest = emvAuthRequest,
            owner = this,
            emvData = emvData,
            emvApplicationId = emvApplicationId,
            emvApplicationName = emvApplicationName
        )
    )

    /**
     * Offline tap completion. It builds the create-payment request from props and the auth request
     * stored in CompletingWithCardOffline, wraps it with the card and application id and name in a
     * ContactlessPayload, and emits OfflineEmvResult. The state itself is not changed.
     */
    fun finishOfflineTapPayment(
        emvApplicationId: String?,
        emvApplicationName: String?
    ) = safePaymentAction<CompletingWithCardOffline>(
        name = "finishOfflineDipPayment",
        update = { currentState ->
            val emvParameters = props.toCreatePaymentParameters(
                currentState.emvAuthRequest,
                false,
                cardreaderPayments = cardreaderPayments
            )
            val connectPaymentRequest = requestFactory.createPaymentRequest(emvParameters)

            val paymentPayload = EmvPayload.ContactlessPayload(
                createPaymentRequest = connectPaymentRequest,
                card = currentState.emvAuthRequest.cardDescription.toV2Card(),
                applicationId = emvApplicationId,
                applicationName = emvApplicationName
            )
            setOutput(
                EmvWorkflowOutput.Result.OfflineEmvResult(
                    payload = paymentPayload
                )
            )
        }
    )

    /**
     * Accepted in any state; PaymentFailedAction decides the transition from the failure result.
     */
    fun paymentFailed(result: PaymentFailure) =
        paymentAction(
            name = "paymentFailed",
            update = PaymentFailedAction(result)
        )

    /**
     * Accepted in any state. The reader's VAS response goes unchanged to
     * OutputReaderVasResponseAction.
     */
    fun outputReaderVasResponse(readerVasResponse: ReaderVasResponse) =
        paymentAction(
            name = "outputReaderVasPayment",
            update = OutputReaderVasResponseAction(readerVasResponse)
        )

    /**
     * Swipes are accepted in any state. fallbackType and this factory go through to
     * CardSwipedAction.
     */
    fun cardSwiped(
        swipe: SuccessfulSwipe,
        fallbackType: FallbackType
    ) =
        paymentAction(
            name = "cardSwiped",
            update = CardSwipedAction(
                swipe = swipe,
                fallbackType = fallbackType,
                outer = this
            )
        )

    /**
     * errors defaults to an empty list and failedPayment to null, so callers without a server
     * reply can still end the payment.
     */
    fun outputFatalError(
        reason: FatalErrorReason,
        errors: List<Error> = emptyList(),
        failedPayment: Payment? = null
    ) = paymentAction(
        name = "showFatalError",
        update = OutputFatalErrorAction(
            reason = reason,
            errors = errors,
            failedPayment = failedPayment
        )
    )

    /**
     * Only WaitingForCard recovers from an NFC timeout; every other state ends the payment.
     */
    fun nfcTimeout() = paymentAction("nfcTimeout") {
        if (state is WaitingForCard) {
            // The interaction is canceled before the state drops it, because
            // WaitingForReaderToReconnect holds only a job and a reason, and keeps no interaction
            // to cancel later.
            state.cancelEmvPaymentInteraction()
            // state.job still reads the WaitingForCard job, because the right side is evaluated
            // before the assignment.
            state = WaitingForReaderToReconnect(state.job, NfcTimedOut)
            setOutput(EmvWorkflowOutput.Event.NfcTimeout(offlineMode = props.processOffline))
        } else {
            // This is an unexpected state to be in. Cancel payment.
            log { "Action Cancel Payment from ${state.toLogString()} due to timeout" }
            // No state change. The FatalError with TerminatedReason.NfcTimeout ends the payment.
            setOutput(
                EmvWorkflowOutput.Result.FatalError(
                    reason = FatalErrorReason.ReaderFatalErrorReason.CanceledByReader(TerminatedReason.NfcTimeout),
                    offlineMode = props.processOffline
                )
            )
        }
    }

    /**
     * Turns a reader termination into a FatalError, unless the payment is past the point where the
     * reader may be touched again.
     */
    fun paymentTerminatedByReader(
        message: PaymentTerminated,
        cardAction: CardAction?
    ) = paymentAction("paymentTerminatedByReader") {
        // mayInteractWithCardreaderAgain is false for any FinishingWithServer state, whether
        // autoComplete is true or false, and for AuthorizingWithServer with CONTACTLESS input. In
        // those cases the termination is dropped with no output.
        if (!state.mayInteractWithCardreaderAgain()) {
            return@paymentAction
        }

        when (state) {
            is WaitingForCard -> {
                val error = when {
                    // For example, a ContactlessLimitExceededInsertCard action while waiting on
                    // the embedded reader gives EmbeddedCardReaderLimitExceeded. The same action
                    // from another reader gives CanceledByReader with the card action mapped.
                    isEmbeddedCardReaderContactlessLimitExceeded(cardAction, state) -> EmbeddedCardReaderLimitExceeded
                    else -> {
                        CanceledByReader(
                            terminatedReason = message.terminatedReason,
                            cardAction = cardAction.toReaderCardAction()
                        )
                    }
                }
                setOutput(
                    EmvWorkflowOutput.Result.FatalError(reason = error, offlineMode = props.processOffline)
                )
            }
            else -> {
                // Outside WaitingForCard, CanceledByReader is built without the card action
                // argument, so the reader's card action is not forwarded.
                setOutput(
                    EmvWorkflowOutput.Result.FatalError(
                        reason = CanceledByReader(terminatedReason = message.terminatedReason),
                        offlineMode = props.processOffline
                    )
                )
            }
        }
    }

    /**
     * One-to-one mapping by case name; null and None both map to ReaderCardActionRequired.None.
     * The when is used as a value, so it must cover every CardAction case, and a new case needs a
     * branch here.
     */
    private fun CardAction?.toReaderCardAction() = when (this) {
        null,
        CardAction.None -> ReaderCardActionRequired.None
        CardAction.ContactlessPresentOnlyOne -> ReaderCardActionRequired.ContactlessPresentOnlyOne
        CardAction.InsertFromContactless -> ReaderCardActionRequired.InsertFromContactless
        CardAction.ContactlessUnlockPhoneToPay -> ReaderCardActionRequired.ContactlessUnlockPhoneToPay
        CardAction.ContactlessSeePhone -> ReaderCardActionRequired.ContactlessSeePhone
        CardAction.ContactlessErrorTryAgain -> ReaderCardActionRequired.ContactlessErrorTryAgain
        CardAction.ContactlessErrorTryAnotherCard -> ReaderCardActionRequired.ContactlessErrorTryAnotherCard
        CardAction.RequestTap -> ReaderCardActionRequired.RequestTap
        CardAction.SwipeAgain -> ReaderCardActionRequired.SwipeAgain
        CardAction.InsertCard -> ReaderCardActionRequired.InsertCard
        CardAction.ReinsertCard -> ReaderCardActionRequired.ReinsertCard
        CardAction.ContactlessCardLimitExceededTryAnotherCard -> ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
        CardAction.ContactlessLimitExceededInsertCard -> ReaderCardActionRequired.ContactlessLimitExceededInsertCard
        CardAction.RequestSwipeTechnical -> ReaderCardActionRequired.RequestSwipeTechnical
        CardAction.RequestSwipeScheme -> ReaderCardActionRequired.RequestSwipeScheme
        CardAction.IssuerRequestedPresentCardAgain -> ReaderCardActionRequired.IssuerRequestedPresentCardAgain
    }

    /**
     * We do not allow further interaction with the CardReader once:
     * - the app has requested payment completion (with or without autocompletion)
     * OR
     * - a contactless payment is being authorized with the server.
     * */
    private fun EmvWorkflowState.mayInteractWithCardreaderAgain() =
        !((this is FinishingWithServer && !autoComplete) ||
            (this is FinishingWithServer && autoComplete) ||
            this is AuthorizingWithServer && inputMethod == InputMethod.CONTACTLESS
            )

    /**
     * Emits [EmvWorkflowOutput.Event.NoReadersAvailable] with the given [readiness] once no card
     * readers are available.
     */
    fun noReadersAvailable(readiness: InteractionReadiness) = paymentAction("onAllReadersBecameUnavailable") {
        // No state change; the output carries the readiness snapshot passed in.
        log { "Action Cardreader State Change. Emitting output: No readers available" }
        setOutput(EmvWorkflowOutput.Event.NoReadersAvailable(readiness))
    }

    /**
     * Cancels the payment with the given [reason].
     */
    fun cancelPayment(
        reason: Canceled.CanceledReason
    ) =
        paymentAction(
            name = "cancelPayment",
            update = CancelPaymentAction(reason = reason)
        )

    /**
     * EcrPinRequiredAction is passed as is, with no construction or arguments, and runs only in an
     * InPayment state.
     */
    fun ecrPinRequired() =
        safePaymentAction<InPayment>(
            name = "ecrPinRequired",
            update = EcrPinRequiredAction
        )

    /**
     * Runs only in InPayment; the auth request and this factory go to ExtractEcrPanAction.
     */
    fun extractEcrPan(emvAuthRequest: EmvAuthRequest) =
        safePaymentAction<InPayment>(
            name = "extractEcrPan",
            update = ExtractEcrPanAction(emvAuthRequest, this)
        )

    /**
     * The ECR steps narrow the expected state: PAN data is taken only in
     * WaitingForEncryptedEcrPan, and the encrypted PIN only in EcrPinEntry. A reply arriving in
     * any other state is logged and dropped.
     */
    fun handleEcrPanData(ecrPanEncrypted: EcrPanEncrypted) =
        safePaymentAction<WaitingForEncryptedEcrPan>(
            name = "handleEcrPanData",
            update = HandleEcrPanDataAction(ecrPanEncrypted, this)
        )

    fun handleEcrPinEncrypted(ecrPinEncrypted: EcrPinEncrypted) =
        safePaymentAction<EcrPinEntry>(
            name = "handleEcrPinData",
            update = HandleEcrPinEncryptedAction(ecrPinEncrypted, this)
        )

    /**
     * Always ends the payment with InvalidHieroglyphKey, after asking Cardreaders to retry the
     * secure session.
     */
    fun requestSecureSessionAndOutputFatalError() =
        safePaymentAction<InPayment>(
            name = "requestSecureSessionAndOutputFatalError"
        ) { currentState ->
            // Retry the secure session with the embedded reader: the active reader if it is the
            // embedded one, otherwise the first embedded reader found.
            val activeReaderId = currentState.emvPaymentInteraction.activeReader?.identifier
            // Order of choice: the active reader if it is embedded, then the first embedded reader
            // in allCardreaders, then null. Whichever results is passed to retrySecureSession as
            // is.
            val readerIdToRetrySecureSessionWith: CardreaderIdentifier? =
                if (activeReaderId is CardreaderIdentifier.EmbeddedCardreaderIdentifier) {
                    activeReaderId
                } else {
                    cardreaders.currentCardreadersState.allCardreaders.firstOrNull {
                        it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
                    }?.identifier
                }
            cardreaders.retrySecureSession(readerIdToRetrySecureSessionWith)

            // The fatal output is set whether or not an embedded reader was found.
            setOutput(
                EmvWorkflowOutput.Result.FatalError(
                    reason = FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey,
                    offlineMode = props.processOffline
                )
            )
        }

    // region Logging functions
    internal fun onLogUnsafeEvent(name: String, expectedType: KClass<*>, state: EmvWorkflowState) {
        // Both overloads do the same three things. They write an INFO log, send a RemoteLog
        // warning that wraps an IllegalStateException (created, not thrown), and log an
        // ActionInWrongStateEvent to analytics. This one names the expected state type, from
        // C::class in safePaymentAction.
        val msg = "Unsafe Workflow Action: $name expected state of type ${expectedType.simpleName}, got ${state.toLogString()}"
        log { msg }
        RemoteLog.w(IllegalStateException(msg))
        analytics.logEvent(EmvWorkflowActionEvent.ActionInWrongStateEvent(name, state.toLogString()))
    }

    /**
     * Used where no single expected type applies, for example in startPayment and
     * authorizeWithCard.
     */
    internal fun onLogUnsafeEvent(name: String, unexpectedState: EmvWorkflowState) {
        val msg = "Unsafe Workflow Action: $name called in an unexpected state ${unexpectedState.toLogString()}"
        log { msg }
        RemoteLog.w(IllegalStateException(msg))
        analytics.logEvent(EmvWorkflowActionEvent.ActionInWrongStateEvent(name, unexpectedState.toLogString()))
    }
    // endregion

    // region Convenience methods
    /**
     * Wrapper around [action] with this workflow's types.
     */
    private fun paymentAction(
        name: String,
        update: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.() -> Unit
    ) = action(name, update)

    /**
     * Creates an [action] that will verify the current state at the time when [update] is invoked,
     * and continue or stop depending on whether the given [C] is the expected [EmvWorkflowState].
     * An unexpected state is logged instead.
     */
    private inline fun <reified C : EmvWorkflowState> safePaymentAction(
        name: String,
        crossinline update: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.(C) -> Unit
    ): WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput> = action({ name }) {
        (state as? C)?.let { s ->
            update(s)
        } ?: onLogUnsafeEvent(name, expectedType = C::class, state = state)
    }

    /**
     * Runs only in InPayment; the transition lives in ShowRetryableNetworkErrorAction.
     */
    fun showRetryableNetworkError(reason: RetryableNetworkErrorReason) = safePaymentAction<InPayment>(
        "showRetryableNetworkError",
        update = ShowRetryableNetworkErrorAction(reason)
    )
    // endregion

    // region Payment interaction with cardreader
    internal fun createEmvPaymentInteraction(
        props: CreatePaymentProperties,
        currentState: EmvWorkflowState
    ): StartEmvPaymentInteractionResult {
        // Chooses the request kind. Offline payments never send a loyalty pass, so they always use
        // PaymentInteraction. Online payments use VasPaymentInteraction only when
        // firstPartyParameters holds a VasLoyaltyPassInfo; a null firstPartyParameters also means
        // no pass.
        val emvRequest = when (
            val vasResponse =
                if (props.processOffline) LoyaltyPassInfo.NoLoyaltyPass
                else props.firstPartyParameters?.loyaltyPassInfo ?: LoyaltyPassInfo.NoLoyaltyPass
        ) {
            is LoyaltyPassInfo.VasLoyaltyPassInfo -> {
                // Analytics records the class name of the state the request was made from.
                analytics.logEvent(VasPaymentRequestEvent(currentState.javaClass.simpleName ?: ""))

                with(vasResponse) {
                    // amountAuthorized is the total plus any card surcharge amount. For example, a
                    // total of 1000 with a surcharge of 30 gives 1030, and no surcharge gives
                    // 1000. merchantLoyaltyId is passed as its byteArray.
                    EmvPaymentInteractionRequest.VasPaymentInteraction(
                        currentTimeMillis = System.currentTimeMillis(),
                        passUrl = passUrl,
                        amountAuthorized = props.paymentParameters.totalAmount() + (props.firstPartyParameters?.cardSurchargeMoney?.amount ?: 0L),
                        merchantLoyaltyId = merchantLoyaltyId.byteArray
                    )
                }
            }
            is LoyaltyPassInfo.NoLoyaltyPass -> {
                // isStoreAndForwardPayment mirrors processOffline, and the amount follows the same
                // rule as the VAS branch.
                EmvPaymentInteractionRequest.PaymentInteraction(
                    transactionType = EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment,
                    currentTimeMillis = System.currentTimeMillis(),
                    amountAuthorized = props.paymentParameters.totalAmount() + (props.firstPartyParameters?.cardSurchargeMoney?.amount ?: 0L),
                    isStoreAndForwardPayment = props.processOffline
                )
            }
        }

        // We cancel an existing interaction to avoid having multiple emv interactions active with the actual card readers.
        currentState.cancelEmvPaymentInteraction()
        // Reader choice depends on ECR: SelectedReadersFilter applies when ECR is used, and
        // SelectedReadersNonEcrFilter otherwise.
        val useEcr = props.useEcr()
        val allSelectedReaders = cardreaders.currentCardreadersState.allCardreaders.toList().filter {
            if (useEcr) SelectedReadersFilter(it) else SelectedReadersNonEcrFilter(it)
        }
        // Only the ECR path checks for an empty selection. Its Failure is returned after the old
        // interaction has already been canceled above.
        if (useEcr && allSelectedReaders.isEmpty()) {
            val msg = "Incorrect state entered in createEmvPaymentInteraction: ECR is enabled but there are no ECR readers available"
            analytics.logEvent(PaymentEngineActionEvent.ErrorEvent(msg))
            // CardReaderRemoved is the reason callers put into their FatalError output.
            return StartEmvPaymentInteractionResult.Failure(fatalErrorReason = FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved)
        }
        // The reader interaction is wrapped in AutoCancelableEmvPaymentInteraction together with
        // the current state's job, and the chosen readers are passed as a set.
        return StartEmvPaymentInteractionResult.Success(
            AutoCancelableEmvPaymentInteraction(
                actualEmvInteraction = cardreaderPayments.startEmvPaymentInteraction(
                    emvRequest,
                    CardreaderSelection.SelectedCardreaders(allSelectedReaders.toSet())
                ),
                job = currentState.job
            )
        )
    }

    /**
     * Only InPayment states hold an interaction. For all other states this does nothing, so
     * callers may invoke it on any state.
     */
    internal fun EmvWorkflowState.cancelEmvPaymentInteraction() {
        if (this is InPayment) {
            emvPaymentInteraction.sendAction(InteractionAction.Cancel)
        }
    }
    // endregion

    private inline fun log(message: () -> String) {
        // All messages here share the EmvWorkflow tag at INFO. The message lambda lets logcat skip
        // building the string when that level is not logged.
        logcat("EmvWorkflow", LogPriority.INFO, message)
    }

    /**
     * True only for a limit-exceeded card action (ContactlessCardLimitExceededTryAnotherCard or
     * ContactlessLimitExceededInsertCard) while in WaitingForCard, on an interaction whose active
     * reader is embedded. A null active reader gives false.
     */
    private fun isEmbeddedCardReaderContactlessLimitExceeded(
        cardAction: CardAction?,
        currentState: EmvWorkflowState
    ): Boolean {
        if ((cardAction == CardAction.ContactlessCardLimitExceededTryAnotherCard ||
                cardAction == CardAction.ContactlessLimitExceededInsertCard) &&
            currentState is WaitingForCard
        ) {
            val activeReader = currentState.emvPaymentInteraction.activeReader
            if (activeReader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier) {
                return true
            }
        }
        return false
    }

    // region Rendering handlers
    fun retryHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("retryPaymentAfterNonFatalErrorHandler", update = RetryEventHandler("retryPaymentAfterNonFatalErrorHandler", this))

    /**
     * Each handler method registers a named event handler on the render context. The same string
     * is used both as the handler name and as the first argument of the handler class. Several
     * classes, such as this one, take the factory twice.
     */
    fun restartNfcHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("restartNfcHandler", update = RestartNfcEventHandler("restartNfcHandler", this, this))

    /**
     * Application and account choices each get their own handler, matching the
     * askToSelectApplication and askToSelectAccount prompts above.
     */
    fun applicationSelectedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("applicationSelectedHandler", update = ApplicationSelectedEventHandler("applicationSelectedHandler", this, this))

    fun accountSelectedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("accountSelectedHandler", update = AccountSelectedEventHandler("accountSelectedHandler", this, this))

    /**
     * Local PIN entry has its own submit, skip, clear and digit handlers. ECR PIN entry has a
     * separate set below.
     */
    fun emvPinSubmittedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("emvPinSubmittedHandler", update = EmvPinSubmittedHandler("emvPinSubmittedHandler", this, this))

    fun pinSkippedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("pinSkippedHandler", update = PinSkippedEventHandler("pinSkippedHandler", this))

    fun pinClearedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("pinClearedHandler", update = PinClearedHandler("pinClearedHandler", this))

    fun pinDigitSelectedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("pinDigitSelectedHandler", update = PinDigitSelectedHandler("pinDigitSelectedHandler", this))

    /**
     * ECR PIN submit, clear and digit handlers, kept apart from the local PIN handlers above.
     */
    fun ecrPinSubmittedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("ecrPinSubmittedHandler", update = EcrPinSubmittedHandler("ecrPinSubmittedHandler", this, this))

    /**
     * Registered separately from pinSkippedHandler, under the name illegalSkipHandler.
     */
    fun illegalSkipHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("illegalSkipHandler", update = IllegalSkipHandler("illegalSkipHandler", this))

    fun ecrPinClearedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("ecrPinClearedHandler", update = EcrPinClearedHandler("ecrPinClearedHandler", this))

    fun ecrPinDigitSelectedHandler(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("ecrPinDigitSelectedHandler", update = EcrPinDigitSelectedHandler("ecrPinDigitSelectedHandler", this, this))

    /**
     * Registered under the name tapToPayAnimationHandler, which differs from the method name.
     */
    fun handleTapToPayAnimationComplete(context: StatefulWorkflow.RenderContext<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>) = context.eventHandler("tapToPayAnimationHandler", update = TapToPayAnimationCompleteHandler("tapToPayAnimationHandler", this))

    // endregion
}
