package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Result
import io.reactivex.Observable

/**
 * Provides a way to login and logout.
 */
interface MobilePaymentsSdkAuthenticator {

  /**
   * Returns the authorized location for the current authorization token.
   */
  val authorizedLocation: AuthorizedLocation?

  /**
   * Logs into the Mobile Payments SDK.
   *
   * @param oAuthToken the OAuth Access Token.
   * @param locationId the Location ID for the Location that is going to be used.
   * @param callback the callback that will be invoked when this process finishes. Will contain
   * the results of getting the [AuthorizedLocation] if successful in a [Result.Success] or a
   * [AuthorizeErrorCode] for the error in an [Result.Error].
   */
  fun login(
      oAuthToken: String,
      locationId: String?,
      callback: (Result<AuthorizedLocation, AuthorizeErrorCode>)->Unit
  )

  /**
   * Logout of the Mobile Payments SDK.
   */
  fun logout(): Unit

  /**
   * Provides a subscribe-able state of the current state of the internal authentication the Mobile
   * Payments SDK is using.
   */
  fun state(): Observable<AuthenticatorState>

  /**
   * The different states that the SDK's internal authentication can be in.
   */
  enum class AuthenticatorState {
    /** There is a valid access token. */
    LOGGED_IN,

    /** There is no access token. */
    LOGGED_OUT,

    /** The SDK is in the process of authorizing the credentials provided. */
    AUTHORIZATION_IN_PROGRESS
  }
}
