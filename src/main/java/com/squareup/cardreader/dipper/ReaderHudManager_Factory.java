/*
 * Dagger factory for ReaderHudManager, holding one provider for each of its nine constructor
 * dependencies. create wraps the providers without resolving them. get resolves all nine and
 * passes them to newInstance, which calls the injectable constructor. No instance is cached, so
 * every get builds a fresh manager whose collaborators are whatever the providers return at that
 * moment.
 */
package com.squareup.cardreader.dipper;

import android.app.Application;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.hudtoaster.HudToaster;
import com.squareup.log.ReaderEventLogger;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;
import com.squareup.util.Res;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderHudManager_Factory implements Factory<ReaderHudManager> {
  /**
   * Provider fields are final and set once in the constructor; their order mirrors the
   * ReaderHudManager constructor parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<HudToaster> hudToasterProvider;

  private final Provider<PaymentCounter> paymentCounterProvider;

  private final Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Res> resProvider;

  private final Provider<StoredCardReaders> storedCardReadersProvider;

  public ReaderHudManager_Factory(Provider<Application> applicationProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<Res> resProvider,
      Provider<StoredCardReaders> storedCardReadersProvider) {
    // No null checks are done here; a null provider only surfaces as a NullPointerException when
    // get later calls it.
    this.applicationProvider = applicationProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.hudToasterProvider = hudToasterProvider;
    this.paymentCounterProvider = paymentCounterProvider;
    this.readerBatteryStatusHandlerProvider = readerBatteryStatusHandlerProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.featuresProvider = featuresProvider;
    this.resProvider = resProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
  }

  @Override
  public ReaderHudManager get() {
    // Arguments are evaluated left to right, so the Application provider is asked first, and each
    // provider is called exactly once per get.
    return newInstance(applicationProvider.get(),
        cardReaderHubProvider.get(),
        hudToasterProvider.get(),
        paymentCounterProvider.get(),
        readerBatteryStatusHandlerProvider.get(),
        readerEventLoggerProvider.get(),
        featuresProvider.get(),
        resProvider.get(),
        storedCardReadersProvider.get());
  }

  /**
   * Equivalent to the constructor; it is a static entry point and resolves nothing.
   */
  public static ReaderHudManager_Factory create(Provider<Application> applicationProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<HudToaster> hudToasterProvider,
      Provider<PaymentCounter> paymentCounterProvider,
      Provider<ReaderBatteryStatusHandler> readerBatteryStatusHandlerProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<Features> featuresProvider,
      Provider<Res> resProvider,
      Provider<StoredCardReaders> storedCardReadersProvider) {
    return new ReaderHudManager_Factory(applicationProvider, cardReaderHubProvider, hudToasterProvider, paymentCounterProvider, readerBatteryStatusHandlerProvider, readerEventLoggerProvider, featuresProvider, resProvider, storedCardReadersProvider);
  }

  /**
   * Parameters must keep the exact order of the ReaderHudManager constructor. All nine types
   * differ, so a reordering fails to compile rather than silently swapping dependencies.
   */
  public static ReaderHudManager newInstance(Application application,
      CardReaderHub cardReaderHub,
      HudToaster hudToaster,
      PaymentCounter paymentCounter,
      ReaderBatteryStatusHandler readerBatteryStatusHandler,
      ReaderEventLogger readerEventLogger,
      Features features,
      Res res,
      StoredCardReaders storedCardReaders) {
    return new ReaderHudManager(application,
        cardReaderHub,
        hudToaster,
        paymentCounter,
        readerBatteryStatusHandler,
        readerEventLogger,
        features,
        res,
        storedCardReaders);
  }
}
