/*
 * Creates ReaderSdkAuthenticator instances for Dagger's dependency graph from nine injected
 * providers. The constructor and the static create method only store the providers, and nothing is
 * fetched until get(). get() calls each provider's get() and hands the results to newInstance,
 * which calls the ReaderSdkAuthenticator constructor. Each get() call builds a new authenticator;
 * whether the dependencies inside it are shared depends on what the providers return.
 */
package com.squareup.sdk.reader.authorization;

import com.squareup.account.LegacyAuthenticator;
import com.squareup.analytics.Analytics;
import com.squareup.sdk.reader.ClientIdProvider;
import com.squareup.server.accountstatus.AccountStatusService;
import com.squareup.server.sdk.ReaderSdkAuthorizationService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.util.Clock;
import com.squareup.util.Res;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderSdkAuthenticator_Factory implements Factory<ReaderSdkAuthenticator> {
  /**
   * Providers are kept unresolved, so each dependency is looked up at get() time rather than when
   * the factory is created.
   */
  private final Provider<LegacyAuthenticator> authenticatorProvider;

  private final Provider<Res> resProvider;

  private final Provider<AccountStatusService> accountStatusServiceProvider;

  private final Provider<Unique> uniqueProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ClientIdProvider> clientIdProvider;

  private final Provider<ReaderSdkAuthorizationService> readerSdkAuthorizationServiceProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  /**
   * Parameter order matches the ReaderSdkAuthenticator constructor and must stay in step with
   * create and newInstance, since all three pass the same nine values by position.
   */
  public ReaderSdkAuthenticator_Factory(
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusService> accountStatusServiceProvider,
      Provider<Unique> uniqueProvider,
      Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<ReaderSdkAuthorizationService> readerSdkAuthorizationServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.resProvider = resProvider;
    this.accountStatusServiceProvider = accountStatusServiceProvider;
    this.uniqueProvider = uniqueProvider;
    this.clockProvider = clockProvider;
    this.analyticsProvider = analyticsProvider;
    this.clientIdProvider = clientIdProvider;
    this.readerSdkAuthorizationServiceProvider = readerSdkAuthorizationServiceProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
  }

  @Override
  public ReaderSdkAuthenticator get() {
    // Fetches the dependencies in constructor order on every call; a provider that throws stops
    // construction before the authenticator is made.
    return newInstance(
        authenticatorProvider.get(),
        resProvider.get(),
        accountStatusServiceProvider.get(),
        uniqueProvider.get(),
        clockProvider.get(),
        analyticsProvider.get(),
        clientIdProvider.get(),
        readerSdkAuthorizationServiceProvider.get(),
        accountStatusSettingsProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; it does not call them.
   */
  public static ReaderSdkAuthenticator_Factory create(
      Provider<LegacyAuthenticator> authenticatorProvider,
      Provider<Res> resProvider,
      Provider<AccountStatusService> accountStatusServiceProvider,
      Provider<Unique> uniqueProvider,
      Provider<Clock> clockProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ClientIdProvider> clientIdProvider,
      Provider<ReaderSdkAuthorizationService> readerSdkAuthorizationServiceProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider) {
    return new ReaderSdkAuthenticator_Factory(
        authenticatorProvider,
        resProvider,
        accountStatusServiceProvider,
        uniqueProvider,
        clockProvider,
        analyticsProvider,
        clientIdProvider,
        readerSdkAuthorizationServiceProvider,
        accountStatusSettingsProvider);
  }

  /** Proxies {@link ReaderSdkAuthenticator#ReaderSdkAuthenticator}. */
  public static ReaderSdkAuthenticator newInstance(
      LegacyAuthenticator authenticator,
      Res res,
      AccountStatusService accountStatusService,
      Unique unique,
      Clock clock,
      Analytics analytics,
      ClientIdProvider clientIdProvider,
      ReaderSdkAuthorizationService readerSdkAuthorizationService,
      AccountStatusSettings accountStatusSettings) {
    // Lets code that already holds resolved dependencies build an authenticator without going
    // through providers.
    return new ReaderSdkAuthenticator(
        authenticator,
        res,
        accountStatusService,
        unique,
        clock,
        analytics,
        clientIdProvider,
        readerSdkAuthorizationService,
        accountStatusSettings);
  }
}
