/*
 * Supplies BillPaymentOfflineStrategy.Factory to Dagger from nine providers. get() reads each
 * provider once per call, except the Transaction provider, which is wrapped with DoubleCheck.lazy
 * so the Transaction is fetched only when that Lazy is first read and then reused by it. create
 * only stores the providers, and newInstance builds a Factory directly from ready values.
 */
package com.squareup.payment;

import com.squareup.analytics.StoreAndForwardAnalytics;
import com.squareup.location.LocationProvider;
import com.squareup.payment.offline.StoreAndForwardPaymentService;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings;
import com.squareup.util.Res;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentOfflineStrategy_Factory_Factory
    implements Factory<BillPaymentOfflineStrategy.Factory> {
  private final Provider<AccountStatusSettings> settingsProvider;

  private final Provider<Res> resProvider;

  /**
   * Named for the Lazy it feeds: the constructor takes a plain Provider, which get() turns into a
   * Lazy.
   */
  private final Provider<Transaction> transactionLazyProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider;

  private final Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider;

  private final Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider;

  private final Provider<BackgroundCaptor> backgroundCaptorProvider;

  private final Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public BillPaymentOfflineStrategy_Factory_Factory(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Res> resProvider,
      Provider<Transaction> transactionLazyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider) {
    this.settingsProvider = settingsProvider;
    this.resProvider = resProvider;
    this.transactionLazyProvider = transactionLazyProvider;
    this.locationProvider = locationProvider;
    this.storeAndForwardAnalyticsProvider = storeAndForwardAnalyticsProvider;
    this.paymentAccuracyLoggerProvider = paymentAccuracyLoggerProvider;
    this.storeAndForwardPaymentServiceProvider = storeAndForwardPaymentServiceProvider;
    this.backgroundCaptorProvider = backgroundCaptorProvider;
    this.skipReceiptScreenSettingsProvider = skipReceiptScreenSettingsProvider;
  }

  @Override
  public BillPaymentOfflineStrategy.Factory get() {
    // Each call returns a new Factory with a new Lazy, so two factories share one Transaction only
    // if the provider itself returns the same instance.
    return newInstance(
        settingsProvider.get(),
        resProvider.get(),
        DoubleCheck.lazy(transactionLazyProvider),
        locationProvider.get(),
        storeAndForwardAnalyticsProvider.get(),
        paymentAccuracyLoggerProvider.get(),
        storeAndForwardPaymentServiceProvider.get(),
        backgroundCaptorProvider.get(),
        skipReceiptScreenSettingsProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor.
   */
  public static BillPaymentOfflineStrategy_Factory_Factory create(
      Provider<AccountStatusSettings> settingsProvider,
      Provider<Res> resProvider,
      Provider<Transaction> transactionLazyProvider,
      Provider<LocationProvider> locationProvider,
      Provider<StoreAndForwardAnalytics> storeAndForwardAnalyticsProvider,
      Provider<PaymentAccuracyLogger> paymentAccuracyLoggerProvider,
      Provider<StoreAndForwardPaymentService> storeAndForwardPaymentServiceProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider,
      Provider<SkipReceiptScreenSettings> skipReceiptScreenSettingsProvider) {
    return new BillPaymentOfflineStrategy_Factory_Factory(
        settingsProvider,
        resProvider,
        transactionLazyProvider,
        locationProvider,
        storeAndForwardAnalyticsProvider,
        paymentAccuracyLoggerProvider,
        storeAndForwardPaymentServiceProvider,
        backgroundCaptorProvider,
        skipReceiptScreenSettingsProvider);
  }

  /**
   * backgroundCaptor is typed Object here and cast to BackgroundCaptor when the Factory is built,
   * so a value of another type fails with ClassCastException at this call rather than at compile
   * time.
   */
  public static BillPaymentOfflineStrategy.Factory newInstance(
      AccountStatusSettings settings,
      Res res,
      Lazy<Transaction> transactionLazy,
      LocationProvider locationProvider,
      StoreAndForwardAnalytics storeAndForwardAnalytics,
      PaymentAccuracyLogger paymentAccuracyLogger,
      StoreAndForwardPaymentService storeAndForwardPaymentService,
      Object backgroundCaptor,
      SkipReceiptScreenSettings skipReceiptScreenSettings) {
    // The Lazy passes through unchanged, so the Transaction is still not resolved until the
    // Factory's create() builds a strategy.
    return new BillPaymentOfflineStrategy.Factory(
        settings,
        res,
        transactionLazy,
        locationProvider,
        storeAndForwardAnalytics,
        paymentAccuracyLogger,
        storeAndForwardPaymentService,
        (BackgroundCaptor) backgroundCaptor,
        skipReceiptScreenSettings);
  }
}
