package com.squareup.cardreaders

import com.squareup.cdx.analytics.DebugMessage

/**
 * Every state doubles as a DebugMessage for analytics.
 */
sealed class StoreAndForwardSecureSessionState : DebugMessage {

    /**
     * States reached once the store and forward feature has been initialized.
     */
    sealed class FeatureInitialized : StoreAndForwardSecureSessionState() {
        /**
         * The feature initialized but offline mode is turned off.
         */
        object OfflineModeDisabled : FeatureInitialized()

        /**
         * Expiration details are optional in each initialized state and default to null.
         */
        data class OutageModeEnabled(
            val expirationDetails: SecureSessionReadiness.ExpirationDetails? = null
        ) : FeatureInitialized()

        data class Supported(
            val expirationDetails: SecureSessionReadiness.ExpirationDetails? = null
        ) : FeatureInitialized()

        data class Valid(
            val expirationDetails: SecureSessionReadiness.ExpirationDetails? = null
        ) : FeatureInitialized()

        /**
         * Unlike the failure states, an expired session still counts as initialized.
         */
        object SessionExpired : FeatureInitialized()
    }

    /**
     * Failure states of the store and forward secure session.
     */
    sealed class Failed : StoreAndForwardSecureSessionState() {
        /**
         * Failures are grouped apart from initialized states so callers can match them as one
         * branch.
         */
        object FatalError : Failed()
        object OfflineError : Failed()
        object InitializationFailed : Failed()
    }

    /**
     * Initial state until the feature has been initialized.
     */
    object WaitingForFeatureInit : StoreAndForwardSecureSessionState()
}
