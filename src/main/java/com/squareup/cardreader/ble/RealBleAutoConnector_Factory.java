/*
 * Builds RealBleAutoConnector instances for dependency injection by holding one Provider per
 * constructor dependency and resolving them when get is called. The static create wraps the
 * providers in a new factory, and newInstance calls the constructor directly with already-resolved
 * values; get also goes through newInstance. Each get resolves the providers again, so whether
 * dependencies are shared between instances depends on the providers supplied.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothAdapter;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.settings.server.Features;
import com.squareup.ui.settings.paymentdevices.CardReaderOracle;
import com.squareup.ui.settings.paymentdevices.StoredCardReaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBleAutoConnector_Factory implements Factory<RealBleAutoConnector> {
  private final Provider<BleEventLogFilter> bleEventLogFilterProvider;
  /**
   * Unlike the other providers, this one is passed on to the connector itself rather than
   * resolved.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private final Provider<BleBondingBroadcastReceiver>
      bleBondingBroadcastReceiverProvider;
  private final Provider<BluetoothUtils> bluetoothUtilsProvider;
  private final Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;
  private final Provider<CardReaderFactory> cardReaderFactoryProvider;
  private final Provider<CardReaderListeners> cardReaderListenersProvider;
  private final Provider<CardReaderOracle> cardReaderOracleProvider;
  private final Provider<Features> featuresProvider;
  private final Provider<LibraryLoader> libraryLoaderProvider;
  private final Provider<StoredCardReaders> storedCardReadersProvider;

  /**
   * Each argument is stored as given; no provider is called until get runs.
   */
  public RealBleAutoConnector_Factory(
      Provider<BleEventLogFilter> bleEventLogFilterProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BleBondingBroadcastReceiver> bleBondingBroadcastReceiverProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Features> featuresProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<StoredCardReaders> storedCardReadersProvider) {
    this.bleEventLogFilterProvider = bleEventLogFilterProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bleBondingBroadcastReceiverProvider = bleBondingBroadcastReceiverProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.bluetoothStatusReceiverProvider = bluetoothStatusReceiverProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderOracleProvider = cardReaderOracleProvider;
    this.featuresProvider = featuresProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.storedCardReadersProvider = storedCardReadersProvider;
  }

  /**
   * Every provider except the Bluetooth adapter one is resolved here, in constructor order; the
   * adapter provider is passed through so the connector calls get on it each time it needs the
   * adapter, not once at construction.
   */
  @Override public RealBleAutoConnector get() {
    return newInstance(
        bleEventLogFilterProvider.get(),
        bluetoothAdapterProvider,
        bleBondingBroadcastReceiverProvider.get(),
        bluetoothUtilsProvider.get(),
        bluetoothStatusReceiverProvider.get(),
        cardReaderFactoryProvider.get(),
        cardReaderListenersProvider.get(),
        cardReaderOracleProvider.get(),
        featuresProvider.get(),
        libraryLoaderProvider.get(),
        storedCardReadersProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same eleven providers in the same order and
   * returning a new factory without resolving any of them.
   */
  public static RealBleAutoConnector_Factory create(
      Provider<BleEventLogFilter> bleEventLogFilterProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BleBondingBroadcastReceiver> bleBondingBroadcastReceiverProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider,
      Provider<CardReaderFactory> cardReaderFactoryProvider,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<CardReaderOracle> cardReaderOracleProvider,
      Provider<Features> featuresProvider,
      Provider<LibraryLoader> libraryLoaderProvider,
      Provider<StoredCardReaders> storedCardReadersProvider) {
    return new RealBleAutoConnector_Factory(
        bleEventLogFilterProvider,
        bluetoothAdapterProvider,
        bleBondingBroadcastReceiverProvider,
        bluetoothUtilsProvider,
        bluetoothStatusReceiverProvider,
        cardReaderFactoryProvider,
        cardReaderListenersProvider,
        cardReaderOracleProvider,
        featuresProvider,
        libraryLoaderProvider,
        storedCardReadersProvider);
  }

  /**
   * Argument order matches the RealBleAutoConnector constructor exactly; when that constructor
   * gains or loses a parameter, this method, get, create and the factory constructor all have to
   * change together.
   */
  public static RealBleAutoConnector newInstance(BleEventLogFilter bleEventLogFilter,
      Provider<BluetoothAdapter> bluetoothAdapter,
      BleBondingBroadcastReceiver bleBondingBroadcastReceiver, BluetoothUtils bluetoothUtils,
      BluetoothStatusReceiver bluetoothStatusReceiver, CardReaderFactory cardReaderFactory,
      CardReaderListeners cardReaderListeners,
      CardReaderOracle cardReaderOracle, Features features, LibraryLoader libraryLoader,
      StoredCardReaders storedCardReaders) {
    // The oracle is passed whole; the connector keeps only its pairing event listener.
    return new RealBleAutoConnector(
        bleEventLogFilter,
        bluetoothAdapter,
        bleBondingBroadcastReceiver,
        bluetoothUtils,
        bluetoothStatusReceiver,
        cardReaderFactory,
        cardReaderListeners,
        cardReaderOracle,
        features,
        libraryLoader,
        storedCardReaders);
  }
}
