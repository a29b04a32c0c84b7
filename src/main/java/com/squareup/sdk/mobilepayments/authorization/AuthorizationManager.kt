/*
 * Declares how callers authorize with a token and optional location, watch progress through a
 * state and change callback, and clear authorization.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

interface AuthorizationManager {
  val authorizationState: AuthorizationState

  val location: AuthorizedLocation?

  fun setAuthorizationStateChangedCallback(callback: Callback<AuthorizationState>): CallbackReference

  /**
   * The callback receives a result carrying either the authorized location or an error code.
   */
  fun authorize(
    token: String,
    locationId: String?,
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference

  fun deauthorize()
}
