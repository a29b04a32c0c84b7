/*
 * Exposes the global RxSharedPreferences to the graph. On each call, get reads a SharedPreferences
 * from its provider, wraps it through the module method, and returns the result after a null
 * check.
 */
package com.squareup.settings

import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

class DeviceSharedPreferencesModule_ProvideGlobalRxDevicePreferences2Factory(
  private val sharedPreferences: Provider<SharedPreferences>,
) : Factory<RxSharedPreferences> {
  override fun get(): RxSharedPreferences {
    return provideGlobalRxDevicePreferences2(sharedPreferences.get())
  }

  companion object {
    @JvmStatic
    fun create(sharedPreferences: Provider<SharedPreferences>): DeviceSharedPreferencesModule_ProvideGlobalRxDevicePreferences2Factory =
      DeviceSharedPreferencesModule_ProvideGlobalRxDevicePreferences2Factory(sharedPreferences)

    @JvmStatic
    fun provideGlobalRxDevicePreferences2(sharedPreferences: SharedPreferences):
      RxSharedPreferences =
      Preconditions.checkNotNull(
          DeviceSharedPreferencesModule.provideGlobalRxDevicePreferences2(sharedPreferences),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
