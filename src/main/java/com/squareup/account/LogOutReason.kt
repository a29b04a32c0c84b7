/*
 * Enumerates reasons a session can end, each case fixing its analytics label; SessionExpired
 * builds it from scopeName and Legacy passes its reason string through unchanged.
 */
package com.squareup.account

/**
 * Reasons we might want to log out of a session.
 */
sealed class LogOutReason(val analyticsName: String) {
  object Normal : LogOutReason("Normal logout")
  object UserPasswordIncorrect : LogOutReason("user/pass incorrect")
  object AbandoningLogin : LogOutReason("Login Abandoned")
  data class SessionExpired(val scopeName: String) : LogOutReason("$scopeName afterSessionExpired")
  object ExitingJail : LogOutReason("Normal logout: Jailed")
  /**
   * The label never includes deviceCode.
   */
  data class SwitchToDeviceCodeSession(val deviceCode: String) : LogOutReason("Switch session")
  data class Legacy(val reason: String) : LogOutReason(reason)
}
