/*
 * Runs reader SDK payments: it checks preconditions, starts a payment workflow and turns the
 * workflow's outcome into a result for the registered payment callbacks, logging analytics events
 * along the way. It also works out which card entry methods the readers offer from their
 * readiness, and tells listeners only when that set changes. While its Mortar scope is active, it
 * initializes the card readers on each login and destroys them on logout. Both callback
 * collections are built on the injected message poster.
 */
package com.squareup.sdk.reader2.payment

import android.app.Application
import com.squareup.analytics.Analytics
import com.squareup.cardreader.ReaderFeatureFlag
import com.squareup.cardreaders.cardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.core.location.monitors.ContinuousLocationMonitor
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.reader2.authorization.ReaderSdkLoggedInStatusProvider
import com.squareup.sdk.reader2.authorization.ReaderSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.reader2.authorization.ReaderSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.reader2.cardreader.CardEntryMethod
import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.core.Result
import com.squareup.sdk.reader2.core.Result.Success
import com.squareup.sdk.reader2.payment.PaymentFailureResult.LocationDisabled
import com.squareup.sdk.reader2.payment.PaymentFailureResult.NfcTimeout
import com.squareup.sdk.reader2.payment.PaymentFailureResult.NoNetwork
import com.squareup.sdk.reader2.payment.PaymentFailureResult.NotAuthorized
import com.squareup.sdk.reader2.payment.PaymentFailureResult.PaymentCanceled
import com.squareup.sdk.reader2.payment.PaymentFailureResult.UsageError.InvalidParameters
import com.squareup.sdk.reader2.payment.PaymentFailureResult.UsageError.NoPermissionLocation
import com.squareup.sdk.reader2.payment.PaymentFailureResult.UsageError.PaymentInProgress
import com.squareup.sdk.reader2.payment.PaymentHandler.CancelResult
import com.squareup.sdk.reader2.payment.PaymentHandler.EnterManuallyResult
import com.squareup.sdk.reader2.payment.PaymentManagerActionEvent.CanceledEvent
import com.squareup.sdk.reader2.payment.PaymentManagerActionEvent.FailureEvent
import com.squareup.sdk.reader2.payment.PaymentManagerActionEvent.FinishedEvent
import com.squareup.sdk.reader2.payment.PaymentManagerActionEvent.StartPaymentEvent
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput
import com.squareup.sdk.reader2.paymentengine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.reader2.shared.BasedOnEnvironment
import com.squareup.sdk.reader2.shared.Callbacks
import com.squareup.sdk.reader2.shared.android.MessagePoster
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import com.squareup.util.Res
import com.squareup.util.Unique
import javax.inject.Inject
import shadow.com.squareup.mortar.disposeOnExit
import shadow.com.squareup.mortar.registerPlain
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(AppScope::class)
internal class RealPaymentManager @Inject constructor(
    messagePoster: MessagePoster,
    private val workflowRunner: PaymentWorkflowRunner,
    private val application: Application,
    @BasedOnEnvironment
    private val cardreaderPayments: CardreaderPayments,
    @BasedOnEnvironment private val cardreaders: Cardreaders,
    private val locationMonitor: ContinuousLocationMonitor,
    private val analytics: Analytics,
    private val authHolder: ReaderSdkLoggedInStatusProvider,
    private val connectivityMonitor: ConnectivityMonitor,
    private val res: Res,
    private val unique: Unique,
    private val features: Features,
    private val accountStatusSettings: AccountStatusSettings
) : PaymentManager, Scoped {
    /**
     * Records whether cardreaders.initialize has run, so that a logout only destroys readers that
     * were initialized. It is reset after destroy so that a later login initializes them again.
     */
    private var isCardreaderInitialized = false

    override fun onEnterScope(scope: MortarScope) {
        scope.registerPlain(cardreaderPayments)
        // The subscription is disposed when the scope exits. Every LoggedIn emission calls
        // initialize, even when the readers are already initialized.
        scope.disposeOnExit(authHolder.loggedInStatus().subscribe { status ->
            if (status is LoggedIn) {
                cardreaders.initialize(
                    cardreaderInitParameters(
                        accountStatusSettings, features,
                        { listOf(ReaderFeatureFlag(QUICK_CHIP_ENABLED, true)).associate { it.name to it.value } },
                        status.accountInfo.mcc, status.accountInfo.currency, status.accountInfo.merchantId
                    )
                )
                isCardreaderInitialized = true
            } else if (status is LoggedOut && isCardreaderInitialized) {
                cardreaders.destroy()
                isCardreaderInitialized = false
            }
        })
    }

    // The card reader payments leave with the plain scope they were registered in when this scope
    // exits.
    override fun onExitScope() {
    }

    /**
     * Listeners that are told the new set whenever the available entry methods change.
     */
    private val cardEntryMethodCallbacks: Callbacks<Set<CardEntryMethod>> =
        Callbacks(messagePoster)

    /**
     * Starts empty. The first readiness emission with any available method therefore notifies
     * listeners, while an emission with nothing available sends nothing.
     */
    private var lastCardEntryMethods: Set<CardEntryMethod> = setOf()

    private val paymentCallbacks: Callbacks<Result<Payment, PaymentErrorCode>> =
        Callbacks(messagePoster)

    init {
        // This subscription starts when the object is constructed and is not tied to the Mortar
        // scope. The set is rebuilt on each emission. For example, dip Ready, tap InPayment and
        // swipe in any other state gives {EMV, CONTACTLESS}.
        cardreaderPayments.readerReadiness.subscribe { s ->
            val methods = mutableSetOf<CardEntryMethod>()
            if (s.emvDipReady.isAvailable()) {
                methods.add(CardEntryMethod.EMV)
            }
            if (s.emvTapReady.isAvailable()) {
                methods.add(CardEntryMethod.CONTACTLESS)
            }
            if (s.swipeReady.isAvailable()) {
                methods.add(CardEntryMethod.SWIPED)
            }
            val newCardEntryMethods = methods.toSet()
            // Comparing with the last set stops repeat notifications when readiness changes but
            // the available methods stay the same.
            if (newCardEntryMethods != lastCardEntryMethods) {
                cardEntryMethodCallbacks.sendResult(newCardEntryMethods)
                lastCardEntryMethods = newCardEntryMethods
            }
        }
    }

    override fun addAvailableCardEntryMethodChangedCallback(callback: Callback<Set<CardEntryMethod>>): CallbackReference =
        cardEntryMethodCallbacks.add(callback)

    override fun addPaymentCallback(callback: Callback<Result<Payment, PaymentErrorCode>>): CallbackReference =
        paymentCallbacks.add(callback)

    /**
     * Returns the cached set without querying the readers.
     */
    override fun getAvailableCardEntryMethods(): Set<CardEntryMethod> = lastCardEntryMethods

    /**
     * Each call makes a new key, which becomes the idempotency key of whichever handler is
     * returned. If the health check fails, no workflow starts and the caller receives a handler
     * whose actions do nothing.
     */
    override fun startPaymentActivity(parameters: PaymentParameters): PaymentHandler {
        val key = unique.generate().toString()
        analytics.logEvent(StartPaymentEvent(parameters))
        // The failure goes to the payment callbacks, as workflow failures do, so callers see one
        // result path whether or not the payment started.
        performHealthCheck()?.let {
            sendFailure(it)
            analytics.logEvent(FailureEvent(it))
            return NoPaymentHandler(key)
        }
        // Runs only after the health check has passed, so a rejected start does not refresh
        // account status.
        authHolder.maybeRefreshAccountStatusInfo()

        return workflowRunner.startPayment(
            application,
            SpecificPaymentParameters(parameters, key)
        ) { result ->
            when (result) {
                is PaymentUiOutput.Result.Canceled -> {
                    val uiResult = result.reason
                    analytics.logEvent(CanceledEvent(uiResult))
                    // The invalid-parameters cancel keeps its debug message. Backgrounding and
                    // user, developer or fatal-error cancels all become PaymentCanceled. Both
                    // timeouts become NfcTimeout.
                    val paymentFailureResult = when (uiResult) {
                        is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError -> InvalidParameters(
                            uiResult.additionalDebugMessage
                        )
                        is CanceledReason.ApplicationBackgrounded,
                        CanceledReason.UserCanceled,
                        CanceledReason.UserCanceledAfterFatalError,
                        CanceledReason.DeveloperCanceled,
                        CanceledReason.FatalErrorNoInteractionTimeout -> PaymentCanceled
                        CanceledReason.NoReaderInteractionTimeout,
                        CanceledReason.NfcTimeout -> NfcTimeout
                    }

                    // The cancel event was logged above; the failure reaches the callbacks only
                    // after that.
                    sendFailure(paymentFailureResult)
                }
                is PaymentUiOutput.Result.Finished -> {
                    analytics.logEvent(FinishedEvent(result.payment))
                    sendSuccess(result.payment)
                }
            }
        }
    }

    /**
     * Checks run in order and the first failing one decides the result. For example, a logged-out
     * user with location turned off gets NotAuthorized, not LocationDisabled. The method returns
     * null only when every check passes.
     */
    private fun performHealthCheck(): PaymentFailureResult? {
        return when {
            // Comes first, so a second start during a running payment reports PaymentInProgress
            // whatever the other conditions are.
            workflowRunner.isPaymentWorkflowRunning() -> PaymentInProgress
            authHolder.lastLoggedInStatus() !is LoggedIn -> NotAuthorized
            !locationMonitor.hasPermission() -> NoPermissionLocation
            !locationMonitor.isEnabled() -> LocationDisabled
            !connectivityMonitor.isConnectedRightNow() -> NoNetwork
            else -> null
        }
    }

    private fun sendFailure(failureResult: PaymentFailureResult) {
        // The internal failure is converted to the API result by toApiFailure, which is given res.
        paymentCallbacks.sendResult(failureResult.toApiFailure(res))
    }

    private fun sendSuccess(payment: Payment) {
        paymentCallbacks.sendResult(Success(payment))
    }

    // A reader that is busy with a payment still counts as available.
    private fun Readiness.isAvailable(): Boolean =
        this is Readiness.Ready || this is Readiness.NotReady.InPayment

    /**
     * Returned when a payment never started: cancel and enterManually both report that no payment
     * is in progress.
     */
    private class NoPaymentHandler(override val idempotencyKey: String) : PaymentHandler {
        override fun cancel(): CancelResult = CancelResult.NO_PAYMENT_IN_PROGRESS
        override fun enterManually(): EnterManuallyResult = EnterManuallyResult.NO_PAYMENT_IN_PROGRESS
    }

    companion object {
        /**
         * Name of the reader feature flag that is set to true when the card readers are
         * initialized.
         */
        private const val QUICK_CHIP_ENABLED = "quickchip_fw209030"
    }
}
