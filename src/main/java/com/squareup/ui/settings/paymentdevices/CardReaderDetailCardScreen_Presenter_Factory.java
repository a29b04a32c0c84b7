/*
 * Dagger factory for the detail-card Presenter. It holds one provider per constructor dependency.
 * Each get() pulls a value from every provider and builds a new Presenter through newInstance,
 * passing the arguments in the constructor's order.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreaders.Cardreaders;
import com.squareup.log.ReaderEventLogger;
import com.squareup.util.Res;
import com.squareup.util.RxWatchdog;

import dagger.internal.Factory;

import javax.inject.Provider;

import shadow.flow.Flow;

/**
 * The static create and the constructor are interchangeable ways to build this factory;
 * newInstance can also be called on its own with ready values.
 */
public final class CardReaderDetailCardScreen_Presenter_Factory
    implements Factory<CardReaderDetailCardScreen.Presenter> {
  /**
   * Each field wraps one Presenter dependency; none is resolved until get() is called.
   */
  private final Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider;

  private final Provider<Cardreaders> cardreadersProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<Res> resProvider;

  private final Provider<ReaderEventLogger> readerEventLoggerProvider;

  private final Provider<DetailDelegate> detailDelegateProvider;

  private final Provider<StoredCardReaders> storedCardReadersProvider;

  private final Provider<Flow> flowProvider;

  private final Provider<RxWatchdog<ReaderState>> watchdogProvider;

  public CardReaderDetailCardScreen_Presenter_Factory(
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Res> resProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<DetailDelegate> detailDelegateProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<Flow> flowProvider,
      Provider<RxWatchdog<ReaderState>> watchdogProvider) {
    this.apiReaderSettingsControllerProvider = apiReaderSettingsControllerProvider;
    this.cardreadersProvider = cardreadersProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.resProvider = resProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.detailDelegateProvider = detailDelegateProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
    this.flowProvider = flowProvider;
    this.watchdogProvider = watchdogProvider;
  }

  /**
   * No Presenter is cached here; every call builds a new one and asks each provider again, so any
   * sharing of dependencies is up to the providers themselves.
   */
  @Override
  public CardReaderDetailCardScreen.Presenter get() {
    // The argument order must match newInstance's parameters, which follow the Presenter
    // constructor; for example, res comes fifth, after cardReaderOracle.
    return newInstance(
        apiReaderSettingsControllerProvider.get(),
        cardreadersProvider.get(),
        cardReaderHubProvider.get(),
        cardReaderOracleProvider.get(),
        resProvider.get(),
        readerEventLoggerProvider.get(),
        detailDelegateProvider.get(),
        storedCardReadersProvider.get(),
        flowProvider.get(),
        watchdogProvider.get());
  }

  /**
   * Does the same as the constructor and exists so callers can build the factory without calling
   * new.
   */
  public static CardReaderDetailCardScreen_Presenter_Factory create(
      Provider<ApiReaderSettingsController> apiReaderSettingsControllerProvider,
      Provider<Cardreaders> cardreadersProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Res> resProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<DetailDelegate> detailDelegateProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<Flow> flowProvider,
      Provider<RxWatchdog<ReaderState>> watchdogProvider) {
    return new CardReaderDetailCardScreen_Presenter_Factory(
        apiReaderSettingsControllerProvider,
        cardreadersProvider,
        cardReaderHubProvider,
        cardReaderOracleProvider,
        resProvider,
        readerEventLoggerProvider,
        detailDelegateProvider,
        storedCardReadersProvider,
        flowProvider,
        watchdogProvider);
  }

  /**
   * detailDelegate is typed as Object and cast to DetailDelegate when the Presenter is built, so a
   * value of any other type fails with ClassCastException at this call.
   */
  public static CardReaderDetailCardScreen.Presenter newInstance(
      ApiReaderSettingsController apiReaderSettingsController,
      Cardreaders cardreaders,
      CardReaderHub cardReaderHub,
      CardReaderOracle cardReaderOracle,
      Res res,
      ReaderEventLogger readerEventLogger,
      Object detailDelegate,
      StoredCardReaders storedCardReaders,
      Flow flow,
      RxWatchdog<ReaderState> watchdog) {
    return new CardReaderDetailCardScreen.Presenter(
        apiReaderSettingsController,
        cardreaders,
        cardReaderHub,
        cardReaderOracle,
        res,
        readerEventLogger,
        (DetailDelegate) detailDelegate,
        storedCardReaders,
        flow,
        watchdog);
  }
}
