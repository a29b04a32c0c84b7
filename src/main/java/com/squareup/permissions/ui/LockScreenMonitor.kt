package com.squareup.permissions.ui

import com.squareup.container.ContainerTreeKey
import shadow.mortar.Scoped

/**
 * Tells whether the app should show the lock screen.
 */
interface LockScreenMonitor : Scoped {
  /**
   * Key of the screen that goToEmployeeLockScreen navigates to.
   */
  val employeeLockScreenKey: ContainerTreeKey
  fun showLockScreen(): Boolean
  fun goToEmployeeLockScreen()
}
