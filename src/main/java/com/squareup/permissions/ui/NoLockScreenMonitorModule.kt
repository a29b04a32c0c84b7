/*
 * Binds LockScreenMonitor to NoLockScreenMonitor, so the lock screen is never shown.
 */
package com.squareup.permissions.ui

import dagger.Binds
import dagger.Module

@Module
abstract class NoLockScreenMonitorModule {
  @Binds
  abstract fun bindLockScreenMonitor(
    lockScreenMonitor: NoLockScreenMonitor
  ): LockScreenMonitor
}
