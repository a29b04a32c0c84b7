/*
 * Supplies the Boolean preference for "device-settings-initialized", default false: get() fetches
 * RxSharedPreferences and hands it to the static provideDeviceInitialized, which calls
 * DeviceSettingsModule and throws on null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDeviceInitializedFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DeviceSettingsModule_ProvideDeviceInitializedFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Fetched per call, so this factory caches no preference object.
    return provideDeviceInitialized(preferencesProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceInitializedFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DeviceSettingsModule_ProvideDeviceInitializedFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideDeviceInitialized(RxSharedPreferences rxSharedPreferences) {
    // Fails with this message rather than return null.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDeviceInitialized(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
