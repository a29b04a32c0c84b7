/*
 * Dagger factory that supplies a RealCheckoutInformationEventLogger from four injected providers:
 * a clock, skip-receipt-screen settings, account status settings and analytics. The graph obtains
 * the factory through create, then calls get whenever it needs a logger. get resolves every
 * provider at that moment and passes the results to newInstance, which calls the constructor
 * directly.
 */
package com.squareup.checkoutflow.analytics;

import com.squareup.analytics.Analytics;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealCheckoutInformationEventLogger_Factory implements Factory<RealCheckoutInformationEventLogger> {
  private final Provider<Clock> clockProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  public RealCheckoutInformationEventLogger_Factory(Provider<Clock> clockProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    this.clockProvider = clockProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * No caching happens here, so each call yields a separate logger unless the caller keeps the
   * first one.
   */
  @Override public RealCheckoutInformationEventLogger get() {
    return newInstance(clockProvider.get(), skipReceiptScreenSettingsProvider.get(), accountStatusSettingsProvider.get(), analyticsProvider.get());
  }

  public static RealCheckoutInformationEventLogger_Factory create(
      Provider<Clock> clockProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider,
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<Analytics> analyticsProvider) {
    return new RealCheckoutInformationEventLogger_Factory(clockProvider, skipReceiptScreenSettingsProvider, accountStatusSettingsProvider, analyticsProvider);
  }

  /**
   * Lets code bypass the providers and build the logger from already-resolved dependencies, in the
   * constructor's argument order.
   */
  public static RealCheckoutInformationEventLogger newInstance(Clock clock, SkipReceiptScreenSettings skipReceiptScreenSettings, AccountStatusSettings accountStatusSettings, Analytics analytics) {
    return new RealCheckoutInformationEventLogger(clock, skipReceiptScreenSettings, accountStatusSettings, analytics);
  }
}
