/*
 * Supplies the Boolean preference for "dev-hardware-printers-state", default false, by passing the
 * RxSharedPreferences fetched at get() to DeviceSettingsModule.provideDevPrinterState and
 * rejecting a null result.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDevPrinterStateFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DeviceSettingsModule_ProvideDevPrinterStateFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideDevPrinterState(preferencesProvider.get());
  }

  /**
   * Wraps the provider without resolving it; nothing is read until get().
   */
  public static DeviceSettingsModule_ProvideDevPrinterStateFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DeviceSettingsModule_ProvideDevPrinterStateFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideDevPrinterState(RxSharedPreferences rxSharedPreferences) {
    // A null module result throws here with this message.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDevPrinterState(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
