/*
 * Supplies the Long preference from DeviceSettingsModule.provideDailyPreference, stored under
 * "r12-recent-blocking-update", by fetching RxSharedPreferences at each get() and passing it
 * through the static provideDailyPreference.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideDailyPreferenceFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DeviceSettingsModule_ProvideDailyPreferenceFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // Resolution happens at each get(), not when the factory is created.
    return provideDailyPreference(preferencesProvider.get());
  }

  public static DeviceSettingsModule_ProvideDailyPreferenceFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DeviceSettingsModule_ProvideDailyPreferenceFactory(preferencesProvider);
  }

  public static Preference<Long> provideDailyPreference(RxSharedPreferences rxSharedPreferences) {
    // Throws with this message instead of returning a null Preference.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideDailyPreference(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
