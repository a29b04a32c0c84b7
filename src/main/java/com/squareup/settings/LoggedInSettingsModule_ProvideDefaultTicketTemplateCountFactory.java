/*
 * Supplies a Preference<Integer> by taking RxSharedPreferences from the injected provider and
 * passing it to LoggedInSettingsModule.provideDefaultTicketTemplateCount. The constructor and
 * create() only store the provider, so the preferences object is fetched only when get() runs.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideDefaultTicketTemplateCountFactory implements Factory<Preference<Integer>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideDefaultTicketTemplateCountFactory(Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Integer> get() {
    // Resolves the provider on every call, and nothing is memoized between calls.
    return provideDefaultTicketTemplateCount(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideDefaultTicketTemplateCountFactory create(Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideDefaultTicketTemplateCountFactory(preferencesProvider);
  }

  public static Preference<Integer> provideDefaultTicketTemplateCount(
      RxSharedPreferences preferences) {
    // If the module method returns null, a NullPointerException with this message is thrown here,
    // instead of null reaching the code that injected this preference.
    return Preconditions.checkNotNull(LoggedInSettingsModule.provideDefaultTicketTemplateCount(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
