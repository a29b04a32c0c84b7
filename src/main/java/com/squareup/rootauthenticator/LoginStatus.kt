/*
 * Represents login state as either logged in, with a session token and its scope, or logged out.
 */
package com.squareup.rootauthenticator

public sealed class LoginStatus {
  public data class LoggedIn(
    val sessionToken: String,
    val sessionTokenScope: SessionTokenScope
  ) : LoginStatus()

  public data object LoggedOut : LoginStatus()
}
