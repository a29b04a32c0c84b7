/*
 * Exposes the Boolean preference for ticket auto-numbering to dependency injection. Each get()
 * resolves the shared RxSharedPreferences and delegates through the static
 * provideTicketAutoNumberingEnabled to LoggedInSettingsModule, which builds the preference, and a
 * null result is rejected.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory
    implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  public LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory(
      Provider<RxSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preference<Boolean> get() {
    return provideTicketAutoNumberingEnabled(preferencesProvider.get());
  }

  public static LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider) {
    return new LoggedInSettingsModule_ProvideTicketAutoNumberingEnabledFactory(preferencesProvider);
  }

  public static Preference<Boolean> provideTicketAutoNumberingEnabled(
      RxSharedPreferences preferences) {
    // A null from the module method fails here with a NullPointerException and never reaches the
    // injected consumer.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideTicketAutoNumberingEnabled(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
