/*
 * Supplies a Preference<Long> by passing RxSharedPreferences from the injected provider to
 * LoggedInSettingsModule.provideDefaultStartingCash. Construction keeps only the provider, so
 * nothing is read until get() is called.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideDefaultStartingCashFactory implements Factory<Preference<Long>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideDefaultStartingCashFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Long> get() {
    // Each call resolves the provider again and delegates, because no result is cached in this
    // class.
    return provideDefaultStartingCash(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideDefaultStartingCashFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideDefaultStartingCashFactory(preferencesProvider);
  }

  public static Preference<Long> provideDefaultStartingCash(RxSharedPreferences preferences) {
    // Rejects a null from the module method by throwing a NullPointerException with this message,
    // so consumers get a non-null preference or an immediate failure.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideDefaultStartingCash(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
