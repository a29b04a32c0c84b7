package com.squareup.payment.outagemode

/**
 * Indicates which server the outage status comes from.
 * See [OutageModeStatus], [OutageModeMonitor].
 */
sealed interface ServerSource {
    /**
     * Data objects give a readable toString and value equality, which keeps logs and equality
     * checks stable.
     */
    data object MainServer : ServerSource
    data object ExternalServer : ServerSource
}
