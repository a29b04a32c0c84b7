package com.squareup;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Dagger factory for the ad id cache, read from the device settings on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideAdIdCacheFactory implements Factory<Preference<String>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public ReaderSdkReleaseAppModule_ProvideAdIdCacheFactory(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideAdIdCache(deviceSettingsPreferencesProvider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideAdIdCacheFactory create(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new ReaderSdkReleaseAppModule_ProvideAdIdCacheFactory(deviceSettingsPreferencesProvider);
  }

  public static Preference<String> provideAdIdCache(DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideAdIdCache(deviceSettingsPreferences));
  }
}
