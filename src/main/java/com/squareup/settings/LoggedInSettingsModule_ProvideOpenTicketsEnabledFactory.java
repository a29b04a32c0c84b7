/*
 * Exposes the Boolean open-tickets-enabled preference as a Dagger Factory. On get() it resolves
 * RxSharedPreferences, Features, AccountStatusSettings and Analytics from their providers and
 * passes them, in that order, to LoggedInSettingsModule.provideOpenTicketsEnabled, then rejects a
 * null result. The class keeps no state beyond the four providers.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.analytics.Analytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * Like the other two extra providers, this one is only forwarded to the module method and never
   * read here.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.featuresProvider = featuresProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Preference<Boolean> get() {
    // Arguments are evaluated left to right, so the preferences provider runs first and the
    // analytics provider runs last, and all four run again on each call.
    return provideOpenTicketsEnabled(preferencesProvider.get(), featuresProvider.get(), accountStatusSettingsProvider.get(), analyticsProvider.get());
  }

  public static LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    // Construction is cheap and has no side effects, because the providers are stored but not
    // invoked.
    return new LoggedInSettingsModule_ProvideOpenTicketsEnabledFactory(preferencesProvider, featuresProvider, accountStatusSettingsProvider, analyticsProvider);
  }

  public static Preference<Boolean> provideOpenTicketsEnabled(RxSharedPreferences preferences,
      Features features, AccountStatusSettings accountStatusSettings, Analytics analytics) {
    // A null from the module becomes a NullPointerException carrying the message below, so callers
    // of get() or of this method never see null.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideOpenTicketsEnabled(preferences, features, accountStatusSettings, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
