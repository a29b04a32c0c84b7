/*
 * Builds RealDevice for the dependency graph. On each get call it resolves the application and
 * configuration monitor from their providers and passes them to the injected constructor. create
 * wraps the providers in a factory, while newInstance builds directly from already-resolved
 * values.
 */
package com.squareup.utilities.ui

import android.app.Application
import com.squareup.util.AndroidConfigurationChangeMonitor
import dagger.internal.Factory
import javax.inject.Provider

class RealDevice_Factory(
    private val context: Provider<Application>,
    private val configurationChangeMonitor: Provider<AndroidConfigurationChangeMonitor>
) : Factory<RealDevice> {
  override fun get(): RealDevice = newInstance(context.get(), configurationChangeMonitor.get())

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>,
        configurationChangeMonitor: Provider<AndroidConfigurationChangeMonitor>):
        RealDevice_Factory = RealDevice_Factory(context, configurationChangeMonitor)

    @JvmStatic
    fun newInstance(context: Application,
        configurationChangeMonitor: AndroidConfigurationChangeMonitor): RealDevice =
        RealDevice(context, configurationChangeMonitor)
  }
}
