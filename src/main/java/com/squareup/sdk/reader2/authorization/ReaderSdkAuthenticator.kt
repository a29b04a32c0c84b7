package com.squareup.sdk.reader2.authorization

import com.squareup.sdk.reader2.core.Result

import io.reactivex.Observable

/**
 * A specialized authenticator that provides additional information to Reader SDK based authentication API.
 */
interface ReaderSdkAuthenticator {

  /**
   * Current authenticator state.
   */
  enum class AuthenticatorState {
    /** Client is logged in */
    LOGGED_IN,

    /** Client is logged out from the account */
    LOGGED_OUT,

    /** Authorization flow is in progress */
    AUTHORIZATION_IN_PROGRESS,
  }

  /**
   * Observer of ReaderSdkAuthenticator state.
   */
  fun state(): Observable<AuthenticatorState>

  /**
   * Provides last authorized location info.
   */
  fun getAuthorizedLocation(): AuthorizedLocation?

  /**
   * Sign In with access token.
   *
   * The result is delivered through [callback] instead of being returned synchronously.
   */
  fun login(oAuthToken: String, locationId: String?, callback: (Result<AuthorizedLocation, AuthorizeErrorCode>) -> Unit)

  /**
   * Logs out from the account.
   */
  fun logout()
}
