/*
 * Reports that the lock screen is never needed, and throws UnsupportedOperationException when
 * asked for its key or told to open it.
 */
package com.squareup.permissions.ui

import com.squareup.container.ContainerTreeKey
import javax.inject.Inject
import shadow.mortar.MortarScope

class NoLockScreenMonitor @Inject constructor() : LockScreenMonitor {
  override val employeeLockScreenKey: ContainerTreeKey
    get() = throw UnsupportedOperationException("Employee management not supported by this build.")

  override fun showLockScreen(): Boolean = false

  override fun goToEmployeeLockScreen() {
    throw UnsupportedOperationException("Employee management not supported by this build.")
  }

  /**
   * No state is kept, so entering and leaving a scope do nothing.
   */
  override fun onEnterScope(scope: MortarScope) {}
  override fun onExitScope() {}
}
