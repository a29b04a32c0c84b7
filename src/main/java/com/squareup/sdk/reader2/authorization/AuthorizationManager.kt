package com.squareup.sdk.reader2.authorization

import com.squareup.sdk.reader2.core.Callback
import com.squareup.sdk.reader2.core.CallbackReference
import com.squareup.sdk.reader2.core.Result

/**
 * Interface for describing how the Square Reader SDK will be authorized via an access token.
 */
interface AuthorizationManager {

  /**
   * Allows access to the current Square Reader SDK authorization state.
   */
  val authorizationState: AuthorizationState

  /**
   * Allows access to the location that the Square Reader SDK is currently authorized for.
   *
   * If [authorizationState] is [AuthorizationState.isAuthorized] and this value returns null,
   * then there is a fatal error in the authorization process and callers of the Square Reader SDK
   * should deauthorize and reauthorize with a valid access token.
   *
   * If the Square Reader SDK has not been authorized yet, then this value will be null.
   */
  val authorizedLocation: AuthorizedLocation?

  /**
   * Authorizes the Square Reader SDK for the given [token], [locationId] pair.
   *
   * If the Square Reader SDK is already authorized for a different location, it is possible to use
   * this method to reauthorize it for the new location.
   */
  fun authorize(token: String, locationId: String?)

  /**
   * Deauthorizes the Square Reader SDK.
   *
   * This must be called manually, even if the application uses application security to "log out" a
   * user - the Square Reader SDK is only globally authorized.
   */
  fun deauthorize()

  /**
   * Adds a [Callback] that will be called with an [AuthorizedLocation] if the authorization was
   * successful, or a [AuthorizeErrorCode] if the authorization process failed.
   */
  fun addAuthorizeCallback(
    callback: Callback<Result<AuthorizedLocation, AuthorizeErrorCode>>
  ): CallbackReference

  /**
   * Adds a callback that will be called whenever a change occurs in the Square Reader SDK's
   * authorization state.
   */
  fun addAuthorizationStateChangedCallback(callback: Callback<AuthorizationState>): CallbackReference
}
