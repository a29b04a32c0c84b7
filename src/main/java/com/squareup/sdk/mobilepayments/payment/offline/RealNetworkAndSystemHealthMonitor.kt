/*
 * Tracks whether payments can reach Square by combining the device's internet state, an outage
 * observer and periodic health checks of Square's payment endpoints. When the Mortar scope is
 * entered, three coroutines start on the IO context: one mirrors internet state changes, one runs
 * a health check for each request on a shared flow, and one requests a check every five minutes.
 * Other code reads the combined result through currentPaymentConnectivityState, or runs a one-off
 * check of the queuebert service. Forced checks and online successes feed back into the same flow
 * and observer.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.connectivity.isConnectedRightNow
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.mortar.asCoroutineScope
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.receiving.ReceivedResponse.Error
import com.squareup.receiving.ReceivedResponse.Okay
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.CONNECTED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.NETWORK_OUTAGE
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.NOT_CONNECTED
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState.SERVER_OUTAGE
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.ForceSquareHealthCheckEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.InternetStateChangedEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.NetworkAndSystemHealthMonitorDestroyed
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.NetworkAndSystemHealthMonitorInitialized
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.PaymentConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.QueuebertHealthCheckEvent
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentActionEvent.NetworkAndSystemHealthMonitorActionEvent.SquareHealthCheckEvent
import com.squareup.sdk.mobilepayments.services.payment.PaymentHealthStatusService
import com.squareup.sdk.mobilepayments.services.queuebert.QueuebertService
import com.squareup.thread.IO

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import mortar.MortarScope
import mortar.Scoped

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
@ContributesBinding(
    boundType = NetworkAndSystemHealthMonitor::class,
    scope = AppScope::class
)
/**
 * Bound as the app-scoped singleton NetworkAndSystemHealthMonitor. It is also registered as a
 * Scoped multibinding, so onEnterScope must run before any health checks happen.
 */
internal class RealNetworkAndSystemHealthMonitor @Inject constructor(
    private val connectivityMonitor: ConnectivityMonitor,
    @IO private val ioContext: CoroutineContext,
    private val queuebertService: QueuebertService,
    private val paymentHealthStatusService: PaymentHealthStatusService,
    internal val analytics: MobilePaymentsSdkAnalytics,
    private val outageObserver: OutageObserver
) : NetworkAndSystemHealthMonitor, Scoped {

    /**
     * Starts as CONNECTED and only reflects the monitor once the collector below receives its
     * first value.
     */
    @Volatile
    private var internetState: InternetState = InternetState.CONNECTED
    /**
     * Result of the most recent endpoint health check. Only the check collector in onEnterScope
     * writes it. It reads CONNECTED until the first check finishes.
     */
    private val squareHealthStateFlow: MutableStateFlow<ConnectivityState> =
        MutableStateFlow(CONNECTED)

    /**
     * Triggers live checks of Square's payment endpoints.
     */
    private val paymentHealthStatusChecks: MutableSharedFlow<Unit> = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun onEnterScope(scope: MortarScope) {
        analytics.logEvent(NetworkAndSystemHealthMonitorInitialized)

        // All three coroutines run on the IO context and are tied to the Mortar scope's lifetime.
        val scope = scope.asCoroutineScope(ioContext)
        scope.launch {
            connectivityMonitor.internetState()
                .collect { connectivityState ->
                    /***
                     * If current state is NOT_CONNECTED and network changes to CONNECTED
                     * while Square health isn't CONNECTED, check square health again.
                     */
                    if (internetState == InternetState.NOT_CONNECTED &&
                        connectivityState == InternetState.CONNECTED &&
                        squareHealthStateFlow.value != CONNECTED
                    ) {
                        // Passes null so that no error is reported to the outage observer. This
                        // only queues a new endpoint check.
                        forcePaymentConnectivityCheck(null)
                    }

                    // Volatile var written from the IO collector and read by
                    // currentPaymentConnectivityState from other threads.
                    internetState = connectivityState

                    analytics.logEvent(InternetStateChangedEvent(connectivityState))
                }
        }

        // onEach handles one request at a time, so checks never overlap. Because the flow has
        // replay 1 and DROP_OLDEST, requests that arrive during a running check collapse into at
        // most one pending check.
        paymentHealthStatusChecks.onEach {
            // Starting with secondAttempt = false means a success is only accepted after a second
            // confirming call.
            squareHealthStateFlow.value = refreshPaymentHealthStatus(secondAttempt = false)
            analytics.logEvent(SquareHealthCheckEvent(squareHealthStateFlow.value))
        }
            .launchIn(scope)

        scope.launch {
            monitorPaymentStatusHealth()
        }
    }

    // Requests a payment health check every SQUARE_HEALTH_CHECK_DELAY_MILLIS, forever.
    private suspend fun monitorPaymentStatusHealth() {
        while (true) {
            // With DROP_OLDEST, tryEmit never fails or suspends. The first check is requested
            // right away, then again after each delay.
            paymentHealthStatusChecks.tryEmit(Unit)
            delay(SQUARE_HEALTH_CHECK_DELAY_MILLIS)
        }
    }

    override fun onExitScope() {
        analytics.logEvent(NetworkAndSystemHealthMonitorDestroyed)
    }

    /**
     * Makes one live request per call and does not touch squareHealthStateFlow. If the device is
     * offline, no request is sent and the result is NOT_CONNECTED.
     */
    override suspend fun currentQueuebertConnectivityState(): ConnectivityState {
        val state =
            if (!connectivityMonitor.isConnectedRightNow()) {
                NOT_CONNECTED
            } else {
                val status = queuebertService.getV2PaymentsServiceStatus(
                    GetV2PaymentsServiceStatusRequest()
                ).awaitSuccessOrFailure()

                when (status) {
                    is HandleSuccess -> CONNECTED

                    is ShowFailure -> {
                        // A failure with NetworkError gives NETWORK_OUTAGE. Any other failure,
                        // including a server or client error, gives SERVER_OUTAGE.
                        if (status.received is Error.NetworkError) {
                            NETWORK_OUTAGE
                        } else {
                            SERVER_OUTAGE
                        }
                    }
                }
            }

        analytics.logEvent(QueuebertHealthCheckEvent(state))

        return state
    }

    /**
     * Makes no network call. The outage observer's status takes priority, and the last check
     * result is used only when the observer reports CONNECTED. For example, if the observer
     * reports CONNECTED, the flow holds SERVER_OUTAGE and the internet is CONNECTED, the result is
     * SERVER_OUTAGE.
     */
    override fun currentPaymentConnectivityState(): ConnectivityState {
        var status = outageObserver.currentStatus()
        // If the outage observer reports no outage, the health checks may still have
        // observed that Square's endpoints are down, so get the relevant state from
        // `squareHealthStateFlow`
        if (status == CONNECTED) {
            status = squareHealthStateFlow.value
        }

        val state = when {
            // Local internet loss overrides everything else. A NOT_CONNECTED status from a check
            // while internetState is CONNECTED falls through to CONNECTED in the else branch.
            internetState == InternetState.NOT_CONNECTED -> {
                NOT_CONNECTED
            }

            status == SERVER_OUTAGE -> {
                SERVER_OUTAGE
            }

            status == NETWORK_OUTAGE -> {
                NETWORK_OUTAGE
            }

            else -> {
                CONNECTED
            }
        }

        analytics.logEvent(
            PaymentConnectivityState(
                overallConnectivityState = state,
                internetState = internetState,
                squareHealthState = status
            )
        )

        return state
    }

    /**
     * Reports the error to the outage observer first, when one is given, so the next
     * currentPaymentConnectivityState call sees it even before the queued check finishes.
     */
    override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) {
        // If error type is provided, then update outage observer
        error?.let { outageObserver.reportError(it) }

        analytics.logEvent(ForceSquareHealthCheckEvent)
        paymentHealthStatusChecks.tryEmit(Unit)
    }

    /**
     * Delegates to the outage observer. squareHealthStateFlow keeps its value until the next
     * check.
     */
    override fun observedOnlineSuccess() {
        outageObserver.clearAnyOutage(OutageObserver.ClearReason.ONLINE_SUCCESS)
    }

    private suspend fun refreshPaymentHealthStatus(
        secondAttempt: Boolean
    ): ConnectivityState {
        // Reads the monitor's current value directly instead of the internetState field, which can
        // lag behind it.
        if (connectivityMonitor.internetState().value == InternetState.NOT_CONNECTED) {
            return NOT_CONNECTED
        }

        val paymentStatusResponse = paymentHealthStatusService.checkPaymentEndpointStatus()
            .awaitSuccessOrFailure()
        // Trace: the first call gets payment_ok = true and recurses with true; the second call
        // gets true again and returns CONNECTED. If the second call gets false or a failure, that
        // result is returned instead. Recursion is at most two calls deep.
        return when (paymentStatusResponse) {
            is HandleSuccess -> {
                if (paymentStatusResponse.response.payment_ok) {
                    // on the first successful iteration, check again to confirm success
                    if (secondAttempt) {
                        CONNECTED
                    } else {
                        refreshPaymentHealthStatus(true)
                    }
                } else {
                    SERVER_OUTAGE
                }
            }

            is ShowFailure -> {
                // SessionExpired and the Okay variants count as CONNECTED, so only network, server
                // and client errors mark an outage.
                when (paymentStatusResponse.received) {
                    is Error.NetworkError -> NETWORK_OUTAGE
                    is Error.ServerError -> SERVER_OUTAGE
                    is Error.ClientError -> SERVER_OUTAGE
                    is Error.SessionExpired -> CONNECTED
                    is Okay.Accepted -> CONNECTED
                    is Okay.Rejected -> CONNECTED
                }
            }
        }
    }

    companion object {
        /**
         * Five minutes, which is 300000 ms, between periodic check requests.
         */
        private val SQUARE_HEALTH_CHECK_DELAY_MILLIS =
            5.minutes.inWholeMilliseconds
    }
}
