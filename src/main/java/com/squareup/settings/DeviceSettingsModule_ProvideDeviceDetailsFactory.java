/*
 * Supplies the preference holding the saved map of TrustedDeviceDetails. Unlike the other settings
 * factories it holds the DeviceSettingsModule instance, because provideDeviceDetails is an
 * instance method; get() resolves the shadow-package RxSharedPreferences and a Gson, then calls
 * that method on the held module and rejects a null result.
 */
package com.squareup.settings;

import com.squareup.protos.multipass.common.TrustedDeviceDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import com.google.gson.Gson;
import shadow.com.f2prateek.rx.preferences2.Preference;
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class DeviceSettingsModule_ProvideDeviceDetailsFactory implements Factory<Preference<Map<String, TrustedDeviceDetails>>> {
  /**
   * Needed to invoke the non-static provideDeviceDetails; if it is null, get() fails when it calls
   * the method.
   */
  private final DeviceSettingsModule module;

  /**
   * These are the shadow-package preference types imported above, not the plain
   * RxSharedPreferences used by the other factories.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public DeviceSettingsModule_ProvideDeviceDetailsFactory(DeviceSettingsModule module,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Preference<Map<String, TrustedDeviceDetails>> get() {
    // Both providers are resolved on every call and used with the same held module.
    return provideDeviceDetails(module, preferencesProvider.get(), gsonProvider.get());
  }

  public static DeviceSettingsModule_ProvideDeviceDetailsFactory create(DeviceSettingsModule module,
      Provider<RxSharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    return new DeviceSettingsModule_ProvideDeviceDetailsFactory(module, preferencesProvider, gsonProvider);
  }

  public static Preference<Map<String, TrustedDeviceDetails>> provideDeviceDetails(DeviceSettingsModule instance, RxSharedPreferences rxSharedPreferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideDeviceDetails(rxSharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
