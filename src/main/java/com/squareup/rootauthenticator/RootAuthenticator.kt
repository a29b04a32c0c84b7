/*
 * Extends the login status provider with a loggedOut call that takes a reason, Normal by default.
 */
package com.squareup.rootauthenticator

public interface RootAuthenticator : RootLoginStatusProvider {
  public fun loggedOut(logOutReason: LogoutReason = LogoutReason.Normal)
}
