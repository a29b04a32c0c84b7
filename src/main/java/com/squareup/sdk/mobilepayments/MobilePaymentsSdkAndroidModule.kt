/*
 * Wires device-level storage and services into the app-scoped Dagger graph. Two SharedPreferences
 * stores share one file name: one is opened through GlobalFileProvider and one through the
 * Application. Each store is wrapped in RxSharedPreferences, and both feed a single
 * DeviceSettingsPreferences. That combined object backs the device-name and ad-id string
 * preferences. The other providers bind interfaces to implementations and supply one background
 * executor.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.squareup.appenginenamespacing.GlobalFileProvider
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceId
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.deviceid.DeviceSerialProvider
import com.squareup.deviceid.RealDeviceSerialProvider
import com.squareup.devicename.AppLocalDeviceNameSettings
import com.squareup.devicename.DeviceNamePref
import com.squareup.devicename.DeviceNameSettings
import com.squareup.settings.AdId
import com.squareup.settings.DeviceSettings
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.InstallationId
import com.squareup.settings.NamedSpaceDeviceSettings
import com.squareup.settings.RealDeviceSettingsPreferences
import com.squareup.settings.RxDeviceSettings
import com.squareup.settings.RxNameSpacedDeviceSettings
import com.squareup.thread.Threads
import com.squareup.thread.executor.Executors
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor
import javax.inject.Provider
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

@Module
internal object MobilePaymentsSdkAndroidModule {
  private const val GLOBAL_PREFERENCES = "reader-sdk-global-preferences"

  private const val DEVICE_NAME = "device-name"

  private const val AD_ID_CACHE = "adIdCache"

  @SingleIn(AppScope::class)
  @Provides
  @DeviceSettings
  fun provideGlobalDevicePreferences(globalFileProvider: GlobalFileProvider): SharedPreferences {
    return globalFileProvider.getGlobalSharedPreferences(GLOBAL_PREFERENCES, MODE_PRIVATE)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RxDeviceSettings
  fun provideGlobalRxPreferences(
    @DeviceSettings prefs: SharedPreferences
  ): RxSharedPreferences {
    return RxSharedPreferences.create(prefs)
  }

  /**
   * Uses the same file name as the global binding but opens it through the Application instead of
   * GlobalFileProvider, and the qualifier keeps the two SharedPreferences bindings apart.
   */
  @SingleIn(AppScope::class)
  @Provides
  @NamedSpaceDeviceSettings
  fun provideNamespacedDevicePreferences(app: Application): SharedPreferences {
    return app.getSharedPreferences(GLOBAL_PREFERENCES, MODE_PRIVATE)
  }

  @SingleIn(AppScope::class)
  @Provides
  @RxNameSpacedDeviceSettings
  fun provideNamespacedRxPreferences(
    @NamedSpaceDeviceSettings prefs: SharedPreferences
  ): RxSharedPreferences {
    return RxSharedPreferences.create(prefs)
  }

  /**
   * The global Rx preferences are passed first and the namespaced ones second, so swapping them
   * would put each store in the other constructor slot.
   */
  @SingleIn(AppScope::class)
  @Provides
  fun provideDeviceSettingsPreferences(
    @RxDeviceSettings
    globalDeviceSettingsPreferences: RxSharedPreferences,
    @RxNameSpacedDeviceSettings
    nameSpacedDeviceSettingsPreferences: RxSharedPreferences
  ): DeviceSettingsPreferences {
    return RealDeviceSettingsPreferences(
      globalDeviceSettingsPreferences, nameSpacedDeviceSettingsPreferences
    )
  }

  /**
   * This provider has no scope, so Dagger calls it on each injection and each caller gets its own
   * Preference over the device-name key.
   */
  @Provides
  @DeviceNamePref
  fun provideDeviceNamePref(deviceSettingsPreferences: DeviceSettingsPreferences): Preference<String> {
    return deviceSettingsPreferences.getString(DEVICE_NAME)
  }

  /**
   * Unlike the device-name preference, this one is app-scoped, so all injectors share a single
   * Preference for the ad-id cache key.
   */
  @Provides
  @SingleIn(AppScope::class)
  @AdId
  fun provideAdIdCache(deviceSettingsPreferences: DeviceSettingsPreferences): Preference<String> {
    return deviceSettingsPreferences.getString(AD_ID_CACHE)
  }

  @SingleIn(AppScope::class)
  @Provides
  fun provideDeviceIdProvider(@InstallationId installationIdProvider: Provider<String>): DeviceIdProvider {
    return object : DeviceIdProvider {
      /**
       * The useSharedInstallationId flag does not affect the result, and the installation id is
       * read from the Provider on every call rather than stored when the provider is built.
       */
      override fun getDeviceId(useSharedInstallationId: Boolean): DeviceId {
        return DeviceId.InstallationId(installationIdProvider.get())
      }
    }
  }

  /**
   * This binding has no scope of its own, so the instance's lifetime follows how
   * RealDeviceSerialProvider is bound.
   */
  @Provides
  fun provideDeviceSerialProvider(realDeviceSerialProvider: RealDeviceSerialProvider): DeviceSerialProvider =
    realDeviceSerialProvider

  @SingleIn(AppScope::class)
  @Provides
  fun provideDeviceNameSettings(appLocalDeviceNameSettings: AppLocalDeviceNameSettings): DeviceNameSettings {
    return appLocalDeviceNameSettings
  }

  @SingleIn(AppScope::class)
  @Provides
  fun provideExecutor(): Executor {
    // App scope makes this single executor shared by all injectors, and its threads come from the
    // background factory labelled BackgroundExecutor.
    return Executors.newCachedThreadPool(Threads.backgroundThreadFactory("BackgroundExecutor"))
  }

}
