/*
 * Supplies the device name String by reading the Preference obtained from its provider at get()
 * time, via DeviceSettingsModule.provideDeviceName.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDeviceNameFactory implements Factory<String> {
  /**
   * Takes a Preference binding rather than preferences storage; the string is read from it at each
   * get().
   */
  private final Provider<Preference<String>> deviceNameProvider;

  public DeviceSettingsModule_ProvideDeviceNameFactory(
      Provider<Preference<String>> deviceNameProvider) {
    this.deviceNameProvider = deviceNameProvider;
  }

  @Override
  public String get() {
    return provideDeviceName(deviceNameProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceNameFactory create(
      Provider<Preference<String>> deviceNameProvider) {
    return new DeviceSettingsModule_ProvideDeviceNameFactory(deviceNameProvider);
  }

  public static String provideDeviceName(Preference<String> deviceNamePreference) {
    // A null read from the preference throws here instead of being injected.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDeviceName(deviceNamePreference), "Cannot return null from a non-@Nullable @Provides method");
  }
}
