/*
 * Builds RealDeviceSettingsPreferences for the injector from two RxSharedPreferences providers,
 * global first and namespaced second. create only stores the providers; each get call reads both
 * providers and passes the values through newInstance to the constructor.
 */
package com.squareup.settings

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

public class RealDeviceSettingsPreferences_Factory(
  private val globalDeviceSettings: Provider<RxSharedPreferences>,
  private val namespacedDeviceSettings: Provider<RxSharedPreferences>,
) : Factory<RealDeviceSettingsPreferences> {
  /**
   * Order matters here: both arguments have the same type, so swapping them would still compile
   * but would send global keys to the namespaced store.
   */
  public override fun `get`(): RealDeviceSettingsPreferences = newInstance(
      globalDeviceSettings.`get`(),
      namespacedDeviceSettings.`get`(),
      )

  public companion object {
    @JvmStatic
    public fun create(globalDeviceSettings: Provider<RxSharedPreferences>,
        namespacedDeviceSettings: Provider<RxSharedPreferences>):
        RealDeviceSettingsPreferences_Factory = RealDeviceSettingsPreferences_Factory(globalDeviceSettings, namespacedDeviceSettings)

    @JvmStatic
    public fun newInstance(globalDeviceSettings: RxSharedPreferences,
        namespacedDeviceSettings: RxSharedPreferences): RealDeviceSettingsPreferences =
        RealDeviceSettingsPreferences(globalDeviceSettings, namespacedDeviceSettings)
  }
}
