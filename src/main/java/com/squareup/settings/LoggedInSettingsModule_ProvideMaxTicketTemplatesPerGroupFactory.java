/*
 * Gives Dagger an Integer preference for the maximum ticket templates per group. get() passes the
 * provider's RxSharedPreferences to LoggedInSettingsModule.provideMaxTicketTemplatesPerGroup and
 * checks the result for null.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideMaxTicketTemplatesPerGroupFactory implements Factory<Preference<Integer>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideMaxTicketTemplatesPerGroupFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Nothing is memoised here: each call resolves the provider and calls the module method anew.
    return provideMaxTicketTemplatesPerGroup(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideMaxTicketTemplatesPerGroupFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    // create only wraps the provider, so it has no side effects on stored preferences.
    return new LoggedInSettingsModule_ProvideMaxTicketTemplatesPerGroupFactory(preferencesProvider);
  }

  public static Preference<Integer> provideMaxTicketTemplatesPerGroup(
      RxSharedPreferences preferences) {
    // This entry point takes an RxSharedPreferences that is already built, and a null Preference
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideMaxTicketTemplatesPerGroup(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
