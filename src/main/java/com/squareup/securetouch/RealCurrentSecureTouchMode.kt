/*
 * Holds the current Secure Touch mode for the logged-in scope, starting in RegularMode and
 * returning to it on reset or when the scope exits.
 */
package com.squareup.securetouch

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.mortar.MortarScope

@SingleIn(LoggedInScope::class)
class RealCurrentSecureTouchMode @Inject constructor() : CurrentSecureTouchMode {
  override var secureTouchMode: SecureTouchMode = SecureTouchMode.RegularMode

  override fun onEnterScope(scope: MortarScope) {
    // no-op
  }

  override fun onExitScope() {
    reset()
  }

  override fun reset() {
    secureTouchMode = SecureTouchMode.RegularMode
  }
}
