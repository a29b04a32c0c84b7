/*
 * Returns true only when both old and new launch modes are Start, their asLandingScreen values
 * differ, and EmailPassword is on top.
 */
package com.squareup.ui.login

import com.squareup.ui.login.AuthenticatorLaunchMode.Start
import com.squareup.ui.login.AuthenticatorScreen.EmailPassword

private class RealAuthenticatorOnPropsChanged1(
  private val oldInput: AuthenticatorInput,
  private val newInput: AuthenticatorInput,
  private val state: AuthenticatorState
) : () -> Boolean {
  /**
   * The is-checks come first, so the later casts to Start cannot fail.
   */
  override operator fun invoke(): Boolean = (oldInput.launchMode is Start)
      &&
      (newInput.launchMode is Start)
      &&
      (((oldInput.launchMode as
          Start).asLandingScreen)
      !=
      ((newInput.launchMode as Start).asLandingScreen))
      && state.screens.top is EmailPassword
}
