/*
 * Dagger factory for AppLocalDeviceNameSettings: create stores providers of the device name
 * preference, the serial provider and the Android device name provider. get() resolves all three
 * and passes them to newInstance, which calls the constructor.
 */
package com.squareup.devicename

import com.squareup.deviceid.DeviceSerialProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic
import shadow.com.f2prateek.rx.preferences2.Preference

class AppLocalDeviceNameSettings_Factory(
  private val deviceNamePref: Provider<Preference<String>>,
  private val deviceSerialProvider: Provider<DeviceSerialProvider>,
  private val androidDeviceNameProvider: Provider<AndroidDeviceNameProvider>
) : Factory<AppLocalDeviceNameSettings> {
  override fun get(): AppLocalDeviceNameSettings = newInstance(deviceNamePref.get(),
      deviceSerialProvider.get(), androidDeviceNameProvider.get())

  companion object {
    @JvmStatic
    fun create(
      deviceNamePref: Provider<Preference<String>>,
      deviceSerialProvider: Provider<DeviceSerialProvider>,
      androidDeviceNameProvider: Provider<AndroidDeviceNameProvider>
    ): AppLocalDeviceNameSettings_Factory = AppLocalDeviceNameSettings_Factory(deviceNamePref,
        deviceSerialProvider, androidDeviceNameProvider)

    // Constructing AppLocalDeviceNameSettings has a side effect: its init block writes the stored
    // preference back cut to 100 characters, so a 120-character name is saved as its first 100.
    @JvmStatic
    fun newInstance(
      deviceNamePref: Preference<String>,
      deviceSerialProvider: DeviceSerialProvider,
      androidDeviceNameProvider: AndroidDeviceNameProvider
    ): AppLocalDeviceNameSettings = AppLocalDeviceNameSettings(deviceNamePref, deviceSerialProvider,
        androidDeviceNameProvider)
  }
}
