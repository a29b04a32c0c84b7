/*
 * Makes Dagger supply RealLockScreenMonitor wherever a LockScreenMonitor is injected.
 */
package com.squareup.permissions.ui

import dagger.Binds
import dagger.Module

@Module
abstract class LockScreenMonitorModule {
  @Binds
  abstract fun bindLockScreenMonitor(lockScreenMonitor: RealLockScreenMonitor): LockScreenMonitor
}
