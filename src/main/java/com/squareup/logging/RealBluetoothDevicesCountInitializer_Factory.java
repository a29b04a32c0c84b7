/*
 * Supplies RealBluetoothDevicesCountInitializer to Dagger from five providers. get() resolves the
 * Context, BluetoothManager, RealCardReaderListeners and BluetoothUtils, but forwards the
 * BluetoothAdapter provider unresolved. newInstance() then passes all five to the initializer
 * constructor in the same order. Each get() builds a new initializer.
 */
package com.squareup.logging;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.RealCardReaderListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealBluetoothDevicesCountInitializer_Factory implements Factory<RealBluetoothDevicesCountInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothManager> bluetoothManagerProvider;

  private final Provider<RealCardReaderListeners> cardReaderListenersProvider;

  /**
   * Kept as a Provider all the way to the initializer, so this factory never asks for a
   * BluetoothAdapter; when to fetch one is up to RealBluetoothDevicesCountInitializer.
   */
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public RealBluetoothDevicesCountInitializer_Factory(Provider<Context> contextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothManagerProvider = bluetoothManagerProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public RealBluetoothDevicesCountInitializer get() {
    // Four providers are called here, left to right; an exception from any of them stops
    // construction before the initializer exists.
    return newInstance(contextProvider.get(), bluetoothManagerProvider.get(), cardReaderListenersProvider.get(), bluetoothAdapterProvider, bluetoothUtilsProvider.get());
  }

  public static RealBluetoothDevicesCountInitializer_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothManager> bluetoothManagerProvider,
      Provider<RealCardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new RealBluetoothDevicesCountInitializer_Factory(contextProvider, bluetoothManagerProvider, cardReaderListenersProvider, bluetoothAdapterProvider, bluetoothUtilsProvider);
  }

  /**
   * Usable directly with resolved values; only the adapter still has to be given as a Provider.
   */
  public static RealBluetoothDevicesCountInitializer newInstance(Context context,
      BluetoothManager bluetoothManager, RealCardReaderListeners cardReaderListeners,
      Provider<BluetoothAdapter> bluetoothAdapterProvider, BluetoothUtils bluetoothUtils) {
    return new RealBluetoothDevicesCountInitializer(context, bluetoothManager, cardReaderListeners, bluetoothAdapterProvider, bluetoothUtils);
  }
}
