/*
 * Dagger Factory that builds a PosIntentParser from seven providers, one per constructor
 * parameter. Each get() call asks every provider for a value and passes them, in constructor
 * order, through newInstance. This class keeps no instance of its own, so any reuse is up to
 * whatever holds the factory.
 */
package com.squareup.ui.main;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.adanalytics.AdAnalytics;
import com.squareup.analytics.Analytics;
import com.squareup.applet.Applets;
import com.squareup.settings.server.AccountStatusSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosIntentParser_Factory implements Factory<PosIntentParser> {
  private final Provider<AccountStatusSettings> settingsProvider;
  private final Provider<AdAnalytics> adAnalyticsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider;
  private final Provider<DeepLinks> deepLinksProvider;
  private final Provider<Applets> appletsProvider;
  private final Provider<Preference<String>> deferredDeepLinkPreferenceProvider;

  public PosIntentParser_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<AdAnalytics> adAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider,
      Provider<DeepLinks> deepLinksProvider,
      Provider<Applets> appletsProvider,
      Provider<Preference<String>> deferredDeepLinkPreferenceProvider) {
    this.settingsProvider = settingsProvider;
    this.adAnalyticsProvider = adAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiTransactionFactoryParserProvider = apiTransactionFactoryParserProvider;
    this.deepLinksProvider = deepLinksProvider;
    this.appletsProvider = appletsProvider;
    this.deferredDeepLinkPreferenceProvider = deferredDeepLinkPreferenceProvider;
  }

  @Override
  public PosIntentParser get() {
    // Every call builds a new PosIntentParser, which rebuilds its applet map from whatever Applets
    // the provider returns at that moment.
    return newInstance(settingsProvider.get(), adAnalyticsProvider.get(), analyticsProvider.get(),
        apiTransactionFactoryParserProvider.get(), deepLinksProvider.get(), appletsProvider.get(),
        deferredDeepLinkPreferenceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static PosIntentParser_Factory create(Provider<AccountStatusSettings> settingsProvider,
      Provider<AdAnalytics> adAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ApiTransactionFactory.Parser> apiTransactionFactoryParserProvider,
      Provider<DeepLinks> deepLinksProvider,
      Provider<Applets> appletsProvider,
      Provider<Preference<String>> deferredDeepLinkPreferenceProvider) {
    return new PosIntentParser_Factory(settingsProvider, adAnalyticsProvider, analyticsProvider,
        apiTransactionFactoryParserProvider, deepLinksProvider,
        appletsProvider, deferredDeepLinkPreferenceProvider);
  }

  /**
   * The parser argument is typed Object and cast to ApiTransactionFactory.Parser, so passing any
   * other type fails with ClassCastException when called rather than at compile time.
   */
  public static PosIntentParser newInstance(AccountStatusSettings settings, AdAnalytics adAnalytics,
      Analytics analytics, Object apiTransactionFactoryParser,
      DeepLinks deepLinks, Applets applets, Preference<String> deferredDeepLinkPreference) {
    return new PosIntentParser(settings, adAnalytics, analytics,
        (ApiTransactionFactory.Parser) apiTransactionFactoryParser,
        deepLinks, applets, deferredDeepLinkPreference);
  }
}
