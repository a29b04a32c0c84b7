/*
 * Keeps the latest push payment polling settings for the logged-in scope, starting from built-in
 * defaults. A caller asks for a refresh, which starts a server fetch only once this object has
 * entered its Mortar scope. A successful response replaces the cached settings, while a failure
 * leaves them as they were. Subscribers to the settings stream get the current value at once and
 * then every later update.
 */
package com.squareup.qrpushpayments.state

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ForScope
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.disposeOnExit
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Unit
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

@ForScope(LoggedInScope::class)
@ContributesMultibinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class PushPaymentStatusSettingsManager @Inject constructor(
    private val pushPaymentServiceHelper: PushPaymentServiceHelper
) : Scoped {
    /**
     * Refresh requests sent before onEnterScope subscribes are lost, since a PublishRelay keeps no
     * past values.
     */
    private val refreshTrigger = PublishRelay.create<Unit>()
    /**
     * Holds the current settings and replays them to each new subscriber, so readers never wait
     * for the first fetch.
     */
    private val pushPaymentStatusSettingsRelay: BehaviorRelay<PushPaymentPollingSettings> =
        BehaviorRelay.createDefault(DEFAULT_POLLING_SETTINGS)

    val pushPaymentStatusSettings: Observable<PushPaymentPollingSettings>
        get() = pushPaymentStatusSettingsRelay.hide()

    fun refreshPushPaymentStatusSettings() {
        refreshTrigger.accept(Unit)
    }

    override fun onEnterScope(scope: MortarScope) {
        // switchMapSingle drops a fetch still in flight when a new refresh arrives, so only the
        // newest response can update the cache.
        refreshTrigger.switchMapSingle {
            fetchPushPaymentStatusSettings()
        }
            .subscribe { optional ->
                if (optional.isPresent) {
                    logcat(LogPriority.DEBUG) { "Update cached polling rate to ${optional.get().pollingIntervalMs}ms" }
                    pushPaymentStatusSettingsRelay.accept(optional.get())
                }
            }
            .disposeOnExit(scope)
    }

    override fun onExitScope() {}

    /**
     * Turns a failure into an empty Optional so the subscriber above keeps the previous settings.
     */
    private fun fetchPushPaymentStatusSettings(): Single<Optional<PushPaymentPollingSettings>> {
        return pushPaymentServiceHelper.getPushPaymentStatusSettings().map { successOrFailure: SuccessOrFailure<PushPaymentStatusSettingsResponse> ->
            when (successOrFailure) {
                is SuccessOrFailure.HandleSuccess -> {
                    Optional.of(
                        PushPaymentPollingSettings.fromProto(successOrFailure.response.polling_settings)
                    )
                }
                is SuccessOrFailure.ShowFailure -> Optional.empty()
            }
        }
    }

    companion object {
        /**
         * Used until a fetch succeeds: the first poll comes after 0 ms, then one every 2000 ms,
         * for 120000 ms in total.
         */
        internal val DEFAULT_POLLING_SETTINGS = PushPaymentPollingSettings(
            delayToFirstPollMs = TimeUnit.SECONDS.toMillis(0),
            pollingIntervalMs = TimeUnit.SECONDS.toMillis(2),
            activePollingDurationMs = TimeUnit.MINUTES.toMillis(2)
        )
    }
}
