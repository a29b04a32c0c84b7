/*
 * Produces a BluetoothStatusReceiver from the module instance and rejects a null result. It hands
 * the module the card reader listeners and the Bluetooth utilities, both resolved when get() runs.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderListeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBluetoothStatusReceiverFactory implements Factory<BluetoothStatusReceiver> {
  private final GlobalBleModule module;

  /**
   * Typed as the CardReaderListeners interface here, while the devices-count initializer factory
   * in this package asks for RealCardReaderListeners.
   */
  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  public GlobalBleModule_ProvideBluetoothStatusReceiverFactory(GlobalBleModule module,
      Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.module = module;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public BluetoothStatusReceiver get() {
    // Listeners are resolved before utilities, so if both providers fail, the listeners provider's
    // error appears first.
    return provideBluetoothStatusReceiver(module, cardReaderListenersProvider.get(), bluetoothUtilsProvider.get());
  }

  public static GlobalBleModule_ProvideBluetoothStatusReceiverFactory create(
      GlobalBleModule module, Provider<CardReaderListeners> cardReaderListenersProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new GlobalBleModule_ProvideBluetoothStatusReceiverFactory(module, cardReaderListenersProvider, bluetoothUtilsProvider);
  }

  public static BluetoothStatusReceiver provideBluetoothStatusReceiver(GlobalBleModule instance,
      CardReaderListeners cardReaderListeners, BluetoothUtils bluetoothUtils) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBluetoothStatusReceiver(cardReaderListeners, bluetoothUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
