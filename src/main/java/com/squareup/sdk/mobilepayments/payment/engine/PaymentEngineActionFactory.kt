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
    /**
     * Prefixes that mark a source token as house account or card on file.
     */
    private const val HOUSE_ACCOUNT_PAYMENT_SOURCE_TOKEN_PREFIX = "saof:"

    private const val COF_PREFIX_1 = "ccof:"
    private const val COF_PREFIX_2 = "icard-"
  }

  /**
   * Builds create-payment parameters from an authorization payload and the current create-payment
   * properties, then outputs the request; throws if the properties are not
   * CreatePaymentProperties.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.sendOfflinePaymentPayload(
    payload: AuthorizingWithServerPayload,
    inputMethod: InputMethod,
    card: Card?
  ) {
    val props = requireCreatePaymentProps()
    sendOfflinePaymentPayload(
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
   * Outputs a ready create-payment request to the parent without changing state; the parent sends
   * it, which is why cash, external, card on file and house account all end here.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.sendOfflinePaymentPayload(
    createPaymentParameters: CreatePaymentParameters,
    inputMethod: InputMethod,
    card: Card?
  ) {
    val request = requestFactory.createPaymentRequest(createPaymentParameters)
    setOutput(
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
    paymentAction("forwardPaymentPayloadToParent") {
      setOutput(payload)
    }

  /**
   * Convenience function to make the call sites more human readable.
   */
  fun PaymentEngineProperties.shouldSkipApprovedRendering(): Boolean = (this as? CreatePaymentProperties)?.firstPartyParameters?.skipApprovedRendering ?: false

  fun completeCheckBalance(): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = paymentAction("completeCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCompleted)
  }

  fun cancelCheckBalance(): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = paymentAction("cancelCheckBalance") {
    setOutput(PaymentEngineOutput.Result.CheckBalanceCanceled)
  }

  /**
   * @param readerVasResponse reader vas response to send to client
   */
  fun outputReaderVasPayment(
    readerVasResponse: ReaderVasResponse
  ) = paymentAction("outputReaderVasPayment") {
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
    // The reason is logged before state changes so the analytics event records it even if output
    // handling fails afterwards.
    analytics.logEvent(ErrorEvent(reason.toLogString()))
    state = FatalError(reason, errors, failedPayment)
    setOutput(
      PaymentEngineOutput.Event.FatalError(
        reason,
        errors,
        failedPayment,
        processOffline = props.processOffline
      )
    )
  }

  /**
   * Same as showFatalError but skips analytics and runs inside an existing safe updater, so a
   * caller already typed to InPayment can move to FatalError without a separate action.
   */
  private fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.updateStateToFatalError(
    reason: FatalErrorReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) {
    state = FatalError(reason, errors, failedPayment)
    setOutput(
      Event.FatalError(
        reason,
        errors,
        failedPayment,
        processOffline = props.processOffline
      )
    )
  }

  /**
   * Logs analytics and outputs an event to the parent workflow. This does not actually
   * change state.
   */
  fun nfcTimeout() = paymentAction("nfcTimeout") {
    // Captured in a local so the smart cast after check() holds; the state property itself can't
    // be smart-cast.
    val state = state
    // Only these three states can see an NFC timeout; any other state throws from inside the
    // action.
    check(
      state is WaitingForMethodSelection ||
        state is CollectingManualCardEntry ||
        state is ProcessingEmv
    ) { "NFC timeout received in unexpected state: ${state.toLogString()}" }
    analytics.logEvent(NfcTimeoutEvent(state::class.java.simpleName))

    // Tells the parent whether the buyer was mid manual entry, so it can decide whether leaving
    // the screen would drop typed card data.
    val isManualCardPresent = state is CollectingManualCardEntry
    setOutput(Event.NfcTimeout(isManualCardPresent, props.processOffline))
  }

  fun cancelPayment(
    reason: Canceled.CanceledReason,
    errors: List<Error> = emptyList(),
    failedPayment: Payment? = null
  ) = paymentAction("cancelPayment") {
    setOutput(Canceled(reason, errors, failedPayment))
  }

  fun noReadersAvailable(
    latestReadiness: InteractionReadiness
  ) = paymentAction("noReadersAvailable") {
    setOutput(Event.NoReadersAvailable(latestReadiness))
  }

  fun manualEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection>(context, "manualEntryFlowHandler") {
    // The selection state is passed in so manual entry can go back to it.
    state = CollectingManualCardEntry(state)
  }

  fun manualEntryAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<CollectingManualCardEntry, Card, ByteArray>(
    context,
    "manualEntryAuthorizationFlowHandler"
  ) { card, cardData ->
    state = AuthorizingWithServer(AuthorizingWithServerPayload.CardPayload.ManualEntryPayload(card, cardData))
  }

  fun qrScanFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, AdditionalPaymentMethod.Type>(context, "qrScanFlowHandler") { paymentMethodType ->
    state = InPayment.CollectingQrScan(paymentMethodType)
  }

  fun qrScanAuthorizationFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment.CollectingQrScan, PushPaymentBuyer>(context, "qrScanAuthorizationFlowHandler") { buyer ->
    state = AuthorizingWithServer(AuthorizingWithServerPayload.QrPayload(buyer))
  }

  /**
   * Cash, external, card on file and house account skip AuthorizingWithServer entirely and hand a
   * request payload straight to the parent.
   */
  fun cashEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) =
    safeEventHandler<WaitingForMethodSelection, Money>(
      context,
      "cashEntryFlowHandler"
    ) { cashAmount ->
      sendOfflinePaymentPayload(
        CreatePaymentParameterFactory.toCashPaymentParameters(requireCreatePaymentProps(), cashAmount),
        InputMethod.CASH,
        null
      )
    }

  fun externalEntryFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) =
    safeEventHandler<WaitingForMethodSelection, ExternalPaymentDetails>(
      context,
      "externalEntryFlowHandler"
    ) { details ->
      sendOfflinePaymentPayload(
        CreatePaymentParameterFactory.toExternalPaymentParameters(requireCreatePaymentProps(), details),
        InputMethod.EXTERNAL,
        null
      )
    }

  fun cardOnFileFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<WaitingForMethodSelection, String, String>(context, "cardOnFileFlowHandler") { cardId, customerId ->
    sendOfflinePaymentPayload(
      CreatePaymentParameterFactory.toCardOnFilePaymentParameters(requireCreatePaymentProps(), cardId, customerId),
      InputMethod.CARD_ON_FILE,
      null
    )
  }

  fun houseAccountFlowHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) =
    safeEventHandler<WaitingForMethodSelection, String, String>(
      context,
      "houseAccountFlowHandler"
    ) { sourceId, customerId ->
      sendOfflinePaymentPayload(
        CreatePaymentParameterFactory.toHouseAccountPaymentParameters(requireCreatePaymentProps(), sourceId, customerId),
        InputMethod.HOUSE_ACCOUNT,
        null
      )
    }

  fun cancelHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    reason: Canceled.CanceledReason
  ) = eventHandler(context, "cancelHandler") {
    setOutput(Canceled(reason))
  }

  fun retryHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) =
    safeEventHandler<InPayment.RetryableError>(
      context,
      "retryPaymentAfterNonFatalErrorHandler"
    ) {
      // RetryableError keeps the state it interrupted, so retry resumes exactly where the error
      // happened instead of restarting the payment.
      state = state.previousState
    }

  /**
   * Return to the initial card / NFC prompt screen.
   * Useful when an NFC error occurs.
   */
  fun restartNfcHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = eventHandler(context, "restartNfcHandler") {
    setOutput(Event.RestartNfc)
  }

  internal fun ebtPinSubmittedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment.EnteringEbtPin>(context, "ebtPinSubmittedHandler") {
    // Only the encrypted PIN data goes to the parent; the clear pinBlock stays in EnteringEbtPin
    // state and the state is not changed here.
    setOutput(Event.EbtPinSubmitted(encryptPin(state.pinBlock)))
  }

  internal fun pinSkippedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment.EnteringEbtPin>(context, "pinSkippedHandler") {
    setOutput(Event.PinSkipped)
  }

  internal fun pinClearedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment.EnteringEbtPin>(context, "pinClearedHandler") {
    state = state.clearedPin()
  }

  internal fun pinDigitSelectedHandler(
    context: BaseRenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ) = safeEventHandler<InPayment.EnteringEbtPin, Secret<Int>>(context, "pinDigitSelectedHandler") { digit ->
    state = state.withDigit(exposedAndZeroize(digit))
  }

  /**
   * The formatted block is first turned into a format 4 PIN block by the native reader interface,
   * and only that result is encrypted; the plain PIN bytes never leave this method.
   */
  internal fun encryptPin(formattedPinBlock: ByteArray): HieroglyphPinData =
    encryptor.encryptPinData(
      cardreaderNativeInterface.pin_util_get_format4_pinblock(formattedPinBlock)
    )

  /**
   * Called when a safe action or handler finds a state of the wrong type; the action is dropped
   * and the mismatch is logged locally, to remote logs and to analytics.
   */
  override fun onLogUnsafeEvent(
    name: String,
    state: PaymentEngineState
  ) {
    val errorMessage =
      "Unsafe Workflow Action: $name received an unexpected state that was not safe to cast: ${state.toLogString()}"
    log { errorMessage }
    RemoteLog.w(IllegalStateException(errorMessage))
    analytics.logEvent(ActionInWrongState(name, state.toLogString()))
  }

  private fun paymentAction(
    name: String,
    block: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater.() -> Unit
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> =
    outputHandler(name, block)

  /**
   * Reified so the state can be checked against C at run time; a mismatch goes to onLogUnsafeEvent
   * instead of running block.
   */
  private inline fun <reified C : PaymentEngineState> safePaymentAction(
    name: String,
    crossinline block: SafeUpdater<PaymentEngineProperties, PaymentEngineState, C, PaymentEngineOutput>.() -> Unit
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> {
    return safeOutputHandler<C>(name) {
      block()
    }
  }

  /**
   * Fails hard rather than returning null: every create-payment path needs
   * CreatePaymentProperties, and reaching one with other properties is a programming error, not a
   * recoverable state.
   */
  internal fun SafeUpdater<PaymentEngineProperties, PaymentEngineState, out InPayment, PaymentEngineOutput>.requireCreatePaymentProps() =
    props as? CreatePaymentProperties
      ?: error("Expected properties to be CreatePaymentProperties, but it was $props")

  /**
   * Once EMV processing reaches a point that can't be undone, the cancel option is turned off by
   * copying the state rather than replacing it.
   */
  fun processingEmvStateNotCancelable() =
    safePaymentAction<ProcessingEmv>("processingEmvStateNotCancelable") { state = state.copy(isCancelable = false) }

  /**
   * The current InPayment state is wrapped, not discarded, so retryHandler can restore it.
   */
  fun showRetryableReaderError(reason: RetryableErrorReason.RetryableReaderErrorReason) =
    safePaymentAction<InPayment>("showRetryableReaderError") { state = InPayment.RetryableError(reason, state) }

  fun showRetryableNetworkError(reason: RetryableErrorReason.RetryableNetworkErrorReason) =
    safePaymentAction<InPayment>("showRetryableNetworkError") {
      analytics.logEvent(ErrorEvent(reason.toString()))
      state = InPayment.RetryableError(reason, state)
    }

  /**
   * Any progress in the current payment method is dropped; a fresh WaitingForMethodSelection is
   * built with defaults.
   */
  fun returnToMethodSelection() =
    safePaymentAction<InPayment>("returnToMethodSelection") { state = WaitingForMethodSelection() }

  /**
   * The current state is kept inside FetchingEbtKey so the flow can return to it once the key
   * arrives.
   */
  fun startFetchingEbtKey() =
    safePaymentAction<InPayment>("startFetchingEbtKey") { state = InPayment.FetchingEbtKey(state) }

  fun beginSwipeProcessing(
    swipe: SuccessfulSwipe,
    fallbackType: FallbackType
  ) = safePaymentAction<InPayment>("startProcessingSwipeWorkflow") {
    state = InPayment.Processing.ProcessingSwipe(
      swipe, fallbackType
    )
  }

  fun processSwipePayloadOffline(
    payload: AuthorizingWithServerPayload
  ) = safePaymentAction<InPayment>("processSwipePayloadOffline") {
    sendOfflinePaymentPayload(
      payload, InputMethod.SWIPED, null
    )
  }

  fun completeCardNotPresentPaymentOffline(
    completePaymentParameters: CompletePaymentParameters
  ) = safePaymentAction<InPayment>("completeCardNotPresentPaymentOffline") {
    setOutput(
      PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload(completePaymentParameters)
    )
  }

  fun beginEmvProcessing(
    inputMethod: InputMethod,
    isCancelable: Boolean
  ) = safePaymentAction<InPayment>("beginEmvProcessing") {
    state = ProcessingEmv(
      inputMethod, isCancelable
    )
  }

  fun authorizeSwipe(
    payload: AuthorizingWithServerPayload.CardPayload.SwipePayload
  ) = safePaymentAction<InPayment>("authorizeSwipe") { state = AuthorizingWithServer(payload, requireCreatePaymentProps()) }

  fun authorizeManualEntry(
    payload: AuthorizingWithServerPayload.CardPayload.ManualEntryPayload
  ) = safePaymentAction<InPayment>("authorizeManualEntry") {
    state = AuthorizingWithServer(payload)
  }

  internal fun finishPaymentAfterSuccess(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment,
    readerType: CardreaderType?
  ) = safePaymentAction<InPayment>("handleSuccessfulPaymentAuth") {
    // When the caller asked to skip the approved screen, the success result is output straight
    // away and state stays as it was; otherwise Approved is entered and Success comes later from
    // finishSuccessfulPayment.
    if (props.shouldSkipApprovedRendering()) {
      setOutput(
        PaymentEngineOutput.Result.Success(
          payment,
          connectPayment,
          readerType
        )
      )
    } else {
      state = InPayment.Approved(payment, connectPayment, readerType)
    }
  }

  internal fun approveAuthorizedPaymentAfterSuccess(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment,
    readerRequestsSignature: Boolean,
    readerType: CardreaderType?
  ) = safePaymentAction<InPayment>("finishAuthorizedPaymentAfterSuccess") {
    // Unlike finishPaymentAfterSuccess, this always enters Approved and passes the skip flag in,
    // so the Approved state itself decides whether to render.
    state = InPayment.Approved(
      payment, connectPayment, readerType,
      readerRequestsSignature,
      skipRendering = props.shouldSkipApprovedRendering()
    )
  }

  fun approveCardNotPresentPayment(
    connectPayment: Payment
  ) = safePaymentAction<InPayment>("approveCardNotPresentPayment") {
    state = InPayment.ApprovedCardNotPresent(
      connectPayment, skipRendering = props.shouldSkipApprovedRendering()
    )
  }

  /**
   * Only valid from Approved, since it reads payment, connectPayment and readerType back out of
   * that state.
   */
  fun finishSuccessfulPayment() = safePaymentAction<InPayment.Approved>("finishSuccessfulPayment") { setOutput(PaymentEngineOutput.Result.Success(state.payment, state.connectPayment, state.readerType)) }

  fun finishSuccessfulEmoneyPayment(
    payment: com.squareup.sdk.mobilepayments.payment.Payment,
    connectPayment: Payment?
  ) = safePaymentAction<InPayment>("finishSuccessfulEmoneyPayment") {
    setOutput(
      PaymentEngineOutput.Result.EmoneySuccess(payment, connectPayment)
    )
  }

  fun ebtAccountTypeSelectedHandler() =
    safePaymentAction<InPayment.SelectingEbtAccountType>("ebtAccountTypeSelectedHandler") { state = InPayment.EnteringEbtPin(requireCreatePaymentProps(), state) }
}
