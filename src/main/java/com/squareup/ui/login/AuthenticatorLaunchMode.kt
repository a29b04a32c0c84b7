package com.squareup.ui.login

import com.squareup.account.SecretString

sealed class AuthenticatorLaunchMode {
  /**
   * With both flags false, this is a plain start with no landing-screen or expired-session
   * behaviour.
   */
  data class Start(
    val asLandingScreen: Boolean = false,
    val showExpiredSession: Boolean = false
  ) : AuthenticatorLaunchMode()

  /** Ask for just a device code. */
  object DeviceCodeEntry : AuthenticatorLaunchMode()

  /** Run authorize with the given device code. */
  data class ProvidedDeviceCodeAuthOnly(val deviceCode: SecretString) : AuthenticatorLaunchMode()
}
