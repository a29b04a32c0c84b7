/*
 * Serves the settings API: it follows login status to keep the account currency, builds offline
 * payment settings on request, and opens the settings workflow. The currency field is written by a
 * subscription made in onEnterScope and read by paymentSettings. showSettings runs a health check
 * that first obtains the workflow runner lazily from SettingsComponent. The check refuses a second
 * open, and the result reaches the caller through its callback.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Application
import android.content.res.Resources
import com.squareup.dagger.AppScope
import com.squareup.dagger.Components
import com.squareup.dagger.SingleIn
import com.squareup.mortar.MortarScopes
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentSettings
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.util.ProductVersionName
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ContributesBinding(boundType = SettingsManager::class, ignoreQualifier = true, scope = AppScope::class)
@ContributesMultibinding(boundType = Scoped::class, scope = AppScope::class)
@ScopedManager
@SingleIn(AppScope::class)
internal class RealSettingsManager @Inject constructor(
    private val application: Application,
    private val locator: AppDelegate.AppDelegateLocator,
    private val res: Resources,
    @param:ProductVersionName private val productVersionName: String,
    private val environment: Environment,
    private val offlineFeatures: OfflineFeatures,
    private val authHolder: MobilePaymentsSdkLoggedInStatusProvider
) : SettingsManager, Scoped {
    /**
     * Set once on first use by ensureWorkflowRunner and then reused.
     */
    private var workflowRunner: SettingsWorkflowRunner? = null
    /**
     * Written only by the login subscription; null when logged out or before the first status
     * arrives.
     */
    private var currencyCode: CurrencyCode? = null
    /**
     * Logged-out result with offline processing off and no limits, built once on first read and
     * then shared.
     */
    private val noOpPaymentSettings: PaymentSettings by lazy {
        PaymentSettings(
            isOfflineProcessingAllowed = false,
            offlineTransactionAmountLimit = null,
            offlineTotalStoredAmountLimit = null
        )
    }

    override fun onExitScope() {
    }

    override fun onEnterScope(scope: MortarScope) {
        // The subscription is disposed when the scope exits; a logged-in status with an unmatched
        // currency throws inside the subscriber.
        MortarScopes.disposeOnExit(scope, authHolder.loggedInStatus().subscribe { status ->
            currencyCode = when (status) {
                is LoggedInStatus.LoggedIn -> status.getCurrencyCodeFromLoggedInStatus()
                LoggedOut -> null
            }
        })
    }

    /**
     * Matches accountInfo.currency against the code of each CurrencyCode entry; checkNotNull
     * throws IllegalStateException when none matches.
     */
    private fun LoggedIn.getCurrencyCodeFromLoggedInStatus() =
        checkNotNull(CurrencyCode.entries.associateBy { it.code }[accountInfo.currency]) {
            "Invalid currency code"
        }

    override val sdkSettings: SdkSettings
        get() = SdkSettings(productVersionName, environment)

    override fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
        // A failure here means settings are already open; it goes to the caller and nothing new is
        // shown.
        performHealthCheck()?.let {
            sendFailure(it, onResult)
            return
        }

        // Non-null because performHealthCheck just ran ensureWorkflowRunner.
        workflowRunner!!.showSettings(application) {
            when (it) {
                is SettingsOutput.SettingsFinished -> sendSuccess(onResult)
            }
        }
    }

    /**
     * Login state comes from lastLoggedInStatus, while the currency comes from the field the
     * subscription writes.
     */
    override val paymentSettings: PaymentSettings
        get() = when (authHolder.lastLoggedInStatus()) {
            is LoggedIn -> with(offlineFeatures) {
                val enabled = enabled
                // Local copies allow a smart cast of the mutable field and give both limits one
                // value. Example: enabled with currency c yields Money(paymentAmountLimit, c) and
                // Money(totalStoredAmountLimit, c); with c still null, offline stays allowed but
                // both limits are null.
                val currencyCode = currencyCode
                PaymentSettings(
                    isOfflineProcessingAllowed = enabled,
                    offlineTransactionAmountLimit = if (enabled && currencyCode != null) {
                        Money(
                            amount = paymentAmountLimit,
                            currencyCode = currencyCode
                        )
                    } else {
                        null
                    },
                    offlineTotalStoredAmountLimit = if (enabled && currencyCode != null) {
                        Money(
                            amount = totalStoredAmountLimit,
                            currencyCode = currencyCode
                        )
                    } else {
                        null
                    }
                )
            }

            LoggedOut -> noOpPaymentSettings
        }

    private fun sendFailure(
        failureResult: SettingsFailureResult,
        onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit
    ) {
        onResult(failureResult.toApiFailure(res))
    }

    private fun sendSuccess(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit) {
        onResult(Result.Success(SettingsClosed))
    }

    /**
     * Initializes the runner as a side effect, so later workflowRunner!! uses hold; null means
     * nothing blocks opening.
     */
    private fun performHealthCheck(): SettingsFailureResult? {
        ensureWorkflowRunner()

        return when {
            workflowRunner!!.isSettingsWorkflowRunning ->
                SettingsFailureResult.UsageError.SettingsAlreadyOpen

            else -> null
        }
    }

    private fun ensureWorkflowRunner() {
        if (workflowRunner == null) {
            // The cast throws if the component of the app delegate's app scope does not implement
            // SettingsComponent.
            workflowRunner = (Components.component(locator.appDelegate.appScope, SettingsComponent::class.java) as SettingsComponent)
                .settingsWorkflowRunner()
        }
    }
}
