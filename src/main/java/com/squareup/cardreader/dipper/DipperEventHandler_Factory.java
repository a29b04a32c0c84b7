/*
 * Builds DipperEventHandler objects for Dagger by holding nineteen javax.inject providers, one for
 * each constructor argument. The get method asks every provider for a value and hands the results,
 * in a fixed order, to newInstance, which calls the constructor. The create method wraps a set of
 * providers in a new factory. Callers that already hold concrete values can call newInstance
 * directly and skip the providers. The only state is the final provider fields, each set once by
 * the constructor.
 */
package com.squareup.cardreader.dipper;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.SecureSessionService;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.log.ReaderEventLogger;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.user.MerchantCountryCodeProvider;
import com.squareup.x2.BadMaybeSquareDeviceCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get call builds a fresh DipperEventHandler from whatever each
 * provider returns at that moment.
 */
public final class DipperEventHandler_Factory implements Factory<DipperEventHandler> {

  /**
   * Fields store providers rather than resolved values, so each dependency is looked up only when
   * get runs, not when the factory is built.
   */
  private final Provider<AccountStatusSettings> accountStatusSettingsProvider;
  private final Provider<CardReaderOracle> cardReaderOracleProvider;
  private final Provider<CurrencyCode> currencyCodeProvider;
  private final Provider<Features> featuresProvider;
  private final Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;
  private final Provider<TenderInEdit> tenderInEditProvider;
  private final Provider<ActiveCardReader> activeCardReaderProvider;
  private final Provider<DippedCardTracker> dippedCardTrackerProvider;
  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;
  private final Provider<CardReaderListeners> localCardReaderListenersProvider;
  /**
   * This field and the two below have the same type, Preference<Boolean>, so only their position
   * tells them apart. The constructor, create, get and newInstance must keep nfc, r6, r12 in the
   * same order. Swapping two of them still compiles but connects the wrong preference.
   */
  private final Provider<Preference<Boolean>> nfcReaderHasConnectedProvider;
  private final Provider<Preference<Boolean>> r6HasConnectedProvider;
  private final Provider<Preference<Boolean>> r12HasConnectedProvider;
  private final Provider<ReaderEventLogger> readerEventLoggerProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider;
  private final Provider<SecureSessionService> secureSessionServiceProvider;
  private final Provider<Transaction> transactionProvider;
  /**
   * Two layers are involved here: a javax.inject Provider that yields a
   * MerchantCountryCodeProvider object. The get method unwraps only the outer layer.
   */
  private final Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider;

  /**
   * Each argument is stored without a null check. A null provider is only noticed later, when get
   * dereferences it and throws a NullPointerException.
   */
  public DipperEventHandler_Factory(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Features> featuresProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderListeners> localCardReaderListenersProvider,
      Provider<Preference<Boolean>> nfcReaderHasConnectedProvider,
      Provider<Preference<Boolean>> r6HasConnectedProvider,
      Provider<Preference<Boolean>> r12HasConnectedProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<SecureSessionService> secureSessionServiceProvider,
      Provider<Transaction> transactionProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    // Only assignments happen here. No provider's get is called, so building the factory resolves
    // no dependency.
    this.accountStatusSettingsProvider = accountStatusSettingsProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.currencyCodeProvider = currencyCodeProvider;
    this.featuresProvider = featuresProvider;
    this.firmwareUpdateDispatcherProvider = firmwareUpdateDispatcherProvider;
    this.tenderInEditProvider = tenderInEditProvider;
    this.activeCardReaderProvider = activeCardReaderProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.localCardReaderListenersProvider = localCardReaderListenersProvider;
    this.nfcReaderHasConnectedProvider = nfcReaderHasConnectedProvider;
    this.r6HasConnectedProvider = r6HasConnectedProvider;
    this.r12HasConnectedProvider = r12HasConnectedProvider;
    this.readerEventLoggerProvider = readerEventLoggerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.badMaybeSquareDeviceCheckProvider = badMaybeSquareDeviceCheckProvider;
    this.secureSessionServiceProvider = secureSessionServiceProvider;
    this.transactionProvider = transactionProvider;
    this.merchantCountryCodeProvider = merchantCountryCodeProvider;
  }

  /**
   * This satisfies the Dagger Factory contract, which takes no arguments and returns one instance.
   */
  @Override
  public DipperEventHandler get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // written. If one throws, the providers before it have already been called, and no handler is
    // built.
    return newInstance(accountStatusSettingsProvider.get(), cardReaderOracleProvider.get(), currencyCodeProvider.get(), featuresProvider.get(), firmwareUpdateDispatcherProvider.get(), tenderInEditProvider.get(), activeCardReaderProvider.get(), dippedCardTrackerProvider.get(), connectivityMonitorProvider.get(), localCardReaderListenersProvider.get(), nfcReaderHasConnectedProvider.get(), r6HasConnectedProvider.get(), r12HasConnectedProvider.get(), readerEventLoggerProvider.get(), mainThreadProvider.get(), badMaybeSquareDeviceCheckProvider.get(), secureSessionServiceProvider.get(), transactionProvider.get(), merchantCountryCodeProvider.get());
  }

  /**
   * Static entry point that takes the same nineteen providers in the same order as the constructor
   * and does nothing beyond calling it.
   */
  public static DipperEventHandler_Factory create(
      Provider<AccountStatusSettings> accountStatusSettingsProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CurrencyCode> currencyCodeProvider,
      Provider<Features> featuresProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<TenderInEdit> tenderInEditProvider,
      Provider<ActiveCardReader> activeCardReaderProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<CardReaderListeners> localCardReaderListenersProvider,
      Provider<Preference<Boolean>> nfcReaderHasConnectedProvider,
      Provider<Preference<Boolean>> r6HasConnectedProvider,
      Provider<Preference<Boolean>> r12HasConnectedProvider,
      Provider<ReaderEventLogger> readerEventLoggerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<BadMaybeSquareDeviceCheck> badMaybeSquareDeviceCheckProvider,
      Provider<SecureSessionService> secureSessionServiceProvider,
      Provider<Transaction> transactionProvider,
      Provider<MerchantCountryCodeProvider> merchantCountryCodeProvider) {
    // The providers are passed through unchanged. None is called or checked here.
    return new DipperEventHandler_Factory(accountStatusSettingsProvider, cardReaderOracleProvider, currencyCodeProvider, featuresProvider, firmwareUpdateDispatcherProvider, tenderInEditProvider, activeCardReaderProvider, dippedCardTrackerProvider, connectivityMonitorProvider, localCardReaderListenersProvider, nfcReaderHasConnectedProvider, r6HasConnectedProvider, r12HasConnectedProvider, readerEventLoggerProvider, mainThreadProvider, badMaybeSquareDeviceCheckProvider, secureSessionServiceProvider, transactionProvider, merchantCountryCodeProvider);
  }

  /**
   * Builds a handler straight from already resolved values, with no provider involved. The
   * parameter order matches get exactly, so a value fetched in get lands in the matching slot
   * here.
   */
  public static DipperEventHandler newInstance(
      AccountStatusSettings accountStatusSettings,
      CardReaderOracle cardReaderOracle,
      CurrencyCode currencyCode,
      Features features,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher,
      TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader,
      DippedCardTracker dippedCardTracker,
      ConnectivityMonitor connectivityMonitor,
      CardReaderListeners localCardReaderListeners,
      Preference<Boolean> nfcReaderHasConnected,
      Preference<Boolean> r6HasConnected,
      Preference<Boolean> r12HasConnected,
      ReaderEventLogger readerEventLogger,
      MainThread mainThread,
      BadMaybeSquareDeviceCheck badMaybeSquareDeviceCheck,
      SecureSessionService secureSessionService,
      Transaction transaction,
      MerchantCountryCodeProvider merchantCountryCodeProvider) {
    // The last argument is a MerchantCountryCodeProvider object used as a plain value, not a
    // javax.inject Provider. Only the argument order ties each value to its constructor parameter,
    // so any change to the DipperEventHandler constructor must be mirrored here, in get and in
    // create.
    return new DipperEventHandler(accountStatusSettings, cardReaderOracle, currencyCode, features, firmwareUpdateDispatcher, tenderInEdit, activeCardReader, dippedCardTracker, connectivityMonitor, localCardReaderListeners, nfcReaderHasConnected, r6HasConnected, r12HasConnected, readerEventLogger, mainThread, badMaybeSquareDeviceCheck, secureSessionService, transaction, merchantCountryCodeProvider);
  }
}
