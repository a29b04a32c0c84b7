/*
 * Builds CardReaderOracle instances for Dagger from eight providers, one per constructor argument.
 * get() asks every provider for a value and passes them in constructor order to newInstance, so
 * each call yields a new oracle. create() only wraps the providers, and nothing here caches the
 * result.
 */
package com.squareup.ui.settings.paymentdevices;

import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.dipper.FirmwareUpdateDispatcher;
import com.squareup.connectivity.ConnectivityMonitor;
import com.squareup.util.Clock;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CardReaderOracle_Factory implements Factory<CardReaderOracle> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get() runs, once
   * per call.
   */
  private final Provider<CardReaderHub> cardReaderHubProvider;

  private final Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<BranRemoteCardReader> branRemoteCardReaderProvider;

  private final Provider<StoredCardReaders> storedCardReadersProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Receives whatever Scheduler the binding supplies; the oracle uses it to deliver reader states.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  public CardReaderOracle_Factory(Provider<CardReaderHub> cardReaderHubProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider, Provider<Clock> clockProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.firmwareUpdateDispatcherProvider = firmwareUpdateDispatcherProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.branRemoteCardReaderProvider = branRemoteCardReaderProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.clockProvider = clockProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
  }

  @Override
  public CardReaderOracle get() {
    // Each provider is read once per call. The argument order matches the CardReaderOracle
    // constructor, with the clock before the main scheduler.
    return newInstance(cardReaderHubProvider.get(), firmwareUpdateDispatcherProvider.get(),
        connectivityMonitorProvider.get(), branRemoteCardReaderProvider.get(),
        storedCardReadersProvider.get(), cardReaderListenersProvider.get(), clockProvider.get(),
        mainSchedulerProvider.get());
  }

  /**
   * Static entry point that assembles the factory; it stores the providers without calling any of
   * them.
   */
  public static CardReaderOracle_Factory create(Provider<CardReaderHub> cardReaderHubProvider,
      Provider<FirmwareUpdateDispatcher> firmwareUpdateDispatcherProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<StoredCardReaders> storedCardReadersProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider, Provider<Clock> clockProvider,
      Provider<Scheduler> mainSchedulerProvider) {
    return new CardReaderOracle_Factory(cardReaderHubProvider, firmwareUpdateDispatcherProvider,
        connectivityMonitorProvider, branRemoteCardReaderProvider, storedCardReadersProvider,
        cardReaderListenersProvider, clockProvider, mainSchedulerProvider);
  }

  /**
   * Skips the providers and calls the constructor directly. The constructor only stores the
   * arguments and builds listeners and relays, so no subscriptions exist until initialize() is
   * called on the result.
   */
  public static CardReaderOracle newInstance(CardReaderHub cardReaderHub,
      FirmwareUpdateDispatcher firmwareUpdateDispatcher, ConnectivityMonitor connectivityMonitor,
      BranRemoteCardReader branRemoteCardReader, StoredCardReaders storedCardReaders,
      CardReaderListeners cardReaderListeners, Clock clock, Scheduler mainScheduler) {
    return new CardReaderOracle(cardReaderHub, firmwareUpdateDispatcher, connectivityMonitor,
        branRemoteCardReader, storedCardReaders, cardReaderListeners, clock, mainScheduler);
  }
}
