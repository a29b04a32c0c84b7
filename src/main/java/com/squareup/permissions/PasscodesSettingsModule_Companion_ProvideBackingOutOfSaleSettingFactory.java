/*
 * Dagger factory for the Boolean preference behind the require-passcode-when-backing-out-of-a-sale
 * setting. Each get() pulls a fresh RxSharedPreferences from its provider, builds the preference
 * through the module's companion, and null-checks it. Nothing is cached here, so whether callers
 * share one preference depends on how the binding is scoped.
 */
package com.squareup.permissions;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideBackingOutOfSaleSetting(preferencesProvider.get());
  }

  public static PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new PasscodesSettingsModule_Companion_ProvideBackingOutOfSaleSettingFactory(preferencesProvider);
  }

  /**
   * Static, so it can run without a factory instance; a null result fails with
   * NullPointerException carrying the message below.
   */
  public static Preference<Boolean> provideBackingOutOfSaleSetting(
      RxSharedPreferences preferences) {
    return Preconditions.checkNotNull(PasscodesSettingsModule.Companion.provideBackingOutOfSaleSetting(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
