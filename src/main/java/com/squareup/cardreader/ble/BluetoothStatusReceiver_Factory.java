/*
 * Dagger factory for BluetoothStatusReceiver. It holds one provider per constructor argument. Each
 * get() pulls fresh values from both providers and builds a new receiver through newInstance, so
 * any sharing of one instance has to come from the component that uses this factory.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothStatusReceiver_Factory implements Factory<BluetoothStatusReceiver> {
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public BluetoothStatusReceiver_Factory(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public BluetoothStatusReceiver get() {
    // Provider order must match the constructor's parameter order: listeners first, then Bluetooth
    // utilities.
    return newInstance(cardReaderListenersProvider.get(), bluetoothUtilsProvider.get());
  }

  public static BluetoothStatusReceiver_Factory create(
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new BluetoothStatusReceiver_Factory(cardReaderListenersProvider, bluetoothUtilsProvider);
  }

  public static BluetoothStatusReceiver newInstance(
      CardReaderListeners cardReaderListeners, BluetoothUtils bluetoothUtils) {
    return new BluetoothStatusReceiver(cardReaderListeners, bluetoothUtils);
  }
}
