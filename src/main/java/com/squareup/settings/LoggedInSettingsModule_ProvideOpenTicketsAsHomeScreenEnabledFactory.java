/*
 * Supplies the Boolean open-tickets-as-home-screen preference to Dagger. It stores four providers:
 * preferences, Features, AccountStatusSettings and Analytics. On get() it resolves each one and
 * passes all four to LoggedInSettingsModule.provideOpenTicketsAsHomeScreenEnabled. This class only
 * forwards them; how they shape the preference is decided in the module method.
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

public final class LoggedInSettingsModule_ProvideOpenTicketsAsHomeScreenEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoggedInSettingsModule_ProvideOpenTicketsAsHomeScreenEnabledFactory(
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
    // The four providers are resolved in argument order, left to right, on every call, and nothing
    // from an earlier call is reused.
    return provideOpenTicketsAsHomeScreenEnabled(preferencesProvider.get(), featuresProvider.get(), accountStatusSettingsProvider.get(), analyticsProvider.get());
  }

  public static LoggedInSettingsModule_ProvideOpenTicketsAsHomeScreenEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    // Only the providers are stored, so none of the four dependencies is resolved until get() is
    // called.
    return new LoggedInSettingsModule_ProvideOpenTicketsAsHomeScreenEnabledFactory(preferencesProvider, featuresProvider, accountStatusSettingsProvider, analyticsProvider);
  }

  public static Preference<Boolean> provideOpenTicketsAsHomeScreenEnabled(
      RxSharedPreferences preferences, Features features,
      AccountStatusSettings accountStatusSettings, Analytics analytics) {
    // This static method takes dependencies that are already resolved and applies the same null
    // check as get(): a null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.provideOpenTicketsAsHomeScreenEnabled(preferences, features, accountStatusSettings, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
