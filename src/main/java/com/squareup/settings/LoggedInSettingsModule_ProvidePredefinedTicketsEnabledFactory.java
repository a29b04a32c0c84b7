/*
 * Builds the Boolean predefined-tickets-enabled preference for Dagger. Four providers are held:
 * RxSharedPreferences, Features, AccountStatusSettings and Analytics. get() resolves each one and
 * passes them to LoggedInSettingsModule.providePredefinedTicketsEnabled. Any use of the last three
 * happens inside the module method; this class only forwards them and checks the result for null.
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

public final class LoggedInSettingsModule_ProvidePredefinedTicketsEnabledFactory implements Factory<Preference<Boolean>> {
  private final Provider<RxSharedPreferences> preferencesProvider;

  /**
   * The extra providers are kept only so get() can resolve them and forward them to the module
   * method.
   */
  private final Provider<Features> featuresProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoggedInSettingsModule_ProvidePredefinedTicketsEnabledFactory(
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
    // Arguments resolve left to right: preferences, features, account status settings, then
    // analytics. They are resolved anew on every call, because nothing is cached.
    return providePredefinedTicketsEnabled(preferencesProvider.get(), featuresProvider.get(), accountStatusSettingsProvider.get(), analyticsProvider.get());
  }

  public static LoggedInSettingsModule_ProvidePredefinedTicketsEnabledFactory create(
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<Features> featuresProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    // This matches the constructor and stores the providers without calling them.
    return new LoggedInSettingsModule_ProvidePredefinedTicketsEnabledFactory(preferencesProvider, featuresProvider, accountStatusSettingsProvider, analyticsProvider);
  }

  public static Preference<Boolean> providePredefinedTicketsEnabled(
      RxSharedPreferences preferences, Features features,
      AccountStatusSettings accountStatusSettings, Analytics analytics) {
    // Code that already holds all four dependencies can call this directly. A null module result
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        LoggedInSettingsModule.providePredefinedTicketsEnabled(preferences, features, accountStatusSettings, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
