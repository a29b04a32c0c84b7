package com.squareup.sdk.reader.authorization;

import com.squareup.sdk.reader.core.CallbackReference;

/**
 * Manages the authorization of this Reader SDK client and its deauthorization.
 */
public interface AuthorizationManager {
  /**
   * Registers a callback that receives the result of authorization attempts. The returned
   * reference can be used to unregister the callback.
   */
  CallbackReference addAuthorizeCallback(
      AuthorizeCallback authorizeCallback);

  /**
   * Authorizes this Reader SDK client with the given authorization code.
   * Can callback with: AuthorizeErrorCode.USAGE_ERROR if there are any usage errors when calling
   * this in addition to AuthorizeErrorCode.NO_NETWORK if this can't be authorized at the moment.
   * An invalid authorization code will cause USAGE_ERROR.
   *
   * Once authorized, the client has to deauthorize before authorizing again.
   */
  void authorize(String authorizationCode);

  /**
   * Registers a callback that receives the result of deauthorization attempts. The returned
   * reference can be used to unregister the callback.
   */
  CallbackReference addDeauthorizeCallback(
      DeauthorizeCallback deauthorizeCallback);

  /**
   * Deauthorizes this Reader SDK client. Can callback with: DeauthorizeErrorCode.USAGE_ERROR
   *
   * USAGE_ERROR: for example, deauthorizing isn't allowed while uploads are pending.
   */
  void deauthorize();

  /**
   * Returns the current authorization state.
   */
  AuthorizationState getAuthorizationState();
}
