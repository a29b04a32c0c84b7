/*
 * Supplies the ad-id cache string Preference for injection: get() fetches RxSharedPreferences from
 * its provider and passes it to the static provideAdIdCache, which calls
 * DeviceSettingsModule.provideAdIdCache and throws on a null result.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsModule_ProvideAdIdCacheFactory implements Factory<Preference<String>> {
  /**
   * Resolved on each get(), so every call asks the module again for the preference over the same
   * "adIdCache" key.
   */
  private final Provider<RxSharedPreferences> preferencesProvider;

  public DeviceSettingsModule_ProvideAdIdCacheFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<String> get() {
    return provideAdIdCache(preferencesProvider.get());
  }

  public static DeviceSettingsModule_ProvideAdIdCacheFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new DeviceSettingsModule_ProvideAdIdCacheFactory(preferencesProvider);
  }

  public static Preference<String> provideAdIdCache(RxSharedPreferences rxSharedPreferences) {
    // Null from the module fails here with this message.
    return Preconditions.checkNotNull(DeviceSettingsModule.provideAdIdCache(rxSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
