/*
 * Dagger factory for the device-name Preference<String>. get() obtains a DeviceSettingsPreferences
 * and passes it to the module's provideDeviceNamePref. checkNotNullFromProvides rejects a null
 * result with a NullPointerException.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.Preference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory implements Factory<Preference<String>> {
  // Read on every get(). The factory caches neither this value nor the resulting preference.
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideDeviceNamePref(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceNamePrefFactory(deviceSettingsPreferencesProvider);
  }

  // Has the same DeviceSettingsPreferences input and Preference<String> output as
  // provideAdIdCache, so the two bindings differ by the module method they call, not by their
  // types.
  public static Preference<String> provideDeviceNamePref(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceNamePref(deviceSettingsPreferences));
  }
}
