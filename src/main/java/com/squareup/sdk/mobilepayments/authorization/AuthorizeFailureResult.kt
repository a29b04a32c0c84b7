package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/** Failed attempts to authorize. */
sealed class AuthorizeFailureResult(
  code: AuthorizeErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int
) : MobilePaymentsSdkFailureResult<AuthorizeErrorCode>(code, errorMessageId, debugMessageId) {
  /** The seller's country is not supported. */
  object UnsupportedCountry : AuthorizeFailureResult(
      AuthorizeErrorCode.UNSUPPORTED_COUNTRY,
      R.string.seller_message_unsupported_country,
      R.string.debug_message_unsupported_country
  )

  /** Auth was attempted while the device is in an airplane mode or otherwise no connection. */
  data object LoginNoNetwork : AuthorizeFailureResult(
      AuthorizeErrorCode.NO_NETWORK,
      R.string.seller_message_no_network,
      R.string.debug_message_authorize_no_network
  )

  /** Failed attempts to authorize as a result of a usage error. */
  sealed class UsageError(
    debugMessageResourceId: Int
  ) : AuthorizeFailureResult(
      AuthorizeErrorCode.USAGE_ERROR,
      debugMessageId = debugMessageResourceId
  ) {
    /** Authorize is already in progress. */
    data object AlreadyInProgress : UsageError(R.string.debug_message_authorize_already_in_progress)

    /** The authorization code has expired. */
    data object ExpiredCode : UsageError(R.string.debug_message_unexpected)

    /** The authorization code has already been used. */
    data object CodeAlreadyUsed : UsageError(R.string.debug_message_unexpected)

    /** An unexpected HTTP error occurred while using the mobile authorization code. */
    data object MobileAuthCodeUnexpectedHttpError : UsageError(R.string.debug_message_unexpected)

    /** Device has already been authorized. */
    data object DeviceAlreadyAuthorized : UsageError(R.string.debug_message_already_authorized)

    /** The location ID was empty. */
    data object EmptyLocation : UsageError(R.string.debug_message_empty_location_id)

    /** The authorization code is invalid. */
    data object InvalidCode : UsageError(R.string.debug_message_unexpected)

    /** The OAuth token was empty. */
    data object EmptyToken : UsageError(R.string.debug_message_empty_oauth_token)

    /** Device time does not match server time. */
    data object DeviceTimeDoesNotMatchServerTime : UsageError(R.string.debug_message_device_time_not_matching_server_time)

    /** Invalid OAuth token. */
    data object InvalidOauthToken : UsageError(R.string.debug_message_empty_oauth_token)

    /** An unexpected HTTP error occurred during login. */
    data class LoginUnexpectedHttpError(
      val statusCode: Int = -1
    ) : UsageError(R.string.debug_message_unexpected)

    /** The server was unexpectedly unavailable. */
    data object LoginNoServer : UsageError(R.string.debug_message_unexpected)

    /** The location selected for this Authorize attempt is not valid. */
    data object BadLocation : UsageError(R.string.debug_message_bad_location)
  }
}
