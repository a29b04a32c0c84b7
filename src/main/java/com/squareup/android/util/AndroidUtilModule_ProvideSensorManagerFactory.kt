/*
 * Supplies a SensorManager: get reads the Application from the stored provider and hands it to the
 * static provideSensorManager, which asks AndroidUtilModule and rejects null.
 */
package com.squareup.android.util

import android.app.Application
import android.hardware.SensorManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AndroidUtilModule_ProvideSensorManagerFactory(
  private val context: Provider<Application>
) : Factory<SensorManager> {
  override fun `get`(): SensorManager {
    return provideSensorManager(context.get())
  }

  companion object {
    @JvmStatic
    fun create(context: Provider<Application>): AndroidUtilModule_ProvideSensorManagerFactory = 
        AndroidUtilModule_ProvideSensorManagerFactory(context)

    /**
     * Callable without a factory instance; it applies the same null check as get, throwing a
     * NullPointerException carrying this message.
     */
    @JvmStatic
    fun provideSensorManager(context: Application): SensorManager = Preconditions.checkNotNull(
        AndroidUtilModule.provideSensorManager(context), 
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
