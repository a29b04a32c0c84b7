/*
 * Stateless singleton factory: create() returns the object itself, and each get() constructs a new
 * RealAndroidConfigurationChangeMonitor, since the constructor takes no dependencies.
 */
package com.squareup.android.activity

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealAndroidConfigurationChangeMonitor_Factory :
    Factory<RealAndroidConfigurationChangeMonitor> {
  public override
      fun `get`(): RealAndroidConfigurationChangeMonitor = newInstance()

  @JvmStatic
  public fun create(): RealAndroidConfigurationChangeMonitor_Factory = this

  @JvmStatic
  public fun newInstance(): RealAndroidConfigurationChangeMonitor =
      RealAndroidConfigurationChangeMonitor()
}
