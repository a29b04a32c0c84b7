/*
 * Supplies ReaderEventLogger instances for Dagger from ten injected dependencies. Each get() call
 * resolves nine of the providers and constructs a new logger, so no instance is cached here. The
 * CardReaderOracle is handed on as its Provider rather than a resolved value, which leaves the
 * logger to obtain the oracle at the point it asks for one. create builds the factory from
 * providers, while newInstance builds a logger from values the caller has already resolved.
 */
package com.squareup.log;

import com.squareup.analytics.Analytics;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.internet.InternetStatusMonitor;
import com.squareup.thread.executor.MainThread;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReaderEventLogger_Factory implements Factory<ReaderEventLogger> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<ReaderSessionIds> readerSessionIdsProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<InternetStatusMonitor> internetStatusMonitorProvider;

  private final Provider<AclConnectionLoggingHelper> aclConnectionLoggingHelperProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs, so building the
   * factory has no side effects on the dependency graph.
   */
  public ReaderEventLogger_Factory(Provider<Analytics> analyticsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider, Provider<Clock> clockProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<AclConnectionLoggingHelper> aclConnectionLoggingHelperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.readerSessionIdsProvider = readerSessionIdsProvider;
    this.clockProvider = clockProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.internetStatusMonitorProvider = internetStatusMonitorProvider;
    this.aclConnectionLoggingHelperProvider = aclConnectionLoggingHelperProvider;
  }

  @Override
  public ReaderEventLogger get() {
    // Providers are resolved in constructor-parameter order. cardReaderOracleProvider is passed
    // unresolved to match the Provider<CardReaderOracle> parameter of newInstance and of the
    // ReaderEventLogger constructor.
    return newInstance(analyticsProvider.get(), cardReaderHubProvider.get(),
        readerSessionIdsProvider.get(), clockProvider.get(), mainThreadProvider.get(),
        cardReaderListenersProvider.get(), cardReaderOracleProvider,
        bluetoothUtilsProvider.get(), internetStatusMonitorProvider.get(),
        aclConnectionLoggingHelperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor. It takes the same ten providers in
   * the same order.
   */
  public static ReaderEventLogger_Factory create(Provider<Analytics> analyticsProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<ReaderSessionIds> readerSessionIdsProvider, Provider<Clock> clockProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<InternetStatusMonitor> internetStatusMonitorProvider,
      Provider<AclConnectionLoggingHelper> aclConnectionLoggingHelperProvider) {
    return new ReaderEventLogger_Factory(analyticsProvider, cardReaderHubProvider,
        readerSessionIdsProvider, clockProvider, mainThreadProvider, cardReaderListenersProvider,
        cardReaderOracleProvider, bluetoothUtilsProvider, internetStatusMonitorProvider,
        aclConnectionLoggingHelperProvider);
  }

  /**
   * Parameter order mirrors the ReaderEventLogger constructor it calls, so a change to that
   * constructor needs the same change here and in get().
   */
  public static ReaderEventLogger newInstance(Analytics analytics, CardReaderHub cardReaderHub,
      ReaderSessionIds readerSessionIds, Clock clock, MainThread mainThread,
      CardReaderListeners cardReaderListeners, Provider<CardReaderOracle> cardReaderOracleProvider,
      BluetoothUtils bluetoothUtils, InternetStatusMonitor internetStatusMonitor,
      AclConnectionLoggingHelper aclConnectionLoggingHelper) {
    return new ReaderEventLogger(analytics, cardReaderHub, readerSessionIds, clock, mainThread,
        cardReaderListeners, cardReaderOracleProvider, bluetoothUtils, internetStatusMonitor,
        aclConnectionLoggingHelper);
  }
}
