/*
 * Provides the installation ID string by handing device-settings preferences and an
 * InstallationIdGenerator to MobilePaymentsSdkHttpModule.Companion.provideInstallationId.
 */
package com.squareup.sdk.mobilepayments.server;

import com.squareup.settings.DeviceSettingsPreferences;
import com.squareup.settings.InstallationIdGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory implements Factory<String> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  private final Provider<InstallationIdGenerator> generatorProvider;

  public MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<InstallationIdGenerator> generatorProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
    this.generatorProvider = generatorProvider;
  }

  /**
   * Both providers are queried on every call and nothing is cached here. Any stability of the ID
   * across calls comes from the module method and the preferences it receives, not from this
   * factory.
   */
  @Override
  public String get() {
    return provideInstallationId(deviceSettingsPreferencesProvider.get(), generatorProvider.get());
  }

  public static MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider,
      Provider<InstallationIdGenerator> generatorProvider) {
    return new MobilePaymentsSdkHttpModule_Companion_ProvideInstallationIdFactory(deviceSettingsPreferencesProvider, generatorProvider);
  }

  /**
   * If the module returns a null ID, this throws a NullPointerException, so consumers never
   * receive null.
   */
  public static String provideInstallationId(
      DeviceSettingsPreferences deviceSettingsPreferences, InstallationIdGenerator generator) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkHttpModule.Companion.provideInstallationId(deviceSettingsPreferences, generator));
  }
}
