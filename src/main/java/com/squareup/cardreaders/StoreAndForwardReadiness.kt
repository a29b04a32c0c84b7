/*
 * Sealed readiness of store and forward: none, not ready, session expired, or ready with optional
 * expiration details.
 */
package com.squareup.cardreaders

sealed class StoreAndForwardReadiness {
    object None : StoreAndForwardReadiness()
    object NotReady : StoreAndForwardReadiness()

    data class Ready(
        val expirationDetails: SecureSessionReadiness.ExpirationDetails? = null
    ) : StoreAndForwardReadiness()
    object SessionExpired : StoreAndForwardReadiness()
}
