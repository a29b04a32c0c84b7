/*
 * Supplies the Boolean last-task-requires-retry preference to Dagger: get() takes an
 * RxSharedPreferences from the injected provider and passes it to
 * LoggedInSettingsModule.provideLastTaskRequiresRetry, which builds the Preference.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // This class caches nothing, so every call asks the provider again and runs the module method
    // again.
    return provideLastTaskRequiresRetry(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideLastTaskRequiresRetryFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideLastTaskRequiresRetry(
      RxSharedPreferences preferences) {
    // If the module method returns null, Dagger's Preconditions throws a NullPointerException with
    // the message below, so callers never get null back.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideLastTaskRequiresRetry(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
