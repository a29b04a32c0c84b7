/*
 * Builds RealDeviceIdProvider instances for Dagger from five providers of its dependencies. get()
 * resolves the application, telephony manager, shared installation id provider and device settings
 * preferences at call time. It forwards the String installation id provider itself, so
 * RealDeviceIdProvider receives a Provider<String> rather than a resolved value. create wraps the
 * providers in a factory, and newInstance calls the constructor directly with already resolved
 * arguments.
 */
package com.squareup.deviceid

import android.app.Application
import android.telephony.TelephonyManager
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.shared.installationid.SharedInstallationIdProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class RealDeviceIdProvider_Factory(
  private val application: Provider<Application>,
  private val telephonyManager: Provider<TelephonyManager>,
  private val installationIdProvider: Provider<String>,
  private val sharedInstallationIdProvider: Provider<SharedInstallationIdProvider>,
  private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>
) : Factory<RealDeviceIdProvider> {
  /**
   * Each call resolves four providers afresh and builds a new instance; this factory keeps no
   * cached result.
   */
  override fun get(): RealDeviceIdProvider =
      newInstance(application.get(), telephonyManager.get(), installationIdProvider,
          sharedInstallationIdProvider.get(), deviceSettingsPreferences.get())

  companion object {
    @JvmStatic
    fun create(
      application: Provider<Application>,
      telephonyManager: Provider<TelephonyManager>,
      installationIdProvider: Provider<String>,
      sharedInstallationIdProvider: Provider<SharedInstallationIdProvider>,
      deviceSettingsPreferences: Provider<DeviceSettingsPreferences>
    ): RealDeviceIdProvider_Factory = RealDeviceIdProvider_Factory(application, telephonyManager,
        installationIdProvider, sharedInstallationIdProvider, deviceSettingsPreferences)

    // Takes installationIdProvider as a Provider, matching the constructor parameter of the same
    // type.
    @JvmStatic
    fun newInstance(
      application: Application,
      telephonyManager: TelephonyManager,
      installationIdProvider: Provider<String>,
      sharedInstallationIdProvider: SharedInstallationIdProvider,
      deviceSettingsPreferences: DeviceSettingsPreferences
    ): RealDeviceIdProvider = RealDeviceIdProvider(application, telephonyManager,
        installationIdProvider, sharedInstallationIdProvider, deviceSettingsPreferences)
  }
}
