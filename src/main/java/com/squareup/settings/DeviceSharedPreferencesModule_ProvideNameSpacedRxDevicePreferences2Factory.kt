/*
 * Wraps the device SharedPreferences from its provider in an RxSharedPreferences from the shaded
 * rx-preferences package by calling the module's provider method. This runs on every get(), and
 * this class keeps no instance itself, so whether callers share one wrapper depends on how the
 * graph scopes the binding.
 */
package com.squareup.settings

import android.content.SharedPreferences
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

class DeviceSharedPreferencesModule_ProvideNameSpacedRxDevicePreferences2Factory(
  private val sharedPreferences: Provider<SharedPreferences>
) : Factory<RxSharedPreferences> {
  override fun get(): RxSharedPreferences {
    return provideNameSpacedRxDevicePreferences2(sharedPreferences.get())
  }

  companion object {
    @JvmStatic
    fun create(
      sharedPreferences: Provider<SharedPreferences>
    ): DeviceSharedPreferencesModule_ProvideNameSpacedRxDevicePreferences2Factory {
      return DeviceSharedPreferencesModule_ProvideNameSpacedRxDevicePreferences2Factory(sharedPreferences)
    }

    @JvmStatic
    fun provideNameSpacedRxDevicePreferences2(
      sharedPreferences: SharedPreferences
    ): RxSharedPreferences {
      // The binding is not nullable, so a null from the module method throws here with the message
      // below.
      return Preconditions.checkNotNull(
          DeviceSharedPreferencesModule.provideNameSpacedRxDevicePreferences2(sharedPreferences),
          "Cannot return null from a non-@Nullable @Provides method")
    }
  }
}
