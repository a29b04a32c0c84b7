/*
 * Supplies the DeviceIdProvider for injection. get() resolves the Application, TelephonyManager,
 * RxSharedPreferences and SystemProperties providers but passes the installation-id provider
 * through unresolved. It then calls DeviceSettingsModule.provideDeviceIdProvider, which reads the
 * stored device-id preference and builds a new RealDeviceIdProvider; a null result throws.
 */
package com.squareup.settings;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.util.SystemProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Kept as a Provider all the way into the module and RealDeviceIdProvider, so get() never
   * fetches the installation id itself.
   */
  private final Provider<String> installationIdProvider;

  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<SystemProperties> systemPropertiesProvider;

  /**
   * All five providers are stored as given; none is resolved until get().
   */
  public DeviceSettingsModule_ProvideDeviceIdProviderFactory(
      Provider<Application> applicationProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<String> installationIdProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<SystemProperties> systemPropertiesProvider) {
    this.applicationProvider = applicationProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.installationIdProvider = installationIdProvider;
    this.preferencesProvider = preferencesProvider;
    this.systemPropertiesProvider = systemPropertiesProvider;
  }

  @Override
  public DeviceIdProvider get() {
    // Argument order must match the module method's parameters: application, telephony manager,
    // installation provider, preferences, system properties. The installation argument is the
    // field itself, not its get() result.
    return provideDeviceIdProvider(applicationProvider.get(), telephonyManagerProvider.get(), installationIdProvider, preferencesProvider.get(), systemPropertiesProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceIdProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<String> installationIdProvider,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<SystemProperties> systemPropertiesProvider) {
    return new DeviceSettingsModule_ProvideDeviceIdProviderFactory(applicationProvider, telephonyManagerProvider, installationIdProvider, preferencesProvider, systemPropertiesProvider);
  }

  public static DeviceIdProvider provideDeviceIdProvider(Application application, TelephonyManager telephonyManager, Provider<String> installation, RxSharedPreferences rxSharedPreferences, SystemProperties systemProperties) {
    // Each call goes through the module, which constructs a new RealDeviceIdProvider, so two get()
    // calls give two distinct instances.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDeviceIdProvider(application, telephonyManager, installation, rxSharedPreferences, systemProperties), "Cannot return null from a non-@Nullable @Provides method");
  }
}
