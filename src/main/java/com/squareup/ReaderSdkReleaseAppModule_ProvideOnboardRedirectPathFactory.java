package com.squareup;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

/**
 * Dagger factory for the onboard redirect path, read from the device settings on each get.
 */
public final class ReaderSdkReleaseAppModule_ProvideOnboardRedirectPathFactory implements Factory<Preference<String>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public ReaderSdkReleaseAppModule_ProvideOnboardRedirectPathFactory(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideOnboardRedirectPath(deviceSettingsPreferencesProvider.get());
  }

  public static ReaderSdkReleaseAppModule_ProvideOnboardRedirectPathFactory create(Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new ReaderSdkReleaseAppModule_ProvideOnboardRedirectPathFactory(deviceSettingsPreferencesProvider);
  }

  public static Preference<String> provideOnboardRedirectPath(DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(
        ReaderSdkReleaseAppModule.provideOnboardRedirectPath(deviceSettingsPreferences));
  }
}
