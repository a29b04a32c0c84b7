/*
 * Dagger factory for FirmwareUpdateDispatcher. It holds one provider per constructor argument, and
 * each get call reads every provider and passes the values to the dispatcher constructor in the
 * same order.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.log.ReaderEventLogger;
import com.squareup.thread.executor.MainThread;
import com.squareup.util.Unique;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareUpdateDispatcher_Factory implements Factory<FirmwareUpdateDispatcher> {
  /**
   * The field order matches the argument order of the dispatcher constructor.
   */
  private final Provider<FirmwareUpdateNotificationServiceStarter>
      firmwareUpdateNotificationServiceStarterProvider;
  private final Provider<CardReaderHub> cardReaderHubProvider;
  private final Provider<FirmwareUpdateService> firmwareUpdateServiceProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<ReaderEventLogger> firmwareUpdateLoggerProvider;
  private final Provider<Unique> uniqueProvider;
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  public FirmwareUpdateDispatcher_Factory(
      Provider<FirmwareUpdateNotificationServiceStarter>
          firmwareUpdateNotificationServiceStarterProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<FirmwareUpdateService> firmwareUpdateServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ReaderEventLogger> firmwareUpdateLoggerProvider,
      Provider<Unique> uniqueProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    this.firmwareUpdateNotificationServiceStarterProvider =
        firmwareUpdateNotificationServiceStarterProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.firmwareUpdateServiceProvider = firmwareUpdateServiceProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.firmwareUpdateLoggerProvider = firmwareUpdateLoggerProvider;
    this.uniqueProvider = uniqueProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
  }

  /**
   * Each call builds a new dispatcher from the providers' current values; any sharing of the
   * instance is left to the injection setup.
   */
  @Override
  public FirmwareUpdateDispatcher get() {
    return newInstance(
        firmwareUpdateNotificationServiceStarterProvider.get(),
        cardReaderHubProvider.get(),
        firmwareUpdateServiceProvider.get(),
        mainThreadProvider.get(),
        firmwareUpdateLoggerProvider.get(),
        uniqueProvider.get(),
        cardReaderListenersProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is read until get is
   * called.
   */
  public static FirmwareUpdateDispatcher_Factory create(
      Provider<FirmwareUpdateNotificationServiceStarter>
          firmwareUpdateNotificationServiceStarterProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<FirmwareUpdateService> firmwareUpdateServiceProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ReaderEventLogger> firmwareUpdateLoggerProvider,
      Provider<Unique> uniqueProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider) {
    return new FirmwareUpdateDispatcher_Factory(
        firmwareUpdateNotificationServiceStarterProvider,
        cardReaderHubProvider,
        firmwareUpdateServiceProvider,
        mainThreadProvider,
        firmwareUpdateLoggerProvider,
        uniqueProvider,
        cardReaderListenersProvider);
  }

  /**
   * Builds a dispatcher straight from ready values, so it can be made without providers. The new
   * dispatcher registers itself with the given hub and listeners as soon as it is constructed.
   */
  public static FirmwareUpdateDispatcher newInstance(
      FirmwareUpdateNotificationServiceStarter firmwareUpdateNotificationServiceStarter,
      CardReaderHub cardReaderHub,
      FirmwareUpdateService firmwareUpdateService,
      MainThread mainThread,
      ReaderEventLogger firmwareUpdateLogger,
      Unique unique,
      CardReaderListeners cardReaderListeners) {
    return new FirmwareUpdateDispatcher(
        firmwareUpdateNotificationServiceStarter,
        cardReaderHub,
        firmwareUpdateService,
        mainThread,
        firmwareUpdateLogger,
        unique,
        cardReaderListeners);
  }
}
