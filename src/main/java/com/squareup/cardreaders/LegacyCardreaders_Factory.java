/*
 * Builds LegacyCardreaders through Dagger's Factory interface from fifteen Providers, one for each
 * constructor argument. The constructor and create() only store the providers; get() resolves each
 * one and passes the values to newInstance, which calls the LegacyCardreaders constructor. One of
 * those providers supplies a LegacyCardReaderInitializer, which
 * LegacyCardReaderInitializer_Factory can produce, so resolving get() here can in turn resolve
 * that initializer's ten dependencies. Several dependency types here, such as CardReaderFactory,
 * CardReaderListeners, MsFactory and Features, are also requested by that initializer factory.
 */
package com.squareup.cardreaders;

import com.squareup.blescan.BluetoothStatusStream;
import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.BranRemoteCardReader;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderHub;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.DippedCardTracker;
import com.squareup.cardreader.ble.BleScanner;
import com.squareup.ms.MsFactory;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LegacyCardreaders_Factory implements Factory<LegacyCardreaders> {
  /**
   * Each field holds the Provider for one constructor argument and is read only inside get().
   */
  private final Provider<CardReaderOracle> cardReaderOracleProvider;

  private final Provider<CardReaderHub> cardReaderHubProvider;

  /**
   * Also requested by LegacyCardReaderInitializer_Factory; LegacyCardreaders and its initializer
   * get the same CardReaderFactory only if the binding behind both providers is scoped.
   */
  private final Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<BleScanner> bleScannerProvider;

  /**
   * Also requested by LegacyCardReaderInitializer_Factory, so the same scoping rule decides
   * whether both objects see one shared CardReaderListeners.
   */
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<MsFactory> msFactoryProvider;

  private final Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  /**
   * Resolving this provider can build a whole LegacyCardReaderInitializer with its own
   * dependencies, so it can be the costliest call in get().
   */
  private final Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider;

  /**
   * Declared as the CardreadersLifecycleListener type, so any bound implementation can be supplied
   * here.
   */
  private final Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider;

  private final Provider<DippedCardTracker> dippedCardTrackerProvider;

  private final Provider<BranRemoteCardReader> branRemoteCardReaderProvider;

  private final Provider<BluetoothStatusStream> bluetoothStatusStreamProvider;

  /**
   * The RxJava Scheduler handed to LegacyCardreaders; which scheduler that is depends on the
   * binding behind this provider.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Stores the fifteen providers only; no dependency is created until get() runs.
   */
  public LegacyCardreaders_Factory(Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<BleScanner> bleScannerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<Features> featuresProvider, Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider,
      Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<Scheduler> schedulerProvider) {
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.cardReaderHubProvider = cardReaderHubProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.bleScannerProvider = bleScannerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.featuresProvider = featuresProvider;
    this.msFactoryProvider = msFactoryProvider;
    this.cardReaderPauseAndResumerProvider = cardReaderPauseAndResumerProvider;
    this.legacyCardReaderInitializerProvider = legacyCardReaderInitializerProvider;
    this.cardreadersLifecycleListenerProvider = cardreadersLifecycleListenerProvider;
    this.dippedCardTrackerProvider = dippedCardTrackerProvider;
    this.branRemoteCardReaderProvider = branRemoteCardReaderProvider;
    this.bluetoothStatusStreamProvider = bluetoothStatusStreamProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LegacyCardreaders get() {
    return newInstance(
        cardReaderOracleProvider.get(),
        cardReaderHubProvider.get(),
        cardReaderFactoryProvider.get(),
        bluetoothUtilsProvider.get(),
        bleScannerProvider.get(),
        cardReaderListenersProvider.get(),
        featuresProvider.get(),
        msFactoryProvider.get(),
        cardReaderPauseAndResumerProvider.get(),
        legacyCardReaderInitializerProvider.get(),
        cardreadersLifecycleListenerProvider.get(),
        dippedCardTrackerProvider.get(),
        branRemoteCardReaderProvider.get(),
        bluetoothStatusStreamProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same fifteen providers in the
   * same order.
   */
  public static LegacyCardreaders_Factory create(
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<CardReaderHub> cardReaderHubProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<BleScanner> bleScannerProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<Features> featuresProvider, Provider<MsFactory> msFactoryProvider,
      Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider,
      Provider<LegacyCardReaderInitializer> legacyCardReaderInitializerProvider,
      Provider<CardreadersLifecycleListener> cardreadersLifecycleListenerProvider,
      Provider<DippedCardTracker> dippedCardTrackerProvider,
      Provider<BranRemoteCardReader> branRemoteCardReaderProvider,
      Provider<BluetoothStatusStream> bluetoothStatusStreamProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LegacyCardreaders_Factory(
        cardReaderOracleProvider,
        cardReaderHubProvider,
        cardReaderFactoryProvider,
        bluetoothUtilsProvider,
        bleScannerProvider,
        cardReaderListenersProvider,
        featuresProvider,
        msFactoryProvider,
        cardReaderPauseAndResumerProvider,
        legacyCardReaderInitializerProvider,
        cardreadersLifecycleListenerProvider,
        dippedCardTrackerProvider,
        branRemoteCardReaderProvider,
        bluetoothStatusStreamProvider,
        schedulerProvider);
  }

  /**
   * Constructs LegacyCardreaders directly from resolved values, so a caller that already holds all
   * fifteen objects can skip the providers.
   */
  public static LegacyCardreaders newInstance(CardReaderOracle cardReaderOracle,
      CardReaderHub cardReaderHub, CardReaderFactory cardReaderFactory,
      BluetoothUtils bluetoothUtils, BleScanner bleScanner,
      CardReaderListeners cardReaderListeners, Features features, MsFactory msFactory,
      CardReaderPauseAndResumer cardReaderPauseAndResumer,
      LegacyCardReaderInitializer legacyCardReaderInitializer,
      CardreadersLifecycleListener cardreadersLifecycleListener,
      DippedCardTracker dippedCardTracker, BranRemoteCardReader branRemoteCardReader,
      BluetoothStatusStream bluetoothStatusStream, Scheduler scheduler) {
    return new LegacyCardreaders(cardReaderOracle, cardReaderHub, cardReaderFactory, bluetoothUtils,
        bleScanner, cardReaderListeners, features, msFactory, cardReaderPauseAndResumer,
        legacyCardReaderInitializer, cardreadersLifecycleListener, dippedCardTracker,
        branRemoteCardReader, bluetoothStatusStream, scheduler);
  }
}
