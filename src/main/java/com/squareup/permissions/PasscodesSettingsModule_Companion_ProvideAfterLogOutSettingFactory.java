/*
 * Dagger factory that yields the stored Boolean preference for requiring a passcode after log-out,
 * built from RxSharedPreferences by the module's companion. get() asks the provider for
 * preferences on each call and passes them to the static provide method, which rejects a null
 * preference.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideAfterLogOutSetting(preferencesProvider.get());
  }

  public static PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new PasscodesSettingsModule_Companion_ProvideAfterLogOutSettingFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideAfterLogOutSetting(RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(PasscodesSettingsModule.Companion.provideAfterLogOutSetting(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
