/*
 * Builds the workflow actions and event handlers for the payment engine workflow, whose props are
 * PaymentEngineProperties, state PaymentEngineState and output PaymentEngineOutput. Short actions
 * are written inline through paymentAction, which delegates to outputHandler. The rest wrap
 * handler or update objects that are built with this factory and a log name, and some also get
 * this factory again as a collaborator. Offline payments skip server authorization: a payload
 * becomes CreatePaymentParameters, then a request, and that request is output to the parent. When
 * a handler's state cast fails, onLogUnsafeEvent reports it to the local log, RemoteLog and
 * analytics.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.giftcard.GiftCards
import com.squareup.logging.RemoteLog
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.ReaderVasResponse
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.ActionInWrongState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.ErrorEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.NfcTimeoutEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.VasPaymentResponseEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.VasResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.FatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.util.Secret
import com.squareup.util.SecretReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import javax.inject.Inject

/**
 * Many handlers below receive this instance twice, as the owning factory and again as a further
 * constructor argument. Changing a handler's constructor means updating the matching factory
 * method here.
 */
internal class PaymentEngineActionFactory @Inject constructor(
  internal val analytics: MobilePaymentsSdkAnalytics,
  internal val giftCards: GiftCards,
  private val encryptor: HieroglyphKeyEncryptor,
  private val cardreaderNativeInterface: CardreaderNativeInterface,
  private val requestFactory: CreatePaymentRequestFactory,
  @BasedOnEnvironment internal val cardreaderPayments: CardreaderPayments
) : WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>(),
  SecretReader {
  companion object {
    private const val HOUSE_ACCOUNT_PAYMENT_SOURCE_TOKEN_PREFIX = "saof:"

    private const val COF_PREFIX_1 = "ccof:"
    private const val COF_PREFIX_2 = "icard-"
  }

  /**
   * Fails with IllegalStateException before anything is output if the props are not
   * CreatePaymentProperties. Otherwise it turns the payload into CreatePaymentParameters using
   * those props and cardreaderPayments, then hands off to the overload below.
   */
  internal fun sendOfflinePaymentPayload(
    paymentAction: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>,
    payload: AuthorizingWithServerPayload,
    inputMethod: InputMethod,
    card: Card?
  ) {
    val props = requireCreatePaymentProps(paymentAction)
    sendOfflinePaymentPayload(
      paymentAction,
      CreatePaymentParameterFactory.toCreatePaymentParameters(
        props,
        payload,
        cardreaderPayments
      ),
      inputMethod,
      card
    )
  }

  /**
   * Builds the create-payment request and emits it to the parent as a CreatePaymentPayload
   * together with the input method and the optional card. The engine state is not changed here, so
   * the parent is responsible for sending or storing the request.
   */
  internal fun sendOfflinePaymentPayload(
    paymentAction: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>,
    createPaymentParameters: CreatePaymentParameters,
    inputMethod: InputMethod,
    card: Card?
  ) {
    val request = requestFactory.createPaymentRequest(createPaymentParameters)
    paymentAction.setOutput(
      PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload(
        request,
        inputMethod,
        card
      )
    )
  }

  /**
   * Outputs [payload] to the parent workflow.
   */
  fun forwardPaymentPayloadToParent(payload: PaymentEngineOutput.Result.PaymentPayload) =
    outputHandler("forwardPaymentPayloadToParent", ForwardPaymentPayloadToParent(payload))

  /**
   * Convenience function to make the call sites more human readable.
   */
  fun shouldSkipApprovedRendering(props: PaymentEngineProperties): Boolean = (props as? CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering ?: false

  /**
   * Takes no arguments, because the action is a fixed object. The same is true of
   * cancelCheckBalance below.
   */
  fun completeCheckBalance(): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler("completeCheckBalance", CompleteCheckBalanceAction)

  fun cancelCheckBalance(): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler("cancelCheckBalance", CancelCheckBalanceAction)

  /**
   * @param readerVasResponse reader vas response to send to client
   */
  fun outputReaderVasPayment(
    readerVasResponse: ReaderVasResponse
  ) = paymentAction("outputReaderVasPayment") {
    // The class name of the current state is logged before the output is set, so the event records
    // which step the reader VAS response arrived in, for example "ProcessingEmv".
    analytics.logEvent(VasPaymentResponseEvent(state::class.java.simpleName))
    setOutput(VasResponseOutput(readerVasResponse))
  }

  /**
   * Logs analytics, moves to the fatal error state and outputs an event to the parent workflow.
   */
  fun showFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("showFatalError") {
    // The reason's log string goes to analytics first, so the error is recorded even though the
    // state is replaced on the next line.
    analytics.logEvent(ErrorEvent(reason.toLogString()))
    state = FatalError(reason, errors, failedPayment)
    // The event repeats the values stored in the new state and adds props.processOffline, so the
    // parent can tell whether the payment was in offline mode.
    setOutput(
      PaymentEngineOutput.Event.FatalError(
        reason,
        errors,
        failedPayment,
        offlineMode = props.processOffline
      )
    )
  }

  /**
   * Works like showFatalError, but runs inside a SafeUpdater whose state is already narrowed to
   * InPayment, and it logs no analytics event. Callers that need the ErrorEvent must log it
   * themselves.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalError(
    fatalErrorReason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) {
    state = FatalError(fatalErrorReason, errors, failedPayment)
    setOutput(
      Event.FatalError(
        fatalErrorReason,
        errors,
        failedPayment,
        offlineMode = props.processOffline
      )
    )
  }

  /**
   * Logs analytics and outputs an event to the parent workflow. This does not actually
   * change state.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    // A local copy lets the is-checks below smart-cast. The updater's state is a mutable property,
    // so Kotlin cannot smart-cast it directly.
    val state = state
    // Any state other than these three makes the action throw IllegalStateException with the
    // state's log string, instead of emitting a timeout event.
    check(
      state is WaitingForMethodSelection ||
        state is CollectingManualCardEntry ||
        state is ProcessingEmv
    ) { "NFC timeout received in unexpected state: ${state.toLogString()}" }
    analytics.logEvent(NfcTimeoutEvent(state::class.java.simpleName))

    // True only in CollectingManualCardEntry. For example, a timeout during
    // WaitingForMethodSelection or ProcessingEmv outputs false.
    val isManualCardPresent = state is CollectingManualCardEntry
    setOutput(Event.NfcTimeout(isManualCardPresent, props.processOffline))
  }

  fun cancelPayment(
    reason: Canceled.CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment") {
    // Only emits Canceled, carrying the offline flag. Moving to a new state is left to whoever
    // handles the output.
    setOutput(Canceled(reason, errors, failedPayment, offlineMode = props.processOffline))
  }

  fun noReadersAvailable(
    latestReadiness: InteractionReadiness
  ) = paymentAction("noReadersAvailable") {
    // Passes the most recent readiness snapshot through unchanged, so the parent can see why no
    // reader could take part.
    setOutput(Event.NoReadersAvailable(latestReadiness))
  }

  /**
   * Binds a ManualEntryFlowHandler to the render context, so UI events reach it as workflow
   * actions. The string is the name that action is logged and reported under.
   */
  fun manualEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "manualEntryFlowHandler", ManualEntryFlowHandler(this, "manualEntryFlowHandler"))

  /**
   * Follows the same pattern as the manual entry handler, but the handler is a separate one for
   * the authorization step of manual entry.
   */
  fun manualEntryAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "manualEntryAuthorizationFlowHandler",
    ManualEntryAuthorizationFlowHandler(this, "manualEntryAuthorizationFlowHandler")
  )

  /**
   * Same as the manual entry handlers, but for the QR scan screen. The authorization step below
   * has a handler of its own.
   */
  fun qrScanFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "qrScanFlowHandler", QrScanFlowHandler(this, "qrScanFlowHandler"))

  fun qrScanAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "qrScanAuthorizationFlowHandler",
    QrScanAuthorizationFlowHandler(this, "qrScanAuthorizationFlowHandler")
  )

  /**
   * Cash, external, card on file and house account hand a request payload straight to the parent
   * when processing offline, and authorize with the server otherwise.
   */
  fun cashEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "cashEntryFlowHandler", CashEntryFlowEventHandler(this, "cashEntryFlowHandler", this))

  /**
   * The external flow handler also receives this factory as a collaborator, like the cash, card on
   * file and house account handlers.
   */
  fun externalEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "externalEntryFlowHandler",
    ExternalEntryFlowHandler(this, "externalEntryFlowHandler", this)
  )

  /**
   * Card on file follows the cash and external pattern: it is bound to the context and gets this
   * factory both as owner and as collaborator.
   */
  fun cardOnFileFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "cardOnFileFlowHandler",
    CardOnFileFlowEventHandler(this, "cardOnFileFlowHandler", this)
  )

  /**
   * The house account handler is built the same way as the card on file handler, with this factory
   * passed twice.
   */
  fun houseAccountFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "houseAccountFlowHandler",
    HouseAccountFlowHandler(this, "houseAccountFlowHandler", this)
  )

  /**
   * CancelPaymentAction is given only the reason, not this factory. It carries no log name either,
   * so "cancelHandler" is the only identifier for it.
   */
  fun cancelHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    reason: Canceled.CanceledReason
  ) = eventHandler(context, "cancelHandler", CancelPaymentAction(reason))

  /**
   * The action name differs from the function name. Search logs and analytics for
   * "retryPaymentAfterNonFatalErrorHandler", not "retryHandler".
   */
  fun retryHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "retryPaymentAfterNonFatalErrorHandler",
    RetryHandler(this, "retryPaymentAfterNonFatalErrorHandler")
  )

  /**
   * Return to the initial card / NFC prompt screen.
   * Useful when an NFC error occurs.
   */
  fun restartNfcHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "restartNfcHandler", RestartNfcHandler)

  /**
   * The EBT PIN handler receives this factory as a collaborator, as pinDigitSelectedHandler does.
   * The skipped and cleared handlers below do not.
   */
  internal fun ebtPinSubmittedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "ebtPinSubmittedHandler",
    EbtPinSubmittedEventHandler(this, "ebtPinSubmittedHandler", this)
  )

  internal fun pinSkippedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "pinSkippedHandler", PinSkippedHandler(this, "pinSkippedHandler"))

  internal fun pinClearedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "pinClearedHandler", PinClearedHandler(this, "pinClearedHandler"))

  internal fun pinDigitSelectedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(
    context,
    "pinDigitSelectedHandler",
    PinDigitSelectedHandler(this, "pinDigitSelectedHandler", this)
  )

  /**
   * Two steps, in this order: the native interface first converts the formatted block with its
   * format4 pin-block routine, then the encryptor encrypts the result into HieroglyphPinData.
   */
  internal fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData =
    encryptor.encryptPinData(
      cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    )

  /**
   * Called when a safe action finds a state it cannot cast to the type it expects. The message
   * contains both the action name and the state's log string.
   */
  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    val errorMessage =
      "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: ${state.toLogString()}"
    log { errorMessage }
    // The IllegalStateException is only created so RemoteLog can record it as a warning. It is
    // never thrown here.
    RemoteLog.w(IllegalStateException(errorMessage))
    // The same action name and state string are also sent to analytics, so wrong-state actions can
    // be counted.
    analytics.logEvent(ActionInWrongState(name, state.toLogString()))
  }

  /**
   * A thin alias over outputHandler for inline blocks. These blocks see the full, un-narrowed
   * state and props through the updater.
   */
  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler(name, block)

  /**
   * Returns the props cast to CreatePaymentProperties. Any other subtype fails at once with
   * IllegalStateException, and the message includes the props themselves.
   */
  internal fun requireCreatePaymentProps(
    paymentAction: SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>
  ) = paymentAction.props as? CreatePaymentProperties
    ?: error("Expected properties to be CreatePaymentProperties, but it was ${paymentAction.props}")

  /**
   * From here on, actions are built with outputHandler and no render context, so each call returns
   * a standalone WorkflowAction.
   */
  fun processingEmvStateNotCancelable() = outputHandler(
    "processingEmvStateNotCancelable",
    ProcessingEmvStateNotCancelable(this, "processingEmvStateNotCancelable")
  )

  fun showRetryableReaderError(reason: RetryableErrorReason.RetryableReaderErrorReason) =
    outputHandler("showRetryableReaderError", ShowRetryableReaderErrorUpdate(this, "showRetryableReaderError", reason))

  /**
   * Unlike the reader-error update above, the network-error update also receives this factory as a
   * collaborator.
   */
  fun showRetryableNetworkError(reason: RetryableErrorReason.RetryableNetworkErrorReason) =
    outputHandler(
      "showRetryableNetworkError",
      ShowRetryableNetworkErrorUpdate(this, "showRetryableNetworkError", this, reason)
    )

  fun returnToMethodSelection() =
    outputHandler("returnToMethodSelection", ReturnToMethodSelection(this, "returnToMethodSelection"))

  fun startFetchingEbtKey() =
    outputHandler("startFetchingEbtKey", StartFetchingEbtKeyUpdate(this, "startFetchingEbtKey"))

  /**
   * The log name is "startProcessingSwipeWorkflow", not the function name. Both the swipe and its
   * fallbackType are passed to the action.
   */
  fun beginSwipeProcessing(
    swipe: SuccessfulSwipe,
    fallbackType: FallbackType
  ) = outputHandler(
    "startProcessingSwipeWorkflow",
    BeginSwipeProcessingAction(this, "startProcessingSwipeWorkflow", swipe, fallbackType)
  )

  /**
   * The payload's offline handling is done by the handler, which gets this factory as a
   * collaborator.
   */
  fun processSwipePayloadOffline(
    payload: AuthorizingWithServerPayload
  ) = outputHandler(
    "processSwipePayloadOffline",
    ProcessSwipePayloadOfflineHandler(this, "processSwipePayloadOffline", payload, this)
  )

  /**
   * Passes ready-made CompletePaymentParameters, so no payload conversion happens in this factory.
   */
  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters
  ) = outputHandler(
    "completeCardNotPresentPaymentOffline",
    CompleteCardNotPresentPaymentOfflineOutputHandler(this, "completeCardNotPresentPaymentOffline", completePaymentParameters)
  )

  /**
   * isCancelable is handed to BeginEmvProcessingAction together with the input method.
   */
  fun beginEmvProcessing(
    inputMethod: InputMethod,
    isCancelable: Boolean
  ) = outputHandler(
    "beginEmvProcessing",
    BeginEmvProcessingAction(this, "beginEmvProcessing", inputMethod, isCancelable)
  )

  /**
   * Swipe authorization gets this factory as a collaborator, but authorizeManualEntry below does
   * not.
   */
  fun authorizeSwipe(
    payload: AuthorizingWithServerPayload.CardPayload.SwipePayload
  ) = outputHandler("authorizeSwipe", AuthorizeSwipeAction(this, "authorizeSwipe", this, payload))

  fun authorizeManualEntry(
    payload: AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
  ) = outputHandler("authorizeManualEntry", AuthorizeManualEntryAction(this, "authorizeManualEntry", payload))

  /**
   * Logged as "handleSuccessfulPaymentAuth". It carries both the SDK payment and the Connect
   * payment. readerType may be null.
   */
  internal fun finishPaymentAfterSuccess(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment,
    readerType: CardreaderType?
  ) = outputHandler(
    "handleSuccessfulPaymentAuth",
    FinishPaymentAfterSuccessHandler(this, "handleSuccessfulPaymentAuth", this, payment, connectPayment, readerType)
  )

  /**
   * The constructor takes readerType before readerRequestsSignature, the reverse of this
   * function's parameter order, so keep that order when editing. The log name is
   * "finishAuthorizedPaymentAfterSuccess".
   */
  internal fun approveAuthorizedPaymentAfterSuccess(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment,
    readerRequestsSignature: Boolean,
    readerType: CardreaderType?
  ) = outputHandler(
    "finishAuthorizedPaymentAfterSuccess",
    ApproveAuthorizedPaymentAfterSuccessAction(
      this,
      "finishAuthorizedPaymentAfterSuccess",
      this,
      payment,
      connectPayment,
      readerType,
      readerRequestsSignature
    )
  )

  /**
   * Only the Connect payment is passed. No SDK payment or reader type is involved for
   * card-not-present approval.
   */
  fun approveCardNotPresentPayment(
    connectPayment: Payment
  ) = outputHandler(
    "approveCardNotPresentPayment",
    ApproveCardNotPresentPaymentAction(this, "approveCardNotPresentPayment", this, connectPayment)
  )

  fun finishSuccessfulPayment() =
    outputHandler("finishSuccessfulPayment", FinishSuccessfulPaymentHandler(this, "finishSuccessfulPayment"))

  /**
   * Unlike the other finish actions, the Connect payment may be null here.
   */
  fun finishSuccessfulEmoneyPayment(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment?
  ) = outputHandler(
    "finishSuccessfulEmoneyPayment",
    FinishSuccessfulEmoneyPaymentHandler(this, "finishSuccessfulEmoneyPayment", payment, connectPayment)
  )

  /**
   * Takes no arguments. The handler receives this factory twice and has to work from whatever the
   * action's state and props provide.
   */
  fun ebtAccountTypeSelectedHandler() = outputHandler(
    "ebtAccountTypeSelectedHandler",
    EbtAccountTypeSelectedOutputHandler(this, "ebtAccountTypeSelectedHandler", this)
  )
}
