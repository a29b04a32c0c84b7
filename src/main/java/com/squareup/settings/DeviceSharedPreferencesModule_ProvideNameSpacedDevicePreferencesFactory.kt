/*
 * Supplies the device-wide SharedPreferences to the Dagger graph. Each get() pulls the Application
 * from its provider and calls the module method again, so no result is cached here.
 */
package com.squareup.settings

import android.app.Application
import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DeviceSharedPreferencesModule_ProvideNameSpacedDevicePreferencesFactory(
  private val app: Provider<Application>
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences {
    return provideNameSpacedDevicePreferences(app.get())
  }

  companion object {
    @JvmStatic
    fun create(
      app: Provider<Application>
    ): DeviceSharedPreferencesModule_ProvideNameSpacedDevicePreferencesFactory {
      return DeviceSharedPreferencesModule_ProvideNameSpacedDevicePreferencesFactory(app)
    }

    @JvmStatic
    fun provideNameSpacedDevicePreferences(app: Application): SharedPreferences {
      // If the module method returns null, this throws with the message below instead of passing
      // the null on.
      return Preconditions.checkNotNull(
          DeviceSharedPreferencesModule.provideNameSpacedDevicePreferences(app),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
