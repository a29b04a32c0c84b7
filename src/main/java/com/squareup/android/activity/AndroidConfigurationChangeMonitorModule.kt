/*
 * Binds RealAndroidConfigurationChangeMonitor as the implementation for every injected
 * AndroidConfigurationChangeMonitor.
 */
package com.squareup.android.activity

import com.squareup.util.AndroidConfigurationChangeMonitor
import dagger.Binds
import dagger.Module

@Module
abstract class AndroidConfigurationChangeMonitorModule {
  @Binds
  abstract fun bindAndroidConfigurationChangeMonitor(
    monitor: RealAndroidConfigurationChangeMonitor
  ): AndroidConfigurationChangeMonitor
}
