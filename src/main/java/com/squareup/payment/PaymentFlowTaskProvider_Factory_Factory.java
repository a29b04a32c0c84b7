/*
 * Dagger factory for the nested PaymentFlowTaskProvider.Factory, built from account status
 * settings, the server clock, the currency code, feature flags and Analytics. Providers are stored
 * at construction and only read in get(), which resolves all five and builds a new instance on
 * each call.
 */
package com.squareup.payment;

import com.squareup.account.ServerClock;
import com.squareup.analytics.Analytics;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFlowTaskProvider_Factory_Factory
    implements Factory<PaymentFlowTaskProvider.Factory> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<ServerClock> serverClockProvider;

  private final Provider<CurrencyCode> currencyCodeProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Analytics> analyticsProvider;

  public PaymentFlowTaskProvider_Factory_Factory(Provider<AccountStatusSettings> settingsProvider,
      Provider<ServerClock> serverClockProvider, Provider<CurrencyCode> currencyCodeProvider,
      Provider<Features> featuresProvider, Provider<Analytics> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.serverClockProvider = serverClockProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.featuresProvider = featuresProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached, so two calls give two separate PaymentFlowTaskProvider.Factory objects.
   */
  @Override
  public PaymentFlowTaskProvider.Factory get() {
    return newInstance(settingsProvider.get(), serverClockProvider.get(),
        currencyCodeProvider.get(), featuresProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get().
   */
  public static PaymentFlowTaskProvider_Factory_Factory create(
      Provider<AccountStatusSettings> settingsProvider, Provider<ServerClock> serverClockProvider,
      Provider<CurrencyCode> currencyCodeProvider, Provider<Features> featuresProvider,
      Provider<Analytics> analyticsProvider) {
    return new PaymentFlowTaskProvider_Factory_Factory(settingsProvider, serverClockProvider,
        currencyCodeProvider, featuresProvider, analyticsProvider);
  }

  /**
   * Builds the nested Factory from values already at hand, skipping the providers. get() delegates
   * here, so any change to construction belongs in this one place.
   */
  public static PaymentFlowTaskProvider.Factory newInstance(AccountStatusSettings settings,
      ServerClock serverClock, CurrencyCode currencyCode, Features features,
      Analytics analytics) {
    return new PaymentFlowTaskProvider.Factory(settings, serverClock, currencyCode, features,
        analytics);
  }
}
