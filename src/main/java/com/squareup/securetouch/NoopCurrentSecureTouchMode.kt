/*
 * Holds the current secure touch mode for the whole app as a single app-scoped instance. Callers
 * may read and assign the mode freely, while the scope hooks and reset do nothing.
 */
package com.squareup.securetouch

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.com.squareup.anvil.annotations.ContributesBinding

/** A noop [CurrentSecureTouchMode] that starts in regular mode. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class NoopCurrentSecureTouchMode @Inject constructor() : CurrentSecureTouchMode {
  /**
   * Nothing in this class writes the field, so it stays RegularMode until a caller assigns a new
   * mode, and reset does not restore it.
   */
  override var secureTouchMode: SecureTouchMode = SecureTouchMode.RegularMode
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}
  override fun reset() {}
}
