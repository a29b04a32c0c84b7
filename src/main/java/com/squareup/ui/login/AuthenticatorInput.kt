/*
 * Bundles the authenticator's launch mode and unit selection flow, each with a default.
 */
package com.squareup.ui.login

data class AuthenticatorInput(
  val launchMode: AuthenticatorLaunchMode = AuthenticatorLaunchMode.Start(),
  val unitSelectionFlow: UnitSelectionFlow = UnitSelectionFlow.Go()
)
