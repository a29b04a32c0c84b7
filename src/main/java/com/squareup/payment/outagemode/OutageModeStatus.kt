package com.squareup.payment.outagemode

/**
 * Every status names the server it came from, so callers can tell main-server data from
 * external-server data.
 */
sealed interface OutageModeStatus {

    val source: ServerSource

    data class Disabled(
        override val source: ServerSource
    ) : OutageModeStatus

    /**
     * Enabled sub-states, there is no "catch all" here so that each case has to be handled
     * explicitly, otherwise compilation will fail.
     */
    sealed interface Enabled : OutageModeStatus {
        /**
         * PaymentSettingsEnabled and PaymentSettingsDisabled fix this value; only
         * PaymentSettingsUnavailable carries it as data.
         */
        val shouldEnableOfflinePayments: Boolean

        data class PaymentSettingsEnabled(
            override val source: ServerSource
        ) : Enabled {
            override val shouldEnableOfflinePayments = true
        }

        data class PaymentSettingsDisabled(
            override val source: ServerSource
        ) : Enabled {
            override val shouldEnableOfflinePayments = false
        }

        /**
         * Settings could not be read, so whether offline payments open is supplied by whoever
         * builds this state.
         */
        data class PaymentSettingsUnavailable(
            override val source: ServerSource,
            override val shouldEnableOfflinePayments: Boolean
        ) : Enabled
    }

    /**
     * Fixed to MainServer, so this state never reports the external server as its source.
     */
    data object NotifyOnly : OutageModeStatus {
        override val source: ServerSource = ServerSource.MainServer
    }
}
