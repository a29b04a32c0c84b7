/*
 * Supplies a Preference<Boolean> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideHasCashDrawerData. create() and the constructor only keep the
 * provider, and get() resolves it when asked.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideHasCashDrawerDataFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideHasCashDrawerDataFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Resolves the provider on every call, and this factory holds no built preference between
    // calls.
    return provideHasCashDrawerData(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideHasCashDrawerDataFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideHasCashDrawerDataFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideHasCashDrawerData(RxSharedPreferences preferences) {
    // Throws a NullPointerException with this message if the module method returns null, so the
    // failure shows up here.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideHasCashDrawerData(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
