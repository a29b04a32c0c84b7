/*
 * Exposes the @DeviceSettings SharedPreferences to the graph. On every call, get fetches a
 * GlobalFileProvider from its provider and passes it through the module method. create wraps a
 * provider into a new factory.
 */
package com.squareup.settings

import android.content.SharedPreferences
import com.squareup.appenginenamespacing.GlobalFileProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class DeviceSharedPreferencesModule_ProvideGlobalDevicePreferencesFactory(
  private val globalFileProvider: Provider<GlobalFileProvider>,
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences {
    return provideGlobalDevicePreferences(globalFileProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(globalFileProvider: Provider<GlobalFileProvider>): DeviceSharedPreferencesModule_ProvideGlobalDevicePreferencesFactory =
      DeviceSharedPreferencesModule_ProvideGlobalDevicePreferencesFactory(globalFileProvider)

    /**
     * Throws with this message if the module method yields null, so the non-null binding never
     * receives null.
     */
    @JvmStatic
    fun provideGlobalDevicePreferences(globalFileProvider: GlobalFileProvider): SharedPreferences =
      Preconditions.checkNotNull(
          DeviceSharedPreferencesModule.provideGlobalDevicePreferences(globalFileProvider),
          "Cannot return null from a non-@Nullable @Provides method")
  }
}
