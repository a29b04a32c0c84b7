/*
 * Supplies the device-name Preference<String> by passing RxSharedPreferences, resolved at each
 * get(), to DeviceSettingsModule.provideDeviceNameSetting, which reads the "device-name" key; a
 * null result throws.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDeviceNameSettingFactory implements Factory<Preference<String>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DeviceSettingsModule_ProvideDeviceNameSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideDeviceNameSetting(preferencesProvider.get());
  }

  /**
   * Wraps the provider only; resolution waits for get().
   */
  public static DeviceSettingsModule_ProvideDeviceNameSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DeviceSettingsModule_ProvideDeviceNameSettingFactory(preferencesProvider);
  }

  public static Preference<String> provideDeviceNameSetting(RxSharedPreferences rxSharedPreferences) {
    // Throws with this message if the module returns null.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDeviceNameSetting(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
