/*
 * Builds PostReceiptOperations for dependency injection from seven providers, one for each
 * constructor argument. The constructor or create() stores the providers. Each get() resolves
 * every provider afresh and passes the results to newInstance in constructor order, so every call
 * yields a new PostReceiptOperations.
 */
package com.squareup.payment;

import com.squareup.adanalytics.AdAnalytics;
import com.squareup.analytics.Analytics;
import com.squareup.experiments.ExperimentsClient;
import com.squareup.register.tutorial.TutorialApi;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.tutorialv2.TutorialCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostReceiptOperations_Factory implements Factory<PostReceiptOperations> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get()
   * runs, never when the factory is built.
   */
  private final Provider<Transaction> transactionProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<TutorialApi> tutorialApiProvider;
  private final Provider<TutorialCore> tutorialCoreProvider;
  private final Provider<AdAnalytics> adAnalyticsProvider;
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private final Provider<ExperimentsClient> experimentsClientProvider;

  public PostReceiptOperations_Factory(Provider<Transaction> transactionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TutorialApi> tutorialApiProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<AdAnalytics> adAnalyticsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    this.transactionProvider = transactionProvider;
    this.analyticsProvider = analyticsProvider;
    this.tutorialApiProvider = tutorialApiProvider;
    this.tutorialCoreProvider = tutorialCoreProvider;
    this.adAnalyticsProvider = adAnalyticsProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.experimentsClientProvider = experimentsClientProvider;
  }

  /**
   * Resolves all seven providers on every call. No instance is cached here, so any sharing of
   * objects depends on what the providers themselves return.
   */
  @Override public PostReceiptOperations get() {
    return newInstance(transactionProvider.get(), analyticsProvider.get(),
        tutorialApiProvider.get(), tutorialCoreProvider.get(), adAnalyticsProvider.get(),
        accountStatusSettingsProvider.get(), experimentsClientProvider.get());
  }

  /**
   * Static equivalent of the constructor, letting callers wire the factory without using new.
   */
  public static PostReceiptOperations_Factory create(Provider<Transaction> transactionProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TutorialApi> tutorialApiProvider,
      Provider<TutorialCore> tutorialCoreProvider,
      Provider<AdAnalytics> adAnalyticsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<ExperimentsClient> experimentsClientProvider) {
    return new PostReceiptOperations_Factory(transactionProvider, analyticsProvider,
        tutorialApiProvider, tutorialCoreProvider, adAnalyticsProvider,
        accountStatusSettingsProvider, experimentsClientProvider);
  }

  /**
   * Builds the object straight from dependencies that are already resolved, bypassing the
   * providers. get() routes through this method, so both paths construct the object the same way.
   */
  public static PostReceiptOperations newInstance(Transaction transaction, Analytics analytics,
      TutorialApi tutorialApi, TutorialCore tutorialCore, AdAnalytics adAnalytics,
      AccountStatusSettings accountStatusSettings, ExperimentsClient experimentsClient) {
    return new PostReceiptOperations(transaction, analytics, tutorialApi, tutorialCore,
        adAnalytics, accountStatusSettings, experimentsClient);
  }
}
