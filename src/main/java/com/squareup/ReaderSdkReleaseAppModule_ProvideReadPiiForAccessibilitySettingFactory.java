package com.squareup;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Dagger factory for the read-PII-for-accessibility setting, read from the device settings on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideReadPiiForAccessibilitySettingFactory implements Factory<Preference<Boolean>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public ReaderSdkReleaseAppModule_ProvideReadPiiForAccessibilitySettingFactory(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideReadPiiForAccessibilitySetting(deviceSettingsPreferencesProvider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideReadPiiForAccessibilitySettingFactory create(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new ReaderSdkReleaseAppModule_ProvideReadPiiForAccessibilitySettingFactory(deviceSettingsPreferencesProvider);
  }

  public static Preference<Boolean> provideReadPiiForAccessibilitySetting(DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideReadPiiForAccessibilitySetting(deviceSettingsPreferences));
  }
}
