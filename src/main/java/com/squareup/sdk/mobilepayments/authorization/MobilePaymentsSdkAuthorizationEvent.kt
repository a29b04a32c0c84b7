/*
 * Defines the analytics events for mobile payments authorization, each one a subclass that hands a
 * fixed event name to the MobilePaymentsSdkEs1Event constructor. Events with no payload are data
 * objects, and events that carry details are data classes whose properties hold those details. The
 * names are private constants in the companion object, so a caller picks an event only by choosing
 * its type.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Being sealed, every subtype is declared here, so a when over this type can be exhaustive without
 * an else branch.
 */
sealed class MobilePaymentsSdkAuthorizationEvent(name: String) :
    MobilePaymentsSdkEs1Event(name) {

    /**
     * Each of the fourteen names below is used by exactly one subclass, so an event's name always
     * identifies its type.
     */
    companion object {
        private const val LOGIN_START = "Reader SDK Start Authorization"
        private const val LOGIN_FAIL = "Reader SDK Authorization Failure"
        private const val LOGIN_SUCCESS = "Reader SDK Authorized"
        private const val LOGOUT = "Reader SDK Authorization Deauthorized"

        private const val FEATURE_FLAGS_REQUEST_FAILED = "Reader SDK: GetFeatures: Request Failed"

        // Mobile authorization code events.
        private const val MOBILE_CODE_REQUEST_FAILED =
            "Reader SDK: Mobile Auth Code: Request Failed"

        // Account status events.
        private const val ACCOUNT_STATUS_LOGIN_REQUEST_STARTED =
            "Reader SDK: Account Status: Request during Login Started"
        private const val ACCOUNT_STATUS_REQUEST_FAILED =
            "Reader SDK: Account Status: Request Failed"
        private const val ACCOUNT_STATUS_REQUEST_SUCCESS =
            "Reader SDK: Account Status: Request Succeeded"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_REQUESTED =
            "Reader SDK: Account Status: Background Refresh Requested"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_STARTED =
            "Reader SDK: Account Status: Background Refresh Started"
        private const val ACCOUNT_STATUS_BACKGROUND_REFRESH_ALREADY_RUNNING =
            "Reader SDK: Account Status: Background Refresh is already running"

        // Merchant key errors.
        private const val INVALID_MERCHANT_KEY = "Reader SDK: Invalid or Expired Merchant Key"
        private const val BAD_MERCHANT_KEY = "Reader SDK: Bad Merchant Key from Server"
    }

    /**
     * A data object gives a singleton event value equality and a readable toString without any
     * fields.
     */
    data object MobilePaymentsSdkLoginAttempt :
        MobilePaymentsSdkAuthorizationEvent(LOGIN_START)

    data object MobilePaymentsSdkLogout : MobilePaymentsSdkAuthorizationEvent(LOGOUT)

    /**
     * The snake_case property names are kept as they stand, and equality compares all three
     * strings.
     */
    data class MobilePaymentsSdkLoginSuccess(
        val location_id: String,
        val merchant_id: String,
        val currency: String
    ) : MobilePaymentsSdkAuthorizationEvent(LOGIN_SUCCESS)

    /**
     * This carries the same AuthorizeFailureResult type as
     * MobilePaymentsSdkAccountStatusRequestFailed; only the event name tells the two apart.
     */
    data class MobilePaymentsSdkLoginFailure(val failure: AuthorizeFailureResult) :
        MobilePaymentsSdkAuthorizationEvent(LOGIN_FAIL)

    data object MobilePaymentsSdkFeatureFlagsRequestFailed :
        MobilePaymentsSdkAuthorizationEvent(FEATURE_FLAGS_REQUEST_FAILED)

    data class MobilePaymentsSdkMobileCodeRequestFailed(val message: String) :
        MobilePaymentsSdkAuthorizationEvent(MOBILE_CODE_REQUEST_FAILED)

    data object MobilePaymentsSdkLoginAccountStatusRequestStarted :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_LOGIN_REQUEST_STARTED)

    data class MobilePaymentsSdkAccountStatusRequestFailed(val failure: AuthorizeFailureResult) :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_REQUEST_FAILED)

    data class MobilePaymentsSdkAccountStatusRequestSuccess(val expirationMillis: Long) :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_REQUEST_SUCCESS)

    /**
     * The nested RefreshReason is referenced through this class's name, and both values take part
     * in equality.
     */
    data class MobilePaymentsSdkAccountStatusBackgroundRefreshRequested(
        val refreshReason: RefreshReason,
        val expirationMillis: Long
    ) :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_REQUESTED) {
        enum class RefreshReason {
            APP_STARTED, FORCE_REFRESH, PERIODIC_BACKGROUND_REFRESH
        }
    }

    /**
     * This is a separate event from MobilePaymentsSdkAccountStatusBackgroundRefreshStarted, so a
     * skipped refresh and a started refresh are reported apart.
     */
    data object MobilePaymentsSdkAccountStatusBackgroundRefreshAlreadyRunning :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_ALREADY_RUNNING)

    data object MobilePaymentsSdkAccountStatusBackgroundRefreshStarted :
        MobilePaymentsSdkAuthorizationEvent(ACCOUNT_STATUS_BACKGROUND_REFRESH_STARTED)

    /**
     * This and MobilePaymentsSdkBadMerchantKey use distinct names, so an invalid or expired key is
     * counted apart from a bad key returned by the server.
     */
    data object MobilePaymentsSdkInvalidMerchantKey :
        MobilePaymentsSdkAuthorizationEvent(INVALID_MERCHANT_KEY)

    data object MobilePaymentsSdkBadMerchantKey :
        MobilePaymentsSdkAuthorizationEvent(BAD_MERCHANT_KEY)
}
