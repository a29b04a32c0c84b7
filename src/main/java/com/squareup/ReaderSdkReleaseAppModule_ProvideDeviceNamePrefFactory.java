package com.squareup;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Dagger factory for the device name preference, read from the device settings on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideDeviceNamePrefFactory
    implements Factory<Preference<String>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public ReaderSdkReleaseAppModule_ProvideDeviceNamePrefFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideDeviceNamePref(deviceSettingsPreferencesProvider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideDeviceNamePrefFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new ReaderSdkReleaseAppModule_ProvideDeviceNamePrefFactory(
        deviceSettingsPreferencesProvider);
  }

  public static Preference<String> provideDeviceNamePref(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideDeviceNamePref(deviceSettingsPreferences));
  }
}
