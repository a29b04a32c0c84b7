/*
 * Retries a card reader's failed connections after a delay, keeping an attempt count per reader
 * id. onStateChanged is the only public entry point: it resets a reader's count when the reader
 * turns Ready, and on FailedToConnect it starts one refresh Single and adds one to the count when
 * that Single finishes. The refreshInProgress flag and the attempts map are shared by all readers.
 * The injected constructor runs the delays on the computation scheduler, while the primary
 * constructor accepts any scheduler.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Retries connections of readers that failed to connect, up to [MAX_ATTEMPT_FOR_READER]
 * attempts per reader. A reader that becomes ready has its attempt count reset.
 */
class PairingHelper(
    private val analytics: MobilePaymentsSdkAnalytics,
    private val cardreaderManager: Cardreaders,
    private val locationService: LocationService,
    private val delayScheduler: Scheduler
) {
    /**
     * Shared by all readers: while one refresh is pending, a FailedToConnect from any reader is
     * dropped and adds no attempt.
     */
    private var refreshInProgress = false
    private var attempts = mutableMapOf<String, Long>()

    @Inject
    constructor(
        analytics: MobilePaymentsSdkAnalytics,
        @BasedOnEnvironment cardreaderManager: Cardreaders,
        locationService: LocationService
    ) : this(
        analytics,
        cardreaderManager,
        locationService,
        Schedulers.computation()
    )

    fun onStateChanged(reader: ReaderInfo) {
        if (reader.id.isEmpty()) {
            return
        }
        attempts.putIfAbsent(reader.id, 0L)
        val state = reader.state
        when {
            state is ReaderInfo.State.Ready -> attempts[reader.id] = 0L
            state is ReaderInfo.State.FailedToConnect && ! refreshInProgress -> {
                // Example: a count of 10 only logs FailedToConnectEvent, while a count of 9
                // retries and reaches 10 once the refresh finishes.
                if (attempts[reader.id]!! >= MAX_ATTEMPT_FOR_READER) {
                    analytics.logEvent(
                        MobilePaymentsSdkReaderManagerActionEvent.FailedToConnectEvent(reader.toString())
                    )
                } else {
                    analytics.logEvent(MobilePaymentsSdkReaderManagerActionEvent.RetryConnectionEvent(reader.toString()))
                    refreshInProgress = true
                    // The two-argument subscribe runs on success or error, so a failed refresh
                    // still counts and clears the flag; the refresh's value is discarded.
                    createRefreshCallBasedOnDenyReason(state.reason)
                        .subscribe { _, _ ->
                            attempts[reader.id] = attempts[reader.id]!! + 1L
                            refreshInProgress = false
                        }
                }
            }
        }
    }

    /**
     * A null reason compares unequal to SUGGEST_RETRY and so takes the reauthorize branch.
     */
    private fun createRefreshCallBasedOnDenyReason(reason: ReaderInfo.DeniedReason?) =
        if (reason?.uxHint == ReaderInfo.DeniedUxHint.SUGGEST_RETRY) {
            // SUGGEST_RETRY does not require a reauthorization - we can just try to connect again.
            Single.timer(RETRY_CALL_DELAY_SEC, TimeUnit.SECONDS, delayScheduler)
                .map {
                    cardreaderManager.retrySecureSession()
                }
        } else {
            // We don't know why we got denied - just try to reauthorize.
            locationService.locations()
                .successOrFailure()
                .delay(RETRY_CALL_DELAY_SEC, TimeUnit.SECONDS, delayScheduler)
        }

    companion object {
        const val RETRY_CALL_DELAY_SEC = 15L
        const val MAX_ATTEMPT_FOR_READER = 10
    }
}
