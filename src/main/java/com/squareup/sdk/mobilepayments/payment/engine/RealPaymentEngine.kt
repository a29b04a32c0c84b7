/*
 * Runs one payment, from choosing a method through approval, cancellation or a fatal error, as a
 * StatefulWorkflow whose state is PaymentEngineState and whose screen is PaymentEngineRendering.
 * initialState picks the first state from the props. Each render pass logs the state and arms the
 * no-interaction timeout when it applies, then either hands off to a child workflow (EMV, manual
 * entry, emoney, QR scan, key fetch) or starts workers for server calls and delays.
 * PaymentEngineActionFactory turns child outputs and worker results into WorkflowActions, which
 * move the state on and emit PaymentEngineOutput. States without a child screen fall through to
 * toRendering, which builds the rendering and its cancel and retry handlers from state and props.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.qrpushpayments.buyerlink.QrCodeHelper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.qrpushpayments.state.PushPaymentBuyerLinkHelper
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.toCardInfo
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod.InternalPaymentMethodTag
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CompletePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CompletePaymentProperties.TmnPaymentData.HasTmnPayment
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.NoContinuation
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties.PaymentContinuation.SwipeContinuation
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.OnlinePayment
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.BANK_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CARD
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CARD_ON_FILE
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.CASH
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.EXTERNAL
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.SQUARE_ACCOUNT
import com.squareup.sdk.mobilepayments.payment.Payment.SourceType.WALLET
import com.squareup.sdk.mobilepayments.payment.Payment.Status
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyCheckBalanceProps
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflowProps.EmoneyPaymentProcessingProps
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.DeclinedByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InsufficientFunds
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.InvalidLocation
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason.SessionExpired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionEvent.PaymentEngineRenderEvent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.CameraUsageDetected
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.NoUserInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterSwipeFailure
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.PaymentMethod.ManualEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Starting
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.Approved
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer.AuthorizingWithServerPayload.CardPayload.SwipePayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingEbtAccountTypeEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CapturingWithoutCardPresent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmoneyRequest
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingQrPayment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingSwipe
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.di.DaggerPaymentEngineComponent
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvRendering
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Result
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.toQrPaymentDetails
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult.PaymentProposalFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.ActionRequired.MissingPinError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.ActionRequired.VerificationRequired
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.AuthenticationError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.BadRequestError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.Declined
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.EmvInteractionRequiredError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.InsufficientFundsError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.InsufficientPermissionsError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.InvalidLocationError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.MissingAccountTypeError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.ReaderEndOfLifeError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.ReaderNotSupportedForCountryError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure.SdkInternalError
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.toPayment
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.sdk.mobilepayments.shared.toMpSdkMoney
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.util.bitmap.BitmapConverter
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.rx2.asWorker

import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * One instance is shared per logged-in scope, and Anvil binds it as the PaymentEngine
 * implementation. Every consumer in that scope therefore drives the same engine and the same set
 * of child workflows.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(
  scope = LoggedInScope::class,
  boundType = PaymentEngine::class
)
/**
 * The primary constructor takes a ready PaymentServiceClient, while the injected constructor below
 * builds one. Parameters declared without val are only passed into the child-workflow component
 * and are not kept as fields, so the engine itself cannot reach them after construction.
 */
internal class RealPaymentEngine(
  internal val cardreaderPayments: CardreaderPayments,
  private val backgroundObserver: ApplicationStateObserver,
  private val analytics: MobilePaymentsSdkAnalytics,
  private val features: Features,
  internal val actionFactory: PaymentEngineActionFactory,
  private val emoneyWorkflow: EmoneyWorkflow,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
  private val mainScheduler: Scheduler,
  cardreaders: Cardreaders,
  requestFactory: CreatePaymentRequestFactory,
  pushPaymentServiceHelper: PushPaymentServiceHelper,
  qrCodeHelper: QrCodeHelper,
  bitmapConverter: BitmapConverter,
  pushPaymentBuyerLinkHelper: PushPaymentBuyerLinkHelper,
  cardConverter: CardConverter,
  ecrFeatureNativeInterface: EcrFeatureNativeInterface,
  hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
  base64Encoder: Base64Encoder,
  private val paymentServiceClient: PaymentServiceClient,
  private val cameraAvailabilityProvider: CameraAvailabilityProvider,
  private val featureFlagsClient: FeatureFlagsClient
) : StatefulWorkflow<
  PaymentEngineProperties,
  PaymentEngineState,
  PaymentEngineOutput,
  PaymentEngineRendering>(),
  PaymentEngine {

  /**
   * The child workflows are built once per engine through a generated Dagger component. The
   * component gets the same collaborators the engine receives, so the engine and its children
   * share one payment service client, one set of reader interfaces, one analytics sink and one set
   * of feature flags.
   */
  private val childWorkflows: PaymentEngineChildWorkflows = DaggerPaymentEngineComponent
    .factory().create(
      paymentServiceClient,
      pushPaymentServiceHelper,
      qrCodeHelper,
      bitmapConverter,
      cardreaderPayments,
      requestFactory,
      pushPaymentBuyerLinkHelper,
      analytics,
      cardConverter,
      ecrFeatureNativeInterface,
      hieroglyphKeyEncryptor,
      base64Encoder,
      cardreaders,
      features,
      featureFlagsClient
    ).childWorkflows

  /**
   * Basically a no-op worker that allows us to initiate workflow actions immediately.
   */
  private val instantWorker: Worker<Unit> = Worker.from { }

  @Inject constructor(
    @BasedOnEnvironment cardreaderPayments: CardreaderPayments,
    backgroundObserver: ApplicationStateObserver,
    analytics: MobilePaymentsSdkAnalytics,
    features: Features,
    actionFactory: PaymentEngineActionFactory,
    emoneyWorkflow: EmoneyWorkflow,
    hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
    hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    @Main mainScheduler: Scheduler,
    @BasedOnEnvironment cardreaders: Cardreaders,
    requestFactory: CreatePaymentRequestFactory,
    pushPaymentServiceHelper: PushPaymentServiceHelper,
    qrCodeHelper: QrCodeHelper,
    bitmapConverter: BitmapConverter,
    pushPaymentBuyerLinkHelper: PushPaymentBuyerLinkHelper,
    cardConverter: CardConverter,
    ecrFeatureNativeInterface: EcrFeatureNativeInterface,
    hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
    base64Encoder: Base64Encoder,
    @BasedOnEnvironment paymentService: PaymentService,
    cameraAvailabilityProvider: CameraAvailabilityProvider,
    featureFlagsClient: FeatureFlagsClient
  ) : this(
    cardreaderPayments,
    backgroundObserver,
    analytics,
    features,
    actionFactory,
    emoneyWorkflow,
    hieroglyphKeyWorkflow,
    hieroglyphRequirementChecker,
    mainScheduler,
    cardreaders,
    requestFactory,
    pushPaymentServiceHelper,
    qrCodeHelper,
    bitmapConverter,
    pushPaymentBuyerLinkHelper,
    cardConverter,
    ecrFeatureNativeInterface,
    hieroglyphKeyEncryptor,
    base64Encoder,
    PaymentServiceClient(paymentService, base64Encoder, requestFactory),
    cameraAvailabilityProvider,
    featureFlagsClient
  )

  /**
   * Starts the engine:
   * - in some state of processing a payment when a payment continuation is passed,
   *   such as [InPayment.Processing],
   * - in [InPayment.WaitingForMethodSelection] when there is no payment continuation,
   * - in [InPayment.CapturingWithoutCardPresent] when completing an existing payment.
   */
  override fun initialState(
    props: PaymentEngineProperties,
    snapshot: Snapshot?
  ): PaymentEngineState {
    // The when is an expression over the props type without an else branch, so adding a new
    // PaymentEngineProperties subtype fails to compile here until it is given a starting state.
    // Create props choose by continuation, and complete props always start by capturing the given
    // payment id.
    return when (props) {
      is CreatePaymentProperties -> when (val paymentContinuation = props.firstPartyParameters?.paymentContinuation) {
        // A missing first-party block and NoContinuation are treated alike, so the engine waits
        // for a method to be chosen. A SwipeContinuation resumes straight at ProcessingSwipe with
        // the card, its bytes and the reader type, and with FallbackType.NONE as the fallback
        // type.
        null, NoContinuation -> InPayment.WaitingForMethodSelection()
        is SwipeContinuation -> InPayment.Processing.ProcessingSwipe(
          card = paymentContinuation.card,
          cardBytes = paymentContinuation.cardBytes,
          readerType = paymentContinuation.readerType,
          fallbackType = CreatePaymentParameters.FallbackType.NONE
        )
        is PaymentContinuation.EmoneyContinuation -> {
          // The emoney continuation subtype picks the request type. For example, a
          // CheckBalanceContinuation for some brand becomes ProcessingEmoneyRequest with
          // CHECK_BALANCE, and renderEmoneyWorkflow later turns that into EmoneyCheckBalanceProps
          // for the same brand.
          val requestType = when (paymentContinuation) {
            is PaymentContinuation.EmoneyContinuation.CheckBalanceContinuation -> {
              EmoneyRequestType.CHECK_BALANCE
            }
            is PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation -> {
              EmoneyRequestType.PAYMENT_PROCESSING
            }
          }
          InPayment.Processing.ProcessingEmoneyRequest(
            requestType = requestType,
            brand = paymentContinuation.brand
          )
        }
      }
      is CompletePaymentProperties -> InPayment.CapturingWithoutCardPresent(paymentId = props.paymentId)
    }
  }

  /**
   * The order of steps matters. Logging and the timeout run for every state, but the background
   * and camera watchers run only while InPayment. A render pass that no longer calls runningWorker
   * for a key stops that worker, so leaving InPayment ends both watchers. States driven by a child
   * return that child's rendering early, and the rest fall through to toRendering.
   */
  override fun render(
    renderProps: PaymentEngineProperties,
    renderState: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>
  ): PaymentEngineRendering {
    // This logs only when the state's hash changes, not on every render pass; see logState.
    logState(context, renderState)
    // The timeout is armed before the state branch, so its timer also exists in states that return
    // a child rendering early, such as WaitingForMethodSelection.
    setupTimeoutForNoInteraction(context, renderState, renderProps)

    // The casts to CreatePaymentProperties or CompletePaymentProperties assume the state belongs
    // to the kind of props the engine was started with. A mismatch throws ClassCastException
    // during render.
    when (renderState) {
      is InPayment -> {
        // The listener is requested under one fixed key for every in-payment state, so it keeps
        // running across state changes within a payment. Each pass hands BackgroundedStateAction
        // the state of that pass.
        setupApplicationBackgroundedStateListener(context, renderState)
        // Camera monitoring applies only to ECR create payments; see handleCameraAvailability.
        handleCameraAvailability(context, renderProps)

        // First entry into EmvWorkflow only happens in WaitingForMethodSelection state
        when (renderState) {
          is WaitingForMethodSelection -> return renderEmvWorkflow(
            context,
            renderState,
            renderProps as CreatePaymentProperties
          )
          is CollectingManualCardEntry -> return renderManualEntryWorkflow(
            context,
            renderState,
            renderProps as CreatePaymentProperties
          )
          is AuthorizingWithServer -> handleAuthorizationWithServer(
            context,
            renderState,
            renderProps as CreatePaymentProperties
          )
          is CapturingWithoutCardPresent -> completePayment(
            context,
            renderState,
            renderProps as CompletePaymentProperties
          )
          is RetryableNetworkError,
          is AwaitingPinEntry -> noopHandledByRendering()
          is FetchingEbtKey -> handleFetchingEbtKey(context)
          is AwaitingEbtAccountTypeEntry -> noopHandledByRendering()
          is Processing -> return handleProcessing(
            context,
            renderState,
            renderProps as CreatePaymentProperties
          )
        }
      }
      is Approved -> handleApproved(context)
      is PaymentEngineState.FatalError -> noopHandledByRendering()
    }
    // Only states that start workers or need no work reach this line. Their screen is derived
    // purely from state and props.
    return toRendering(renderState, context, renderProps)
  }

  /**
   * Renders the EMV child under its class name and turns each of its outputs into an engine
   * action. The key is the same whether the engine is in WaitingForMethodSelection,
   * CollectingManualCardEntry or ProcessingEmv, so the EMV child keeps its own state as the engine
   * moves between them. Its EMV payment success approves through
   * approveAuthorizedPaymentAfterSuccess with the reader's signature request and reader type.
   */
  private fun renderEmvWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    renderState: InPayment,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    val emvRender = context.renderChild(
      childWorkflows.emvWorkflow,
      props,
      childWorkflows.emvWorkflow::class.java.simpleName
    ) { output ->
      when (output) {
        is Event.PaymentNoLongerCancelable -> actionFactory.processingEmvStateNotCancelable()
        is Event.NfcTimeout -> actionFactory.nfcTimeout()
        is Event.Processing -> actionFactory.beginEmvProcessing(
          inputMethod = output.inputMethod,
          isCancelable = output.isCancelable
        )
        is Event.CollectingPin -> actionFactory.beginEmvProcessing(
          inputMethod = output.inputMethod,
          isCancelable = output.isCancelable
        )
        is Event.RetryableError -> {
          // Event.Processing and Event.CollectingPin both begin EMV processing with the child's
          // input method and cancelable flag. Event.AuthorizingWithServer and
          // PaymentNoLongerCancelable only mark processing as no longer cancelable. Retryable
          // errors split by reason subtype into the reader-error action and the network-error
          // action.
          when (val reason = output.reason) {
            is RetryableErrorReason.RetryableReaderErrorReason ->
              actionFactory.showRetryableReaderError(reason)
            is RetryableErrorReason.RetryableNetworkErrorReason ->
              actionFactory.showRetryableNetworkError(reason)
          }
        }
        is Result.Canceled -> actionFactory.cancelPayment(output.reason)
        is Result.CardSwiped -> actionFactory.beginSwipeProcessing(
          output.successfulSwipe,
          output.fallbackType
        )
        is Result.FatalError -> actionFactory.showFatalError(
          reason = output.reason,
          errors = output.errors,
          failedPayment = output.connectPayment
        )
        is Event.NoReadersAvailable -> actionFactory.noReadersAvailable(output.latestReadiness)
        is Result.EmvPaymentFailure -> handleCreatePaymentFailure(output.failure)
        is Result.EmvPaymentSuccess -> actionFactory.approveAuthorizedPaymentAfterSuccess(
          output.payment,
          output.connectPayment,
          output.readerRequestsSignature,
          output.readerType
        )
        is Result.VasResponseOutput -> actionFactory.outputReaderVasPayment(
          readerVasResponse = output.readerVasResponse
        )
        is Result.OfflineEmvResult -> actionFactory.forwardPaymentPayloadToParent(
          output.payload
        )
        is Event.AuthorizingWithServer -> actionFactory.processingEmvStateNotCancelable()
      }
    }
    // The EMV child is still rendered in this case, so its workers and state stay alive; only its
    // rendering is discarded in favour of the engine's RetryableError screen.
    return if (renderState is WaitingForMethodSelection &&
      renderState.retryableErrorReason == RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
    ) {
      // An insertion-required error is shown from the engine state instead of the EMV rendering.
      toRendering(renderState, context, props)
    } else {
      // Converts the EMV screen into the engine's rendering and swaps in engine-owned cancel
      // handlers; see toPaymentEngineRendering.
      toPaymentEngineRendering(emvRender, context, props)
    }
  }

  /**
   * Returns the manual-entry child's rendering, while the EMV child is rendered in the same pass.
   * A completed entry authorizes the entered card payload. A canceled entry returns to method
   * selection.
   */
  private fun renderManualEntryWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: InPayment.CollectingManualCardEntry,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The EMV rendering is kept so NFC can be restarted when manual entry is canceled
    val mkeRendering = renderEmvWorkflow(context, state, props)

    val renderChild = context.renderChild(
      child = childWorkflows.manualEntry,
      props = props,
      key = ManualEntryWorkflow::class.java.simpleName
    ) { renderChild ->
      when (renderChild) {
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryComplete -> {
          actionFactory.authorizeManualEntry(renderChild.payload)
        }
        is ManualEntryWorkflow.ManualEntryOutput.ManualEntryCanceled -> {
          // restartNfcHandler is called when the cancel output arrives, not during render. It is
          // used only if the EMV-derived rendering captured in this pass was Starting. In any
          // other case the cancel just returns to method selection.
          when (mkeRendering) {
            is PaymentEngineRendering.Starting -> {
              mkeRendering.restartNfcHandler.invoke()
            }
            else -> {
              // Noop.
            }
          }
          actionFactory.returnToMethodSelection()
        }
      }
    }
    return renderChild
  }

  private fun renderEmoneyWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: ProcessingEmoneyRequest,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    // The state's request type picks which emoney props are built, so the same child workflow
    // serves both balance checks and payments.
    val emoneyProps = when (state.requestType) {
      // A balance check needs only the currency and brand. The !! requires the requested amount to
      // carry a currency.
      EmoneyRequestType.CHECK_BALANCE -> EmoneyCheckBalanceProps(
        currency = props.paymentParameters.amountMoney.currency!!,
        brand = state.brand
      )
      // Payment processing passes the full amount and the whole create props, so the emoney child
      // can build the payment request itself.
      EmoneyRequestType.PAYMENT_PROCESSING -> EmoneyPaymentProcessingProps(
        money = props.paymentParameters.amountMoney,
        brand = state.brand,
        createPaymentProps = props
      )
    }

    // Completion keeps the payment's own remaining balance and falls back to the output's balance
    // converted with toMpSdkMoney. For example, a payment with no balance and an output balance of
    // 500 ends with 500. Completion without details builds a CompletedCardPayment and a connect
    // Payment proto with status COMPLETED from the payment id (used as both id and idempotency
    // key), the requested amount and the location. A reader cancel counts as UserCanceled, and
    // error cancels carry the child's reason.
    return context.renderChild(emoneyWorkflow, emoneyProps, emoneyWorkflow::class.java.simpleName) { output ->
      when (output) {
        is EmoneyWorkflowOutput.CheckBalanceComplete -> actionFactory.completeCheckBalance()
        is EmoneyWorkflowOutput.CheckBalanceCancel -> actionFactory.cancelCheckBalance()
        is EmoneyWorkflowOutput.PaymentProcessingComplete -> actionFactory.finishSuccessfulEmoneyPayment(
          payment = output.payment.withRemainingBalance(
            output.payment.remainingBalance ?: output.remainingBalance?.toMpSdkMoney()
          ),
          connectPayment = output.connectPayment
        )
        is EmoneyWorkflowOutput.PaymentProcessingCompleteWithoutDetails -> actionFactory.finishSuccessfulEmoneyPayment(
          payment = Payment.CompletedCardPayment(
              idempotencyKey = output.paymentId,
              totalMoney = props.paymentParameters.amountMoney.toMpSdkMoney(),
              taxMoney = null, tipMoney = null, fee = null, note = null,
              id = output.paymentId,
              referenceId = null, createdAt = null, cardPaymentDetails = null,
              sourceType = Payment.SourceType.CARD,
              remainingBalance = output.remainingBalance?.toMpSdkMoney()
            ),
          connectPayment = com.squareup.protos.connect.v2.Payment.Builder()
            .id(output.paymentId)
            .amount_money(props.paymentParameters.amountMoney)
            .status("COMPLETED")
            .location_id(props.paymentParameters.locationId)
            .source_type("CARD")
            .build()
        )
        is EmoneyWorkflowOutput.PaymentProcessingReaderCancel -> actionFactory.cancelPayment(
          reason = UserCanceled
        )
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledRetryableError -> actionFactory.cancelPayment(
          reason = EmoneyUserCanceledAfterRetryableError(
            reason = output.reason
          )
        )
        is EmoneyWorkflowOutput.PaymentProcessingUserCanceledFatalError -> actionFactory.cancelPayment(
          reason = EmoneyUserCanceledAfterFatalError(
            reason = output.reason
          )
        )
        is EmoneyWorkflowOutput.PaymentInteractionError.ErrorStartingTmnInteraction -> {
          // The reader's not-ready reason picks the action. For example, NotConnected returns to
          // method selection, and StaleDippedCard shows a retryable error asking for the card to
          // be reinserted.
          return@renderChild handleErrorStartingInteractionReason(output.reason)
        }
        is EmoneyWorkflowOutput.PaymentInteractionError.ReaderBecameUnavailableForTmn -> actionFactory.showFatalError(
          reason = CardReaderRemoved
        )
        is EmoneyWorkflowOutput.PaymentProcessingFailure -> handleCreatePaymentProposalFailure(output.failure)
      }
    }
  }

  /**
   * Renders the QR scan child with the amount, the QR type, the transaction id and the buyer from
   * state, plus payment parameters built from the props and this engine. Loading, scanning and
   * expiry return noAction, so the engine state stays put while the child shows its own screen.
   * Success approves with false for the signature request and a null reader type. Failures share
   * handleCreatePaymentFailure with the EMV path.
   */
  private fun renderQrScanWorkflow(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: ProcessingQrPayment,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    return context.renderChild(
      child = childWorkflows.qrScan,
      props = QrScanProps(
        amount = props.paymentParameters.amountMoney,
        type = state.type,
        createPaymentParameters = QrScanPaymentParameters(props, this),
        transactionId = state.transactionId,
        buyer = state.buyer
      ),
      key = QrScanWorkflow::class.java.simpleName
    ) { output ->
      when (output) {
        is QrScanOutput.QrCodeLoaded -> WorkflowAction.noAction()
        is QrScanOutput.BuyerScannedQrCode -> WorkflowAction.noAction()
        // QrCodeExpired is matched by equality rather than with is, because it is a singleton
        // output.
        QrScanOutput.QrCodeExpired -> WorkflowAction.noAction()
        is QrScanOutput.FatalError -> actionFactory.showFatalError(
          reason = output.reason
        )
        is QrScanOutput.PaymentFailure -> handleCreatePaymentFailure(output.failure)
        is QrScanOutput.Success -> actionFactory.approveAuthorizedPaymentAfterSuccess(
          output.payment,
          output.connectPayment,
          false,
          null
        )
        is QrScanOutput.Canceled -> actionFactory.cancelPayment(
          reason = UserCanceled
        )
      }
    }
  }

  /**
   * The worker is a Single that emits after SUCCESS_SCREEN_TIMEOUT_MS, 2000 ms, on the main
   * scheduler. Because the key is fixed, re-rendering Approved keeps the same countdown instead of
   * restarting it. Leaving Approved stops the worker, so finishSuccessfulPayment runs only if the
   * state is still Approved after the delay.
   */
  private fun handleApproved(context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>) {
    // Wait to send the approval to workflow output so that the approve rendering has time to show.
    context.runningWorker(
      Single.just(Unit)
        .delay(SUCCESS_SCREEN_TIMEOUT_MS, TimeUnit.MILLISECONDS, mainScheduler)
        .asWorker(),
      handler = { actionFactory.finishSuccessfulPayment() },
      key = DELAYED_APPROVE_WORKER_KEY
    )
  }

  /**
   * Captures an already created payment by id, with null as the second parameter. The
   * processOffline flag decides between finishing locally and calling the server.
   */
  private fun completePayment(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    renderState: CapturingWithoutCardPresent,
    renderProps: CompletePaymentProperties
  ) {
    val parameters = CompletePaymentParameters(renderState.paymentId, null)

    // When offline, the instant worker emits at once, so completeCardNotPresentPaymentOffline runs
    // right after this render with no network call.
    if (renderProps.processOffline) {
      context.runningWorker(
        worker = instantWorker,
        key = COMPLETE_PAYMENT_OFFLINE_WORKER_KEY
      ) {
        actionFactory.completeCardNotPresentPaymentOffline(parameters)
      }
    } else {
      // The fixed key keeps one server call per stay in this state. The worker is not restarted on
      // later render passes while it is still requested.
      context.runningWorker(
        worker = Worker.from { paymentServiceClient.completePayment(parameters) },
        key = COMPLETE_PAYMENT_ONLINE_WORKER_KEY,
      ) { response ->
        log { response.toString() }
        // Success approves with the returned connect payment. An authorization failure is shown as
        // an expired session. An internal error becomes an invalid-request fatal error built from
        // the first error. Network and server failures are retryable, so the retry screen can send
        // the capture again instead of failing the payment.
        when (response) {
          is CompletePaymentResult.SuccessfulPayment -> actionFactory.approveCardNotPresentPayment(
            connectPayment = response.connectPayment
          )
          is CompletePaymentResult.PaymentFailure.AuthorizationFailure -> actionFactory.showFatalError(
            reason = SessionExpired
          )
          is CompletePaymentResult.PaymentFailure.SdkInternalError -> actionFactory.showFatalError(
            reason = InvalidRequestError(
              error = response.errors.first()
            )
          )
          is CompletePaymentResult.PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
            reason = RetryableNetworkErrorReason.NetworkError
          )
          is CompletePaymentResult.PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
            reason = RetryableNetworkErrorReason.ServerError
          )
        }
      }
    }
  }

  /**
   * Builds the create-payment parameters from props, the state's payload and the reader payments
   * on every pass. The fixed worker key means the server call is not repeated on re-render while
   * this state is still rendered. The response is logged before it is mapped.
   */
  private fun handleAuthorizationWithServer(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: AuthorizingWithServer,
    props: CreatePaymentProperties,
  ) {
    val payload = state.payload
    val createPaymentParameters =
      CreatePaymentParameterFactory.toCreatePaymentParameters(props, payload, cardreaderPayments)
    context.runningWorker(
      worker = Worker.from { paymentServiceClient.createPayment(createPaymentParameters) },
      key = CREATE_PAYMENT_WORKER_KEY
    ) { response ->
      log { response.toString() }
      // Success finishes the payment with the connect payment converted by toPayment, and passes a
      // reader type only when the payload was a swipe (null otherwise). All failure subtypes go
      // through handleCreatePaymentFailure.
      when (response) {
        is CreatePaymentResult.SuccessfulPayment -> actionFactory.finishPaymentAfterSuccess(
          response.connectPayment.toPayment(),
          response.connectPayment,
          (payload as? SwipePayload)?.readerType
        )
        is PaymentFailure -> handleCreatePaymentFailure(response)
      }
    }
  }

  /**
   * Maps why the reader could not start an interaction. NotConnected, Tampered, firmware-update,
   * InPayment, secure-session and unsupported-interaction reasons all return to method selection.
   * A stale dipped card becomes a retryable reader error that asks for reinsertion.
   */
  private fun handleErrorStartingInteractionReason(
    notReady: Readiness.NotReady
  ): WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput> = when (notReady) {
    Readiness.NotReady.NotConnected,
    Readiness.NotReady.Tampered,
    is Readiness.NotReady.FirmwareUpdateNotReady,
    Readiness.NotReady.InPayment,
    is Readiness.NotReady.SecureSessionNotReady,
    is Readiness.NotReady.InteractionNotSupported -> actionFactory.returnToMethodSelection()
    Readiness.NotReady.StaleDippedCard -> actionFactory.showRetryableReaderError(
      RetryableErrorReason.RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion
    )
    Readiness.NotReady.MultipleDippedCards -> TODO()
  }

  /**
   * Renders the key-fetch child but discards its rendering; toRendering shows Processing with
   * FetchingEbtKey meanwhile. A ready key runs ebtAccountTypeSelectedHandler. A denial is fatal,
   * with no errors and no failed payment. A server error is retryable. Refreshing returns
   * noAction, so the engine keeps waiting in FetchingEbtKey.
   */
  private fun handleFetchingEbtKey(context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>) {
    context.renderChild(
      child = hieroglyphKeyWorkflow,
      props = HieroglyphKeyProperties(false),
      key = hieroglyphKeyWorkflow::class.java.simpleName
    ) { hieroglyphKeyResult ->
      when (hieroglyphKeyResult) {
        is HieroglyphKeyResult.HieroglyphKeyReady -> actionFactory.ebtAccountTypeSelectedHandler()
        is HieroglyphKeyFetchError.ServerDenied -> actionFactory.showFatalError(
          FatalErrorReason.EbtFatalErrorReason.EbtKeyDenied,
          emptyList(),
          null
        )
        HieroglyphKeyFetchError.ServerError -> actionFactory.showRetryableNetworkError(
          reason = RetryableNetworkErrorReason.ServerError
        )
        HieroglyphKeyResult.HieroglyphKeyRefreshing -> WorkflowAction.noAction()
      }
    }
  }

  // Cancels the payment when the camera is in use during an ECR payment.
  private fun handleCameraAvailability(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    renderProps: PaymentEngineProperties
  ) {
    // Only create props with ECR enabled are watched. Other payments never start the camera
    // worker, so camera use cannot cancel them.
    if (renderProps is CreatePaymentProperties && renderProps.useEcr()) {
      // Only true values pass the filter, so each report that the camera is in use cancels the
      // payment with CameraUsageDetected, and reports that it is free are ignored. The observable
      // is turned into a buffered Flowable to fit the Rx worker adapter. The fixed key keeps one
      // subscription across render passes.
      context.runningWorker(
        cameraAvailabilityProvider.isCameraInUse
          .filter { it }
          .toFlowable(BackpressureStrategy.BUFFER).asWorker(),
        key = CAMERA_OBSERVER_WORKER_KEY
      ) {
        actionFactory.cancelPayment(
          reason = CameraUsageDetected
        )
      }
    }
  }

  /**
   * Dispatches on the processing subtype. EMV, emoney and QR processing return their child's
   * rendering. A swipe has no child: it is authorized by ProcessingAction, and the engine builds
   * the authorizing screen itself.
   */
  private fun handleProcessing(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: Processing,
    props: CreatePaymentProperties
  ): PaymentEngineRendering {
    return when (state) {
      is ProcessingEmv -> renderEmvWorkflow(context, state, props)
      is ProcessingEmoneyRequest -> renderEmoneyWorkflow(context, state, props)
      is ProcessingQrPayment -> renderQrScanWorkflow(context, state, props)
      is ProcessingSwipe -> {
        // Packs the swiped card description, raw card bytes, fallback type and reader type into
        // the SwipePayload that ProcessingAction receives.
        val paymentSuccessPayload = SwipePayload(
          cardDescription = state.card,
          cardBytes = state.cardBytes,
          fallbackType = state.fallbackType,
          readerType = state.readerType
        )

        // The instant worker emits once as soon as it starts, so ProcessingAction runs right after
        // this render without waiting for any outside event.
        context.runningWorker(
          worker = instantWorker,
          key = "",
          handler = ProcessingAction(props, this, paymentSuccessPayload)
        )

        // While the action runs, the screen shows authorizing with the swiped card and its input
        // method, and passes false as the third argument.
        PaymentEngineRendering.Processing(
          reason = ProcessingReason.Authorizing(
            card = state.card,
            inputMethod = state.inputMethod,
            false
          )
        )
      }
    }
  }

  /**
   * The flag is read on every call rather than cached, so a change in feature state affects the
   * next failure that is handled.
   */
  private fun isEbtPaymentEnabled() =
    features.isEnabled(Features.Feature.ACCEPT_EBT_PAYMENTS_RSDK2)

  private fun setupApplicationBackgroundedStateListener(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    inPaymentState: InPayment
  ) {
    // The handler is rebuilt each pass with the current in-payment state, so
    // BackgroundedStateAction sees the step that was active when backgrounding was reported.
    context.runningWorker(
      worker = backgroundObserver.backgroundedState.asWorker(),
      key = BACKGROUND_OBSERVER_WORKER_KEY,
      handler = BackgroundedStateAction(inPaymentState, this)
    )
  }

  /**
   * Builds the screen from state and props for states that have no child screen, with handlers
   * from actionFactory bound to this render context. For Approved it may call itself on the
   * previous state. A retryable network error cancels with UserCanceledAfterRetryableError, whose
   * flag is true only for ServerError. PIN entry submits through the EBT PIN handler.
   */
  private fun toRendering(
    state: PaymentEngineState,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    props: PaymentEngineProperties
  ): PaymentEngineRendering = when (state) {
    is WaitingForMethodSelection -> if (state.retryableErrorReason != null) {
      // This choice only sets the cancel reason of the retry screen. For example, a FailedSwipe
      // reason reports UserCanceledAfterSwipeFailure when the user cancels, and any other reason,
      // such as the InsertionRequired case routed here by renderEmvWorkflow, reports UserCanceled.
      val reason = if (state.retryableErrorReason is RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe) {
        UserCanceledAfterSwipeFailure
      } else {
        UserCanceled
      }
      RetryableError(
        reason = state.retryableErrorReason,
        cancelHandler = actionFactory.cancelHandler(context, reason),
        retryHandler = actionFactory.retryHandler(context)
      )
    } else {
      // Reader readiness is read as a snapshot at render time, while the card entry methods are a
      // live flow. useEcr falls back to false for complete props. It matches the Starting built in
      // toPaymentEngineRendering except that restartNfcHandler comes from actionFactory rather
      // than from the EMV child.
      Starting(
        cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
        restartNfcHandler = actionFactory.restartNfcHandler(context),
        cardEntryMethods = getCardEntryMethods(),
        paymentMethods = getOtherPaymentMethods(context, props),
        readerReadiness = cardreaderPayments.readerReadinessStates.value,
        useEcr = (props as? CreatePaymentProperties)?.paymentParameters?.useEcr ?: false
      )
    }
    is CollectingManualCardEntry -> error("Rendering returned by child workflow")
    is AuthorizingWithServer -> ProcessingReason.Authorizing(
      card = (state.payload as? CardPayload)?.cardDescription,
      inputMethod = state.payload.inputMethod,
      false
    ).let {
      // The card description is filled only for card payloads and is null for other payloads. The
      // input method is taken from any payload, and false is passed as the third argument.
      PaymentEngineRendering.Processing(reason = it)
    }
    is CapturingWithoutCardPresent -> when (val data = (props as? CompletePaymentProperties)?.tmnPaymentData) {
      is HasTmnPayment -> PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess(
        brand = data.brand,
        remainingBalance = data.remainingBalance
      )
      else -> ProcessingReason.ProcessingPayment.let {
        // A capture without TMN data shows a plain processing screen. With HasTmnPayment, the
        // emoney success screen with brand and remaining balance from the props is shown at once,
        // while the capture is still running.
        PaymentEngineRendering.Processing(reason = it)
      }
    }
    is PaymentEngineState.FatalError -> PaymentEngineRendering.FatalError(
      reason = state.reason,
      paymentDetails = state.failedPayment?.card_details,
      cancelHandler = actionFactory.cancelHandler(
        context,
        when (state.reason) {
          is InvalidRequestError -> UserCanceledAfterInvalidParamsError(
            additionalDebugMessage = state.reason.error?.detail.orEmpty()
          )
          else -> UserCanceledAfterFatalError(reason = state.reason)
        }
      )
    )
    is Approved -> {
      // The cast chain yields the TMN data only for complete props that hold HasTmnPayment, and
      // null otherwise.
      val tmnPayment = (props as? CompletePaymentProperties)?.tmnPaymentData as? HasTmnPayment
      // Branches are checked in order: the first-party skip flag, then TMN data, then the
      // payment's source type. A CreatePaymentProperties payment with skipApprovedRendering set
      // never reaches the source-type screens.
      when {
        // First-party callers can skip the approved rendering and keep showing the previous state.
        props is CreatePaymentProperties &&
          props.firstPartyParameters?.skipApprovedRendering == true ->
          toRendering(
            state = state.previousState,
            context = context,
            props = props
          )
        tmnPayment != null ->
          PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess(
            brand = tmnPayment.brand,
            remainingBalance = tmnPayment.remainingBalance
          )
        else -> with(state.payment) {
          // Online and offline payments pick the success screen by source type. The CARD and CASH
          // branches use !!, so a card payment must carry card details, and a cash payment must
          // carry cash details with both the buyer-supplied and the change-back amounts.
          when (this) {
            is OnlinePayment ->
              when (state.payment.sourceType) {
                CARD -> (state.payment as OnlinePayment).cardDetails!!.let {
                  PaymentEngineRendering.Success.CardSuccess(card = it.card)
                }
                CASH -> state.connectPayment.cash_details!!.let {
                  PaymentEngineRendering.Success.CashSuccess(
                    buyerSuppliedMoney = it.buyer_supplied_money!!,
                    changeBackMoney = it.change_back_money!!
                  )
                }
                // Wallet payments show the digital wallet details converted into QR payment
                // details, the same form the QR processing screen uses.
                WALLET -> PaymentEngineRendering.Success.WalletSuccess(
                  qrPaymentDetails = (state.payment as OnlinePayment)
                    .digitalWalletDetails.toQrPaymentDetails()
                )
                EXTERNAL -> PaymentEngineRendering.Success.ExternalSuccess
                SQUARE_ACCOUNT -> PaymentEngineRendering.Success.HouseAccountSuccess
                CARD_ON_FILE -> PaymentEngineRendering.Success.CardOnFileSuccess
                BANK_ACCOUNT -> TODO("Mobile Payments SDK doesn't do bank acct payments yet")
              }
            is OfflinePayment -> when (state.payment.sourceType) {
              CARD -> (state.payment as OfflinePayment).cardDetails!!.let {
                PaymentEngineRendering.Success.CardSuccess(card = it.card)
              }
              CASH -> state.connectPayment.cash_details!!.let {
                PaymentEngineRendering.Success.CashSuccess(
                  buyerSuppliedMoney = it.buyer_supplied_money!!,
                  changeBackMoney = it.change_back_money!!
                )
              }
              // Offline payments support only CARD, CASH and EXTERNAL. Any other source type
              // throws IllegalStateException with a message naming that type.
              EXTERNAL -> PaymentEngineRendering.Success.ExternalSuccess
              else -> error("${state.payment.sourceType} is not supported offline.")
            }
          }
        }
      }
    }
    is RetryableNetworkError ->
      RetryableError(
        reason = state.reason,
        cancelHandler = actionFactory.cancelHandler(
          context = context,
          reason = UserCanceledAfterRetryableError(
            state.reason == RetryableNetworkErrorReason.ServerError
          )
        ),
        retryHandler = actionFactory.retryHandler(context)
      )
    is AwaitingPinEntry -> PaymentEngineRendering.PinEntryInProgress(
      cardInfo = state.cardDescription.toCardInfo(),
      cancelHandler = actionFactory.cancelHandler(
        context = context,
        reason = PinEntryCanceled
      ),
      clearHandler = actionFactory.pinClearedHandler(context),
      digitHandler = actionFactory.pinDigitSelectedHandler(context),
      submitHandler = actionFactory.ebtPinSubmittedHandler(context),
      skipHandler = actionFactory.pinSkippedHandler(context),
      canSkipPinEntry = state.canSkip,
      finalPinAttempt = state.finalPinAttempt
    )
    is AwaitingEbtAccountTypeEntry -> TODO("We removed this in R2-3001, but need it back when TANF or WIC are supported")
    is FetchingEbtKey -> PaymentEngineRendering.Processing(
      reason = ProcessingReason.FetchingEbtKey
    )
    is ProcessingQrPayment -> state.buyer?.let { buyer ->
      PaymentEngineRendering.Processing(
        reason = ProcessingQrCodePayment(qrPaymentDetails = buyer.toQrPaymentDetails())
      )
    } ?: PaymentEngineRendering.Processing(reason = ProcessingPayment)
    is Processing -> ProcessingPayment.let {
      // This general Processing branch comes after ProcessingQrPayment, and when takes the first
      // match. So QR processing keeps its buyer-aware screen, and every other processing subtype
      // reaching here shows ProcessingPayment.
      PaymentEngineRendering.Processing(reason = it)
    }
  }

  /**
   * Maps each EMV child screen to the engine's rendering. Cancel handlers always come from
   * actionFactory, with a reason per screen: UserCanceled, the EMV-provided canceledReason,
   * AccountSelectionCanceled, ApplicationSelectionCanceled or PinEntryCanceled. Retry, selection,
   * PIN, NFC-restart and animation handlers are passed through from the EMV child unchanged.
   */
  private fun toPaymentEngineRendering(
    emvRendering: EmvRendering,
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    props: PaymentEngineProperties
  ) = when (emvRendering) {
    is EmvRendering.Starting -> Starting(
      cancelHandler = actionFactory.cancelHandler(context, UserCanceled),
      restartNfcHandler = emvRendering.restartNfcHandler,
      cardEntryMethods = getCardEntryMethods(),
      paymentMethods = getOtherPaymentMethods(context, props),
      readerReadiness = cardreaderPayments.readerReadinessStates.value,
      useEcr = (props as? CreatePaymentProperties)?.paymentParameters?.useEcr ?: false
    )
    is EmvRendering.Processing -> PaymentEngineRendering.Processing(
      reason = emvRendering.reason
    )
    is EmvRendering.RetryableError -> PaymentEngineRendering.RetryableError(
      cancelHandler = actionFactory.cancelHandler(context, emvRendering.canceledReason),
      retryHandler = emvRendering.retryHandler,
      reason = emvRendering.reason
    )
    is EmvRendering.AccountSelectionInProgress -> PaymentEngineRendering.AccountSelectionInProgress(
      cancelHandler = actionFactory.cancelHandler(
        context = context,
        reason = AccountSelectionCanceled
      ),
      selectionHandler = emvRendering.selectionHandler,
      options = emvRendering.options
    )
    is EmvRendering.ApplicationSelectionInProgress -> PaymentEngineRendering.ApplicationSelectionInProgress(
      cancelHandler = actionFactory.cancelHandler(
        context = context,
        reason = ApplicationSelectionCanceled
      ),
      selectionHandler = emvRendering.selectionHandler,
      options = emvRendering.options
    )
    is EmvRendering.PinEntryInProgress -> PaymentEngineRendering.PinEntryInProgress(
      cardInfo = emvRendering.cardInfo,
      cancelHandler = actionFactory.cancelHandler(
        context = context,
        reason = PinEntryCanceled
      ),
      clearHandler = emvRendering.clearHandler,
      digitHandler = emvRendering.digitHandler,
      submitHandler = emvRendering.submitHandler,
      skipHandler = emvRendering.skipHandler,
      canSkipPinEntry = emvRendering.canSkipPinEntry,
      finalPinAttempt = emvRendering.finalPinAttempt
    )
    is EmvRendering.TapToPayAnimating -> PaymentEngineRendering.TapToPayAnimating(
      animationCompleteHandler = emvRendering.onAnimationComplete,
      cancelHandler = actionFactory.cancelHandler(
        context = context,
        reason = UserCanceled
      )
    )
  }

  /**
   * Builds nine candidate methods with triggers bound to this render context, then filters them
   * twice. First, offline props keep only methods whose availableOffline is true, while online
   * props keep all nine. Second, both QR scan methods require ACCEPT_QR_PAYMENTS_RSDK2 and the
   * house account method requires ACCEPT_HOUSE_ACCOUNT_PAYMENTS_RSDK2. For example, offline with
   * both flags on, only the offline-capable methods remain. Both QR scans share qrScanFlowHandler.
   */
  private fun getOtherPaymentMethods(context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>, props: PaymentEngineProperties): List<PaymentMethod> {
    return listOf(
      ManualEntry(
        tag = InternalPaymentMethodTag.ManualEntryMethodTag.ManualCreditCardTag,
        trigger = actionFactory.manualEntryFlowHandler(context)
      ),
      PaymentMethod.ManualEntryAuthorization(
        tag = InternalPaymentMethodTag.ManualEntryAuthorizationMethodTag,
        trigger = actionFactory.manualEntryAuthorizationFlowHandler(context)
      ),
      PaymentMethod.PayPayQrScan(
        trigger = actionFactory.qrScanFlowHandler(context)
      ),
      PaymentMethod.CashAppQrScan(
        trigger = actionFactory.qrScanFlowHandler(context)
      ),
      PaymentMethod.QrCodeAuthorization(
        trigger = actionFactory.qrScanAuthorizationFlowHandler(context)
      ),
      PaymentMethod.RecordCashPayment(
        trigger = actionFactory.cashEntryFlowHandler(context)
      ),
      PaymentMethod.RecordExternalTender(
        trigger = actionFactory.externalEntryFlowHandler(context)
      ),
      PaymentMethod.RecordCardOnFilePayment(
        trigger = actionFactory.cardOnFileFlowHandler(context)
      ),
      PaymentMethod.RecordHouseAccountPayment(
        trigger = actionFactory.houseAccountFlowHandler(context)
      )
    ).filter { it.availableOffline || !props.processOffline }
      .filter {
        // Feature checks apply only to the listed methods, and every other method passes this
        // filter.
        when (it) {
          is PaymentMethod.PayPayQrScan,
          is PaymentMethod.CashAppQrScan -> features.isEnabled(Features.Feature.ACCEPT_QR_PAYMENTS_RSDK2)
          is PaymentMethod.RecordHouseAccountPayment ->
            features.isEnabled(Features.Feature.ACCEPT_HOUSE_ACCOUNT_PAYMENTS_RSDK2)
          else -> true
        }
      }
  }

  /**
   * Maps each create-payment failure to an action. Fatal reasons are built from the first error
   * and carry the full error list and the failed payment for the error screen; authentication maps
   * to SessionExpired without an error. Only network and server failures are retryable. Declined
   * and VerificationRequired both become DeclinedByServer, and SdkInternalError and
   * BadRequestError both become InvalidRequestError. The EMV, QR and server-authorization paths
   * all use this mapping.
   */
  private fun handleCreatePaymentFailure(result: PaymentFailure) = when (result) {
    is AuthenticationError -> actionFactory.showFatalError(
      reason = SessionExpired,
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is PaymentAccountAuthorizationFailure -> actionFactory.showFatalError(
      reason = PaymentAccountAuthorizationError(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is EmvInteractionRequiredError -> actionFactory.showFatalError(
      reason = EmvInteractionRequiredByServer(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is Declined,
    is VerificationRequired -> actionFactory.showFatalError(
      reason = DeclinedByServer(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is SdkInternalError,
    is BadRequestError -> actionFactory.showFatalError(
      reason = InvalidRequestError(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is PaymentFailure.NetworkError -> actionFactory.showRetryableNetworkError(
      reason = RetryableNetworkErrorReason.NetworkError
    )
    is PaymentFailure.ServerError -> actionFactory.showRetryableNetworkError(
      reason = RetryableNetworkErrorReason.ServerError
    )
    is InsufficientPermissionsError -> actionFactory.showFatalError(
      reason = FeatureIsNotActivated(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is MissingAccountTypeError,
    is MissingPinError -> {
      // A missing PIN or account type leads to one of three outcomes. If the EBT flag is on and
      // the device meets the key-provider requirement, the engine starts fetching the key, which
      // moves it to FetchingEbtKey. If the flag is on but the requirement is not met, the payment
      // fails as unsupported on the device. If the flag is off, it fails as FeatureIsNotActivated
      // with the first error.
      if (isEbtPaymentEnabled()) {
        if (hieroglyphRequirementChecker.meetsRequirement) {
          actionFactory.startFetchingEbtKey()
        } else {
          actionFactory.showFatalError(
            reason = FatalErrorReason.EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice
          )
        }
      } else {
        actionFactory.showFatalError(
          reason = FeatureIsNotActivated(result.errors.first()),
          errors = result.errors,
          failedPayment = result.failedPayment
        )
      }
    }
    is InsufficientFundsError -> actionFactory.showFatalError(
      reason = InsufficientFunds(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is InvalidLocationError -> actionFactory.showFatalError(
      reason = InvalidLocation(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is ReaderEndOfLifeError -> actionFactory.showFatalError(
      reason = ReaderEndOfLife(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is ReaderNotSupportedForCountryError -> actionFactory.showFatalError(
      reason = ReaderNotSupportedForCountry(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
    is ReaderNotSupportedDueToNoEmvReaderError -> actionFactory.showFatalError(
      reason = ReaderNotSupportedDueToNoEmvReader(result.errors.first()),
      errors = result.errors,
      failedPayment = result.failedPayment
    )
  }

  /**
   * Maps emoney proposal failures, which carry no failed payment. Authentication becomes
   * SessionExpired. Internal and bad-request failures become InvalidRequestError, whether the
   * error list is empty or not. Network and server failures are retryable.
   */
  private fun handleCreatePaymentProposalFailure(result: PaymentProposalFailure) = when (result) {
    is PaymentProposalFailure.AuthenticationError -> actionFactory.showFatalError(
      reason = SessionExpired,
      errors = result.errors
    )
    is PaymentProposalFailure.SdkInternalError,
    is PaymentProposalFailure.BadRequestError -> if (result.errors.isEmpty()) {
      // With no errors, the reason holds a null error. toRendering then turns the missing detail
      // into an empty debug message through orEmpty when the user cancels.
      actionFactory.showFatalError(InvalidRequestError(null))
    } else {
      actionFactory.showFatalError(
        reason = InvalidRequestError(result.errors.first()),
        errors = result.errors
      )
    }
    is PaymentProposalFailure.NetworkError -> actionFactory.showRetryableNetworkError(
      reason = RetryableNetworkErrorReason.NetworkError
    )
    is PaymentProposalFailure.ServerError -> actionFactory.showRetryableNetworkError(
      reason = RetryableNetworkErrorReason.ServerError
    )
  }

  /**
   * The side-effect key combines a fixed prefix with the state's hashCode. runningSideEffect runs
   * its block once per key while that key keeps being rendered, so re-rendering an equal state
   * logs nothing, and moving to a state with a different hash logs again.
   */
  private fun logState(context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>, state: PaymentEngineState) {
    context.runningSideEffect(
      key = "$RENDER_STATE_ANALYTICS@${state.hashCode()}"
    ) {
      analytics.logEvent(
        PaymentEngineRenderEvent(state.toLogString())
      )
    }
  }

  /**
   * No snapshot is written, so a restored workflow starts again from initialState with its props
   * instead of resuming mid-payment.
   */
  override fun snapshotState(state: PaymentEngineState): Snapshot? = null

  /**
   * Each call wraps the reader readiness states in a new CardEntryMethodsFlow, which the Starting
   * renderings expose to the UI.
   */
  private fun getCardEntryMethods(): Flow<Set<CardEntryMethod>> =
    CardEntryMethodsFlow(cardreaderPayments.readerReadinessStates)

  /**
   * Example: WaitingForMethodSelection with no first-party parameters gets a 90_000 ms timer that
   * cancels with NoUserInteractionTimeout. RetryableNetworkError gets 30_000 ms and
   * NonFatalErrorNoInteractionTimeout, and FatalError gets 30_000 ms and
   * FatalErrorNoInteractionTimeout. All other states get no timer. The timer's key is the state's
   * hashCode, so any change of state, including new data in the same state type, restarts the
   * countdown, while an unchanged state keeps it.
   */
  private fun setupTimeoutForNoInteraction(
    context: RenderContext<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    state: PaymentEngineState,
    props: PaymentEngineProperties
  ) {
    // No timeout when first-party parameters are present
    if (props is CreatePaymentProperties && props.firstPartyParameters != null) {
      return
    }

    val timeoutMs = when (state) {
      is WaitingForMethodSelection,
      CollectingManualCardEntry -> WAITING_FOR_START_PAYMENT_TIMEOUT_MS
      is RetryableNetworkError,
      is PaymentEngineState.FatalError -> ERROR_TIMEOUT_MS
      else -> return
    }
    val canceledReason = when (state) {
      is RetryableNetworkError -> NonFatalErrorNoInteractionTimeout
      is PaymentEngineState.FatalError -> FatalErrorNoInteractionTimeout
      else -> NoUserInteractionTimeout
    }
    // If the timer fires before the state changes, the payment is canceled with the reason chosen
    // above.
    context.runningWorker(Worker.timer(timeoutMs, state.hashCode().toString())) {
      actionFactory.cancelPayment(canceledReason)
    }
  }

  /**
   * This explicit no-op lets the render when name every state, making clear that toRendering alone
   * handles these states.
   */
  private fun noopHandledByRendering() { /* Noop */ }

  /**
   * The worker and side-effect keys are used with runningWorker and runningSideEffect. A worker
   * keeps running across render passes only while it is requested again under the same key.
   */
  companion object {
    const val RENDER_STATE_ANALYTICS = "log-render-state"
    const val DELAYED_APPROVE_WORKER_KEY = "delayed-approve"
    const val COMPLETE_PAYMENT_OFFLINE_WORKER_KEY = "complete-payment-offline"
    const val COMPLETE_PAYMENT_ONLINE_WORKER_KEY = "complete-payment-online"
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
    const val BACKGROUND_OBSERVER_WORKER_KEY = "background-observer"
    const val CAMERA_OBSERVER_WORKER_KEY = "camera-observer"

    const val DANGLING_CAPTURE_DELAY = 600_000L // 10 minutes
    /**
     * The approved screen stays up this long, 2000 ms, before finishSuccessfulPayment is sent.
     */
    private const val SUCCESS_SCREEN_TIMEOUT_MS = 2000L
    /**
     * 90_000 ms is 90 seconds without interaction in method selection or manual entry before the
     * payment is canceled.
     */
    private const val WAITING_FOR_START_PAYMENT_TIMEOUT_MS = 90_000L
    /**
     * This timeout applies to the retryable network error and fatal error screens.
     */
    private const val ERROR_TIMEOUT_MS = 30_000L // 30 seconds
  }
}
