/*
 * Dagger factory for DeviceSettingsPreferences, built from two RxSharedPreferences stores: one
 * global and one name-spaced. get() resolves both providers, global first, and passes them in that
 * order to the module's provideDeviceSettingsPreferences. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.squareup.sdk.mobilepayments;

import com.squareup.settings.DeviceSettingsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobilePaymentsSdkAndroidModule_ProvideDeviceSettingsPreferencesFactory implements Factory<DeviceSettingsPreferences> {
  // Both providers have the same type, so the compiler cannot catch them being swapped. The
  // constructor, create() and the static method all take the global one first.
  private final Provider<RxSharedPreferences> globalDeviceSettingsPreferencesProvider;

  private final Provider<RxSharedPreferences> nameSpacedDeviceSettingsPreferencesProvider;

  public MobilePaymentsSdkAndroidModule_ProvideDeviceSettingsPreferencesFactory(
      Provider<RxSharedPreferences> globalDeviceSettingsPreferencesProvider,
      Provider<RxSharedPreferences> nameSpacedDeviceSettingsPreferencesProvider) {
    this.globalDeviceSettingsPreferencesProvider = globalDeviceSettingsPreferencesProvider;
    this.nameSpacedDeviceSettingsPreferencesProvider = nameSpacedDeviceSettingsPreferencesProvider;
  }

  @Override
  public DeviceSettingsPreferences get() {
    // Both get() calls happen before the module runs, so a failure in either provider stops
    // construction before the module is reached.
    return provideDeviceSettingsPreferences(globalDeviceSettingsPreferencesProvider.get(), nameSpacedDeviceSettingsPreferencesProvider.get());
  }

  public static MobilePaymentsSdkAndroidModule_ProvideDeviceSettingsPreferencesFactory create(
      Provider<RxSharedPreferences> globalDeviceSettingsPreferencesProvider,
      Provider<RxSharedPreferences> nameSpacedDeviceSettingsPreferencesProvider) {
    return new MobilePaymentsSdkAndroidModule_ProvideDeviceSettingsPreferencesFactory(globalDeviceSettingsPreferencesProvider, nameSpacedDeviceSettingsPreferencesProvider);
  }

  // Static form for callers that already hold both stores. The two arguments are matched by
  // position only.
  public static DeviceSettingsPreferences provideDeviceSettingsPreferences(
      RxSharedPreferences globalDeviceSettingsPreferences,
      RxSharedPreferences nameSpacedDeviceSettingsPreferences) {
    return Preconditions.checkNotNullFromProvides(MobilePaymentsSdkAndroidModule.INSTANCE.provideDeviceSettingsPreferences(globalDeviceSettingsPreferences, nameSpacedDeviceSettingsPreferences));
  }
}
