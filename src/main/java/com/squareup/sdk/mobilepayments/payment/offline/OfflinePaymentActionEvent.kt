package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.connectivity.InternetState
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Analytics events logged for offline payment handling.
 */
internal sealed class OfflinePaymentActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

    /**
     * Every event in this group takes its name from one of the private constants at the bottom of
     * this file, so the name string passed to the analytics base class is fixed per subclass and
     * callers cannot supply it.
     */
    sealed class NetworkAndSystemHealthMonitorActionEvent(value: String) : OfflinePaymentActionEvent(value) {
        /**
         * Send when [NetworkAndSystemHealthMonitor] first initialized
         */
        data object NetworkAndSystemHealthMonitorInitialized : NetworkAndSystemHealthMonitorActionEvent(
            NETWORK_AND_SYSTEM_HEALTH_MONITOR_INITIALIZED
        )

        /**
         * Send when [NetworkAndSystemHealthMonitor] is destroyed
         */
        data object NetworkAndSystemHealthMonitorDestroyed : NetworkAndSystemHealthMonitorActionEvent(
            NETWORK_AND_SYSTEM_HEALTH_MONITOR_DESTROYED
        )


        /**
         * Send when [NetworkAndSystemHealthMonitor] detects a change in the internet state which is different from
         * the previously known state
         */
        data class InternetStateChangedEvent(val internetState: InternetState) :
            NetworkAndSystemHealthMonitorActionEvent(INTERNET_STATE_CHANGED_EVENT)

        /**
         * Carries the result of a health check for Square's servers
         */
        data class SquareHealthCheckEvent(val connectivityState: NetworkAndSystemHealthMonitor.ConnectivityState) :
            NetworkAndSystemHealthMonitorActionEvent(SQUARE_HEALTH_CHECK_EVENT)

        /**
         * Carries the result of a Queuebert health check
         */
        data class QueuebertHealthCheckEvent(val connectivityState: NetworkAndSystemHealthMonitor.ConnectivityState) :
            NetworkAndSystemHealthMonitorActionEvent(QUEUEBERT_HEALTH_CHECK_EVENT)

        /**
         * Send when a payment health check is completed
         */
        data class PaymentConnectivityState(
            val overallConnectivityState: NetworkAndSystemHealthMonitor.ConnectivityState,
            val internetState: InternetState,
            val squareHealthState: NetworkAndSystemHealthMonitor.ConnectivityState
        ) : NetworkAndSystemHealthMonitorActionEvent(PAYMENT_HEALTH_CHECK_EVENT)

        /**
         * Send when a force Square health check is requested
         */
        data object ForceSquareHealthCheckEvent : NetworkAndSystemHealthMonitorActionEvent(FORCE_SQUARE_HEALTH_CHECK_EVENT)

        /**
         * Send when a potential outage is started at [NetworkAndSystemHealthMonitor]
         */
        data class PotentialOutageStart(
            val expiration: String,
            val priorExpiration: String,
            val outageCause: Reason,
        ) :
            NetworkAndSystemHealthMonitorActionEvent(POTENTIAL_OUTAGE_START) {
            /**
             * Reason of the potential start outage
             */
            enum class Reason {
                /**
                 * Outage started by a server error
                 */
                SERVER_ERROR,

                /**
                 * Outage started by a network error
                 */
                NETWORK_ERROR,

                /**
                 * When health check results a unhealthy state
                 */
                HEALTH_CHECK,

                /**
                 * After being notified that health check should be forced
                 */
                NOTIFICATION
            }
        }

        /**
         * Send when a potential outage is resolved at [NetworkAndSystemHealthMonitor]
         */
        data class PotentialOutageResolved(
            val expiration: String,
            val resolution: Reason
        ) : NetworkAndSystemHealthMonitorActionEvent(POTENTIAL_OUTAGE_RESOLVED) {
            /**
             * Reason of the potential outage being resolved
             */
            enum class Reason {
                /**
                 * Outage is considered expired
                 */
                EXPIRED,

                /**
                 * A successful online response resolves outage
                 */
                ONLINE_SUCCESS,

                /**
                 * After being notified that health check should be forced
                 */
                NOTIFICATION,

                /**
                 * When health check results a healthy state
                 */
                HEALTH_CHECK
            }
        }
    }
}

/**
 * These strings are the event names sent to analytics. Renaming one changes the name the event is
 * logged under, so past and future records of the same event would no longer share a name.
 */
private const val NETWORK_AND_SYSTEM_HEALTH_MONITOR_INITIALIZED = "NetworkAndSystemHealthMonitor Initialized"
private const val NETWORK_AND_SYSTEM_HEALTH_MONITOR_DESTROYED = "NetworkAndSystemHealthMonitor Destroyed"
/**
 * Outage start and resolve share the monitor prefix so both sides of one outage log with matching
 * names. PotentialOutageStart and PotentialOutageResolved each carry their own Reason enum, so
 * adding a cause to one does not change the other.
 */
private const val POTENTIAL_OUTAGE_START = "NetworkAndSystemHealthMonitor Outage Start"
private const val POTENTIAL_OUTAGE_RESOLVED = "NetworkAndSystemHealthMonitor Outage Resolved"
/**
 * Internet state change, Square and Queuebert health checks each use a separate name. That keeps
 * the three kinds of result apart even though the two health checks carry the same
 * ConnectivityState type.
 */
private const val INTERNET_STATE_CHANGED_EVENT = "Internet State Changed Event"
private const val SQUARE_HEALTH_CHECK_EVENT = "Square Health Check Event"
private const val QUEUEBERT_HEALTH_CHECK_EVENT = "Queuebert Health Check Event"
/**
 * A completed payment health check logs the overall state together with the internet and Square
 * states it came from, so one record shows every input.
 */
private const val PAYMENT_HEALTH_CHECK_EVENT = "Payment Health Check Event"
private const val FORCE_SQUARE_HEALTH_CHECK_EVENT = "Force Square Health Check Event"
