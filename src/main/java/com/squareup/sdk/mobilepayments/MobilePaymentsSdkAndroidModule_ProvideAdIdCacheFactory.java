/*
 * Dagger factory for a Preference<String>. get() fetches a DeviceSettingsPreferences and passes it
 * to provideAdIdCache, which delegates to the module's shared INSTANCE.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns null,
 * so callers of get() never receive null.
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
public final class MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory implements Factory<Preference<String>> {
  private final Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider;

  public MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    this.deviceSettingsPreferencesProvider = deviceSettingsPreferencesProvider;
  }

  @Override
  public Preference<String> get() {
    // A DeviceSettingsPreferences is requested again on every get() call and no result is kept
    // here, so each call reaches the module again.
    return provideAdIdCache(deviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory create(
      Provider<DeviceSettingsPreferences> deviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideAdIdCacheFactory(deviceSettingsPreferencesProvider);
  }

  public static Preference<String> provideAdIdCache(
      DeviceSettingsPreferences deviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideAdIdCache(deviceSettingsPreferences));
  }
}
