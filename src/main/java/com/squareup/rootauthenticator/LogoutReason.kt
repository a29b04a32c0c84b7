package com.squareup.rootauthenticator

import com.squareup.util.Secret

/**
 * Objects carry no data and compare by identity; data classes compare by their fields.
 */
public sealed class LogoutReason {
  public object Normal : LogoutReason()

  /**
   * The user did not finish the login flow.
   */
  public object AbandoningLogin : LogoutReason()

  /**
   * The user is leaving the logged-out jail.
   */
  public object ExitingJail : LogoutReason()

  /**
   * A SuperPos forced logout.
   */
  public object SuperPosForceLogout : LogoutReason()

  /**
   * A CommandLine+Receiver with the logout command was used.
   */
  public object CommandLineReceiver : LogoutReason()

  /**
   * A debug panel sign-out button was clicked.
   */
  public object DebugDrawerSignout : LogoutReason()

  /**
   * A debug panel endpoint change was requested.
   */
  public object DebugDrawerChangeEndpoint : LogoutReason()

  /**
   * Switching from one vertical to another.
   */
  public object SwitchingVertical : LogoutReason()

  /**
   * Switching the SuperPos engine failed.
   */
  public object SuperPosEngineSwitchFailure : LogoutReason()

  /**
   * The token is wrapped in Secret, so data class toString and equality go through that wrapper
   * rather than a raw string.
   */
  public data class Restarting(val sessionToken: Secret<String>): LogoutReason()

  /**
   * Logging out due to session expiration.
   */
  public data class SessionExpired(val scopeName: String): LogoutReason()

  /**
   * Free-form fallback for causes not covered above; the reason string is carried as given.
   */
  public data class Other(val reason: String) : LogoutReason()
}
