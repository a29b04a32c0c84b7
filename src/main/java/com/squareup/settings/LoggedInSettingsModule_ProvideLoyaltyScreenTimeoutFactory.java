/*
 * Exposes the Long loyalty-screen-timeout preference as a Dagger Factory by sending the provider's
 * RxSharedPreferences through LoggedInSettingsModule.provideLoyaltyScreenTimeout.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideLoyaltyScreenTimeoutFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideLoyaltyScreenTimeoutFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // Each call resolves the provider and calls the module method again; this class does not cache
    // the result.
    return provideLoyaltyScreenTimeout(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLoyaltyScreenTimeoutFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    // The factory only stores the provider here, so no preference is touched until get() runs.
    return new LoggedInSettingsModule_ProvideLoyaltyScreenTimeoutFactory(preferencesProvider);
  }

  public static Preference<Long> provideLoyaltyScreenTimeout(
      RxSharedPreferences preferences) {
    // A null result is turned into a NullPointerException that carries the message shown.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideLoyaltyScreenTimeout(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
