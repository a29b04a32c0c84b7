/*
 * Bridges the SDK's public payment API to the card reader runtime and the logged-in payment
 * workflow. RealPaymentManager holds state that several flows share: card entry methods derived
 * from reader readiness, a cached workflow runner, and the one callback wrapper that receives
 * payment results. Entering the scope starts reader initialization and teardown driven by login
 * status, and a secure-session retry whenever the internet reconnects. A payment call wraps the
 * caller's callback, runs a health check, validates the parameters, and hands off to the workflow
 * runner. The runner's result then goes through handlePaymentEngineResult, which maps it to
 * analytics events and to a success or failure delivered through the stored wrapper.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Application
import android.content.res.Resources

import com.squareup.ReaderSdkApplicationId
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.EcrEnabled
import com.squareup.cardreaders.FeatureFlagNotifier
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.container.getWorkflowInterceptors
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.AdditionalFeatureFlagsRefreshes
import com.squareup.mortar.asCoroutineScope
import com.squareup.mortar.disposeOnExit
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.protos.common.countries.Country
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.ClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.CallbackWrapper
import com.squareup.sdk.mobilepayments.core.CallbackWrapper.Companion.wrap
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentCancelEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentFailureEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentFailureParametersEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentStartEvent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentAppEvents.PaymentSuccessEvent
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2
import com.squareup.settings.server.Features.Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING
import com.squareup.settings.server.Features.Feature.USE_R12
import com.squareup.settings.server.Features.Feature.USE_R6
import com.squareup.text.phrase
import com.squareup.util.Unique

import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.asLog
import logcat.logcat

import mortar.MortarScope
import mortar.Scoped

import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * An app-scoped singleton that serves both as the PaymentManager binding and as a Scoped
 * multibinding, so its onEnterScope runs when the scope it is registered with is entered. Its
 * fields are mutable and shared between the readiness subscription, the login subscription and the
 * payment calls, so it holds one card-entry callback and one payment callback at a time.
 */
@Suppress("TooManyFunctions")
@SingleIn(AppScope::class)
@ContributesBinding(
    scope = AppScope::class,
    boundType = PaymentManager::class,
    ignoreQualifier = true
)
@ContributesMultibinding(
    scope = AppScope::class,
    boundType = Scoped::class
)
@ScopedManager
internal class RealPaymentManager @Inject constructor(
    private val messagePoster: MessagePoster,
    @ReaderSdkApplicationId private val applicationId: String?,
    private val application: Application,
    @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments,
    @BasedOnEnvironment internal val cardreaders: Cardreaders,
    private val locationMonitor: ContinuousLocationMonitor,
    private val clockSkewDetector: ClockSkewDetector,
    private val analytics: MobilePaymentsSdkAnalytics,
    internal val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
    private val connectivityMonitor: ConnectivityMonitor,
    private val res: Resources,
    private val unique: Unique,
    private val defaultLocale: Locale,
    private val features: Features,
    private val locator: AppDelegate.AppDelegateLocator,
    private val storeAndForwardSettingsProvider: CardreadersStoreAndForwardSettingsProvider,
    private val outageModeMonitor: OutageModeMonitor,
    internal val merchantFeatureFlagProvider: MerchantFeatureFlagProvider,
    @EcrEnabled internal val ecrEnabled: Preference<Boolean>,
    private val offlinePaymentQueue: OfflinePaymentQueue,
    private val featureFlagsRefreshes: AdditionalFeatureFlagsRefreshes
) : PaymentManager, Scoped {
    /**
     * The single listener for card entry method changes. Registering a new one replaces the
     * previous wrapper, and while it is null, changes are still tracked in lastCardEntryMethods
     * but reported to nobody.
     */
    private var cardEntryMethodCallbackWrapper: CallbackWrapper<Set<CardEntryMethod>>? = null
    /**
     * Replaced on every startPaymentActivity or completePayment call. sendFailure and sendSuccess
     * deliver through whatever wrapper is current at that moment.
     */
    private var paymentCallbackWrapper: CallbackWrapper<Result<Payment, PaymentErrorCode>>? = null
    /**
     * Cached by ensureWorkflowRunner from the logged-in scope, and reset to null on logout so that
     * the next login's scope supplies a fresh runner.
     */
    private var workflowRunner: PaymentWorkflowRunner? = null
    /**
     * Starts empty, so getAvailableCardEntryMethods returns an empty set until the first readiness
     * emission that makes at least one method available.
     */
    private var lastCardEntryMethods = emptySet<CardEntryMethod>()
    /**
     * Keeps cardreaders.destroy from being called on logout unless initialize has already
     * completed.
     */
    private var isCardreaderInitialized = false

    /**
     * Subscribes from construction, before onEnterScope, and turns each readiness emission into a
     * set of entry methods. For example, dip Ready, tap in another not-ready state and swipe
     * InPayment give {EMV, SWIPED}.
     */
    init {
        cardreaderPayments.readerReadiness.subscribe(
            { readiness ->
                val currentCardEntryMethods = mutableSetOf<CardEntryMethod>().apply {
                    if (readiness.emvDipReady.isAvailable()) {
                        add(CardEntryMethod.EMV)
                    }
                    if (readiness.emvTapReady.isAvailable()) {
                        add(CardEntryMethod.CONTACTLESS)
                    }
                    if (readiness.swipeReady.isAvailable()) {
                        add(CardEntryMethod.SWIPED)
                    }
                }.toSet()

                // Set equality ignores order, so the callback fires only when the membership
                // changes. A repeat of {EMV, SWIPED} after {SWIPED, EMV} is not reported.
                if (currentCardEntryMethods != lastCardEntryMethods) {
                    cardEntryMethodCallbackWrapper?.onResult(currentCardEntryMethods)
                    lastCardEntryMethods = currentCardEntryMethods
                }
            },
            { e ->
                logcat(LogPriority.DEBUG) { e.asLog() }
            }
        )
    }

    /**
     * Any order of registration works here, because each of the three listeners started below
     * reacts to its own stream independently.
     */
    override fun onEnterScope(scope: MortarScope) {
        scope.asCoroutineScope().launch {
            // Mirrors every emitted value of the tap-to-pay feature flag into the ecrEnabled
            // preference, so the preference follows later flag changes too.
            features.latest(ACCEPT_TAP_TO_PAY_PAYMENTS_RSDK2).collect { enabled ->
                ecrEnabled.set(enabled)
            }
        }

        (cardreaderPayments as Scoped).let(scope::register)

        // Reader lifecycle follows login status. LoggedIn initializes the readers with account
        // data and flags, while LoggedOut drops the cached runner and destroys the readers if they
        // were initialized.
        authHolder.loggedInStatus().subscribe { loggedInStatus: LoggedInStatus ->
            when (loggedInStatus) {
                is LoggedIn -> cardreaders.initialize(
                    CardreaderInitParameters(
                        featureFlags = {
                            val flags =
                                merchantFeatureFlagProvider.readerFwFeatureFlags()
                            flags + (QUICK_CHIP_ENABLED to true)
                        },
                        lcrFeatureFlags = merchantFeatureFlagProvider::libcardreaderFeatureFlags,
                        mcc = loggedInStatus.accountInfo.mcc,
                        currencyCode =
                        loggedInStatus.accountInfo.currency,
                        accountCountryCode =
                        Country.entries.firstOrNull { it.name == loggedInStatus.accountInfo.country }?.value,
                        merchantToken = loggedInStatus.accountInfo.merchantId,
                        eligibleForSquareCardProcessing =
                        features.isEnabled(
                            ELIGIBLE_FOR_SQUARE_CARD_PROCESSING
                        ),
                        canUseR12 = features.isEnabled(USE_R12),
                        canUseR6 = features.isEnabled(USE_R6),
                        storeAndForwardSettingsProvider = storeAndForwardSettingsProvider,
                        outageModeMonitor = outageModeMonitor,
                        featureFlagNotifier =
                        Provider<FeatureFlagNotifier> {
                            // The provider builds a new notifier on each get call, each sharing
                            // the same authHolder.
                            MobilePaymentsSdkFeatureFlagNotifier(authHolder)
                        },
                        interceptors = {
                            scope.getWorkflowInterceptors(CARDREADER_WORKFLOW_TRACE_NAME, false)
                        }
                    )
                )
                    .let {
                        // Set only after initialize returns, so if initialize throws, the flag
                        // stays false and a later logout skips destroy.
                        isCardreaderInitialized = true
                    }

                is LoggedOut -> {
                    // Clearing the runner forces ensureWorkflowRunner to look it up again from the
                    // next logged-in scope.
                    workflowRunner = null
                    if (isCardreaderInitialized) {
                        cardreaders.destroy()
                        isCardreaderInitialized = false
                    }
                }
            }
        }
            .let {
                // The login subscription is disposed when this scope exits, which is why
                // onExitScope has nothing to clean up for it.
                scope.disposeOnExit(it)
            }

        // Whenever connectivity reports CONNECTED while a user is logged in, the readers are asked
        // to retry their secure session.
        scope.asCoroutineScope().launch {
            connectivityMonitor.internetState().collect { state ->
                try {
                    // This checks the last known login status rather than waiting for a new
                    // emission, so a reconnect during logout does nothing.
                    if (state == InternetState.CONNECTED && authHolder.lastLoggedInStatus().isLoggedIn) {
                        cardreaders.retrySecureSession()
                    }
                } catch (e: IllegalStateException) {
                    logcat(LogPriority.DEBUG) { e.asLog() }
                } catch (e: NullPointerException) {
                    logcat(LogPriority.DEBUG) { e.asLog() }
                }
            }
        }
    }

    /**
     * The wrapper is not single-use, so it can receive every future change of entry methods until
     * another callback replaces it.
     */
    override fun setAvailableCardEntryMethodChangedCallback(
        callback: Callback<Set<CardEntryMethod>>
    ): CallbackReference {
        return callback.wrap(
            name = "card entry methods",
            isSingleUse = false,
            analytics = analytics,
            uiHandler = messagePoster
        ).also { callbackWrapper: CallbackWrapper<Set<CardEntryMethod>> ->
            cardEntryMethodCallbackWrapper = callbackWrapper
        }
    }

    /**
     * Returns the cached set kept by the readiness subscription, not a fresh reading from the
     * readers.
     */
    override fun getAvailableCardEntryMethods() = lastCardEntryMethods

    /**
     * Flow: wrap and store the callback, log the start, run the health check, reject a currency
     * mismatch, build the workflow properties, and start the workflow. Each early exit reports
     * through sendFailure and returns a handle that cannot cancel anything.
     */
    override fun startPaymentActivity(
        paymentParameters: PaymentParameters,
        promptParameters: PromptParameters,
        callback: Callback<Result<Payment, PaymentErrorCode>>
    ): PaymentHandle {
        // The wrapper is stored before any check, so even a health-check rejection reaches this
        // call's callback.
        paymentCallbackWrapper = callback.wrap(
            name = "payment result",
            isSingleUse = true,
            analytics = analytics,
            uiHandler = messagePoster
        )
        // The caller's idempotency key doubles as the analytics tracking id and as the key on any
        // returned NoPaymentHandle.
        val paymentTrackingId = paymentParameters.idempotencyKey
        analytics.payment_tracking_id = paymentTrackingId
        analytics.logEvent(PaymentStartEvent(paymentTrackingId, paymentParameters))

        // A non-null result means the payment cannot start. It is logged, sent to the callback,
        // and no workflow is created.
        performHealthCheck()?.let { result ->
            analytics.logEvent(PaymentManagerActionEvent.FailureEvent(result))
            sendFailure(result)
            return NoPaymentHandle(paymentTrackingId)
        }

        // A currency other than the account's is rejected.
        if (paymentParameters.amountMoney.currencyCode.code !=
            (authHolder.lastLoggedInStatus() as LoggedIn).accountInfo.currency
        ) {
            // The cast to LoggedIn relies on performHealthCheck having returned NotAuthorized for
            // any other status. Example: account currency USD with parameters in EUR fills
            // "location" with USD and "parameters" with EUR.
            val debugMessage = res.phrase(R.string.mpsdk_currency_mismatch_debug_message)
                .put("location", (authHolder.lastLoggedInStatus() as LoggedIn).accountInfo.currency)
                .put("parameters", paymentParameters.amountMoney.currencyCode.code)
                .put("name", paymentParameters.amountMoney.currencyCode.name)
                .format()
                .toString()
            // The caller receives the formatted message with both currencies filled in, while the
            // analytics reason below uses the unformatted resource string.
            val failure = PaymentFailureResult.UsageError.InvalidParameters(debugMessage)
            val reason = CanceledReason.UserCanceledAfterInvalidParamsError(
                res.getString(R.string.mpsdk_currency_mismatch_debug_message)
            )
            analytics.logEvent(PaymentFailureParametersEvent(paymentTrackingId, reason))
            sendFailure(failure)
            return NoPaymentHandle(paymentTrackingId)
        }

        val parameters = paymentParameters
        // The attribution carries the applicationId, which may be null, and the revenue
        // association tag. Its other slots are left null or empty.
        val properties = PaymentWorkflowRunner.Properties.StartPaymentProperties(
            orchestratorProps = PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties(
                buyerLocale = defaultLocale,
                apiParameters = parameters,
                attribution = PaymentAttribution(
                    null,
                    applicationId,
                    listOf(REVENUE_ASSOCIATION_TAG),
                    emptyList(),
                    null,
                    null,
                    null
                )
            ),
            promptParameters = promptParameters
        )
        // The non-null assertion rests on the health check, which returns NotAuthorized when the
        // runner is null. The result lambda closes over this call's tracking id and processing
        // mode for analytics.
        return workflowRunner!!.startPayment(
            context = application,
            props = properties
        ) { result -> handlePaymentEngineResult(result, paymentTrackingId, parameters.processingMode) }
    }

    /**
     * Completes an existing payment by its id through the same health check and the same result
     * handling as startPaymentActivity, with no currency validation.
     */
    override fun completePayment(
        paymentId: String,
        callback: Callback<Result<Payment, PaymentErrorCode>>
    ): PaymentHandle {
        // Like startPaymentActivity, this replaces the stored payment callback before any check
        // runs.
        paymentCallbackWrapper = callback.wrap(
            name = "payment result",
            isSingleUse = true,
            analytics = analytics,
            uiHandler = messagePoster
        )
        // A fresh unique tracking id is generated here, because the paymentId is not used as the
        // tracking id for analytics or the workflow.
        val paymentTrackingId = unique.generate()
        analytics.payment_tracking_id = paymentTrackingId
        analytics.logEvent(PaymentManagerActionEvent.CompletePaymentEvent(paymentId))

        performHealthCheck()?.let { result ->
            analytics.logEvent(PaymentManagerActionEvent.FailureEvent(result))
            sendFailure(result)
            // An early failure returns a handle whose idempotency key is the paymentId, not the
            // generated tracking id.
            return NoPaymentHandle(paymentId)
        }

        val properties = PaymentWorkflowRunner.Properties.CompletePaymentProperties(
            orchestratorProps = PaymentOrchestratorProperties.PaymentOrchestratorCompleteProperties(
                buyerLocale = defaultLocale,
                clientTrackingId = paymentTrackingId,
                paymentId = paymentId,
                tmnPaymentData = PaymentEngineProperties.CompletePaymentProperties.TmnPaymentData.NoTmnPayment
            )
        )

        // Analytics treat completion as ONLINE_ONLY whatever mode the original payment used.
        return workflowRunner!!.completePayment(
            context = application,
            props = properties
        ) { result -> handlePaymentEngineResult(result, paymentTrackingId, ProcessingMode.ONLINE_ONLY) }
    }

    override fun getOfflinePaymentQueue() = offlinePaymentQueue

    /**
     * Returned when no workflow was started, so it has no payment to cancel and no additional
     * methods to offer.
     */
    private class NoPaymentHandle(private val idempotencyKey: String) : PaymentHandle {
        private val additionalPaymentMethods: List<AdditionalPaymentMethod> = emptyList()

        override fun getIdempotencyKey(): String {
            return idempotencyKey
        }

        /**
         * Always reports that no payment is in progress, because this handle is never tied to a
         * running workflow.
         */
        override fun cancel(): PaymentHandle.CancelResult {
            return PaymentHandle.CancelResult.NO_PAYMENT_IN_PROGRESS
        }

        override fun getAdditionalPaymentMethods(): List<AdditionalPaymentMethod> {
            return additionalPaymentMethods
        }

        override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? {
            return null
        }
    }

    /**
     * Receives every result from the workflow runner. It logs analytics by result kind, then
     * delivers a success or a mapped failure through the stored callback wrapper. Kinds that this
     * manager does not handle throw through error(), which raises IllegalStateException.
     */
    private fun handlePaymentEngineResult(
        result: PaymentEngineOutput.Result,
        paymentTrackingId: String,
        processingMode: ProcessingMode
    ) {
        // A feature flag refresh is requested for every result, before any branch, including those
        // that throw.
        featureFlagsRefreshes.requestRefresh()
        when (result) {
            is PaymentEngineOutput.Result.Finished -> {
                // The last flag tells analytics whether the payment was stored offline instead of
                // processed online.
                analytics.logEvent(
                    PaymentSuccessEvent(
                        paymentTrackingId,
                        result.payment,
                        processingMode,
                        result.payment is Payment.OfflinePayment
                    )
                )
                sendSuccess(result.payment)
            }

            is PaymentEngineOutput.Result.PaymentPayload -> {
                // Payload results are expected to be handled inside the workflow, so receiving one
                // here throws.
                error(
                    "Unexpected result, $this should not be passed to Payment Manager," +
                        " it should be handled internally."
                )
            }

            is PaymentEngineOutput.Result.Canceled -> {
                // Analytics split cancellations three ways: fatal errors with their reason,
                // invalid parameters with their debug message, and all other reasons as plain
                // cancels.
                when (result.reason) {
                    is CanceledReason.UserCanceledAfterFatalError -> {
                        analytics.logEvent(
                            PaymentFailureEvent(
                                paymentTrackingId,
                                result.offlineMode,
                                processingMode,
                                (result.reason as CanceledReason.UserCanceledAfterFatalError).reason
                            )
                        )
                    }

                    is CanceledReason.UserCanceledAfterInvalidParamsError -> {
                        analytics.logEvent(
                            PaymentFailureParametersEvent(
                                paymentTrackingId,
                                result.reason as CanceledReason.UserCanceledAfterInvalidParamsError
                            )
                        )
                    }

                    else -> {
                        analytics.logEvent(
                            PaymentCancelEvent(
                                paymentTrackingId,
                                processingMode,
                                result.offlineMode,
                                result.reason
                            )
                        )
                    }
                }

                // Maps each cancel reason to the failure sent to the caller. The when lists every
                // reason explicitly, so adding a new reason requires a branch here.
                val failureReason = when (result.reason) {
                    is CanceledReason.UserCanceledAfterInvalidParamsError -> PaymentFailureResult.UsageError.InvalidParameters(
                        (result.reason as CanceledReason.UserCanceledAfterInvalidParamsError).additionalDebugMessage
                    )

                    is CanceledReason.UserCanceledAfterFatalError -> {
                        // Three offline limits become specific usage errors. For example,
                        // TransactionAmountOfflineLimitExceeded becomes
                        // OfflineTransactionAmountExceeded, and any other fatal reason falls back
                        // to PaymentCanceled with the engine's errors.
                        when ((result.reason as CanceledReason.UserCanceledAfterFatalError).reason) {
                            FatalErrorReason.ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing -> {
                                PaymentFailureResult.UsageError.MerchantNotOptedIntoOfflineProcessing
                            }

                            FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded -> {
                                PaymentFailureResult.UsageError.OfflineTransactionAmountExceeded
                            }

                            FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded -> {
                                PaymentFailureResult.UsageError.OfflineStoredAmountExceeded
                            }

                            else -> PaymentFailureResult.PaymentCanceled(errors = result.errors.toApiErrors())
                        }
                    }

                    // All of these reasons collapse into a generic PaymentCanceled that carries
                    // the engine's errors converted to API form.
                    CanceledReason.UserCanceledAfterSwipeFailure,
                    is CanceledReason.UserCanceledAfterRetryableError,
                    CanceledReason.UserCanceledInsteadOfOffline,
                    CanceledReason.FatalErrorNoInteractionTimeout,
                    CanceledReason.OfflineStoreFailure,
                    CanceledReason.EnabledOfflineMode,
                    CanceledReason.NonFatalErrorNoInteractionTimeout,
                    CanceledReason.UserCanceled,
                    is CanceledReason.ApplicationBackgrounded -> {
                        PaymentFailureResult.PaymentCanceled(errors = result.errors.toApiErrors())
                    }

                    // Each of these timeouts and selection cancellations has its own dedicated
                    // failure result instead of a generic cancel.
                    CanceledReason.NfcTimeout ->
                        PaymentFailureResult.NfcTimeout

                    CanceledReason.NoUserInteractionTimeout ->
                        PaymentFailureResult.NoInteractionTimeout
                    CanceledReason.CameraUsageDetected ->
                        PaymentFailureResult.CameraUsageDetected

                    CanceledReason.ApplicationSelectionCanceled ->
                        PaymentFailureResult.ApplicationSelectionCanceled

                    CanceledReason.AccountSelectionCanceled ->
                        PaymentFailureResult.AccountSelectionCanceled

                    CanceledReason.PinEntryCanceled ->
                        PaymentFailureResult.PinEntryCanceled

                    CanceledReason.EbtAccountTypeEntryCanceled ->
                        PaymentFailureResult.EbtAccountTypeEntryCanceled

                    is CanceledReason.EmoneyUserCanceledAfterFatalError,
                    is CanceledReason.EmoneyUserCanceledAfterRetryableError ->
                        error("Unexpected result, $this is not yet supported")
                }
                // Delivery also clears the analytics tracking id, so events logged after this
                // point carry no payment id.
                sendFailure(failureReason)
            }
            // Balance checks and VAS responses are not payment outcomes for this manager, and both
            // throw.
            PaymentEngineOutput.Result.CheckBalanceCompleted -> {
                error("Unexpected result, $this is not yet supported")
            }
            is PaymentEngineOutput.Result.VasResponseOutput -> {
                error("Unexpected result, $this is not yet supported")
            }
        }
    }

    /**
     * Copies each error's category and code by enum name, turns a null detail into an empty
     * string, and passes field through unchanged.
     */
    private fun List<Error>.toApiErrors(): List<ErrorDetails> = map {
        ErrorDetails(it.category.name, it.code.name, it.detail.orEmpty(), it.field)
    }

    /**
     * Returns the first blocking problem, or null when a payment may start. The checks run in a
     * fixed order and the first match wins. For example, with login, an idle runner and location
     * permission all in place but location off, the result is LocationDisabled and the clock is
     * never checked.
     */
    private fun performHealthCheck(): PaymentFailureResult? {
        // This runs first so that a session that just logged in gets its runner before the null
        // check below would report NotAuthorized.
        ensureWorkflowRunner()
        return when {
            authHolder.lastLoggedInStatus() !is LoggedIn ||
                workflowRunner == null -> PaymentFailureResult.NotAuthorized

            // Only one workflow may run at a time, and a second payment is rejected while one is
            // active.
            workflowRunner!!.isPaymentWorkflowRunning() ->
                PaymentFailureResult.UsageError.PaymentInProgress

            // Permission is checked before the enabled state, so a device with neither reports
            // NoPermissionLocation.
            !locationMonitor.hasPermission() ->
                PaymentFailureResult.UsageError.NoPermissionLocation

            !locationMonitor.isEnabled() ->
                PaymentFailureResult.LocationDisabled

            clockSkewDetector.isDeviceClockSkewed ->
                PaymentFailureResult.DeviceClockSkewed

            else -> null
        }
    }

    /**
     * Does nothing if a runner is already cached or nobody is logged in. Otherwise it takes the
     * runner from the logged-in scope's component and keeps it until logout clears it.
     */
    @Suppress("DEPRECATION")
    private fun ensureWorkflowRunner() {
        if (workflowRunner != null || authHolder.lastLoggedInStatus() !is LoggedIn) return
        // The runner is taken from the logged-in scope's component.
        workflowRunner =
            (Components.component(locator.appDelegate.loggedInScope, PaymentManagerLoggedInComponent::class.java)
                as PaymentManagerLoggedInComponent)
                .paymentWorkflowRunner()
    }

    /**
     * Converts the internal failure to the public result using resources. If no wrapper is stored,
     * nothing is delivered, but the tracking id is still cleared.
     */
    private fun sendFailure(failureResult: PaymentFailureResult) {
        paymentCallbackWrapper?.onResult(failureResult.toApiFailure(res))
        analytics.payment_tracking_id = null
    }

    /**
     * Wraps the payment in Result.Success for the stored callback and, like sendFailure, ends the
     * tracked payment in analytics.
     */
    private fun sendSuccess(payment: Payment) {
        paymentCallbackWrapper?.onResult(Result.Success(payment))
        analytics.payment_tracking_id = null
    }

    /**
     * A reader that is mid-payment still counts as available, so its entry methods do not
     * disappear from the set during a transaction.
     */
    private fun Readiness.isAvailable() = this is Readiness.Ready || this is Readiness.NotReady.InPayment

    /**
     * The login subscription is disposed through disposeOnExit in onEnterScope, and the remaining
     * listeners are launched in the scope's coroutine scope.
     */
    override fun onExitScope() {}

    /**
     * The revenue tag goes into payment attribution, the trace name into the cardreader workflow
     * interceptors, and the quick chip key into reader firmware flags.
     */
    companion object {
        private const val REVENUE_ASSOCIATION_TAG = "readersdk"
        private const val CARDREADER_WORKFLOW_TRACE_NAME = "Cardreader Runtime"
        /**
         * This key is added with the value true after the merchant's reader flags, so it replaces
         * any entry with the same key.
         */
        private const val QUICK_CHIP_ENABLED = "quickchip_fw209030"
    }
}
