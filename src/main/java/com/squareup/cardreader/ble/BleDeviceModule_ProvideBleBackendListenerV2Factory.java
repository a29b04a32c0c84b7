/*
 * Dagger factory that builds a BleBackendListenerV2 by resolving six dependencies from its
 * providers and passing them, with the module, to BleDeviceModule.provideBleBackendListenerV2. The
 * constructor only stores providers, so nothing is created until get() runs. Each get() call asks
 * every provider again, so whether instances are shared depends on the providers wired in. A null
 * result from the module method is rejected with a NullPointerException carrying the fixed
 * message.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderId;
import com.squareup.cardreader.RealCardReaderListeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideBleBackendListenerV2Factory implements Factory<BleBackendListenerV2> {
  private final BleDeviceModule module;

  /**
   * Providers rather than values are held so that each dependency is resolved lazily at get() time
   * and not when the factory is built.
   */
  private final javax.inject.Provider<StateMachineV2> bleConnectionStateMachineV2Provider;

  private final javax.inject.Provider<BleBackendLegacy> bleBackendProvider;

  private final javax.inject.Provider<RealCardReaderListeners> cardReaderListenersProvider;

  private final javax.inject.Provider<CardReaderFactory> cardReaderFactoryProvider;

  private final javax.inject.Provider<CardReaderId> cardReaderIdProvider;

  private final javax.inject.Provider<BluetoothUtils> bluetoothUtilsProvider;

  public BleDeviceModule_ProvideBleBackendListenerV2Factory(
      BleDeviceModule module,
      javax.inject.Provider<StateMachineV2> bleConnectionStateMachineV2Provider,
      javax.inject.Provider<BleBackendLegacy> bleBackendProvider,
      javax.inject.Provider<RealCardReaderListeners> cardReaderListenersProvider,
      javax.inject.Provider<CardReaderFactory> cardReaderFactoryProvider,
      javax.inject.Provider<CardReaderId> cardReaderIdProvider,
      javax.inject.Provider<BluetoothUtils> bluetoothUtilsProvider) {
    this.module = module;
    this.bleConnectionStateMachineV2Provider = bleConnectionStateMachineV2Provider;
    this.bleBackendProvider = bleBackendProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.cardReaderFactoryProvider = cardReaderFactoryProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
  }

  @Override
  public BleBackendListenerV2 get() {
    // Arguments are evaluated left to right, so the state machine is requested first and
    // BluetoothUtils last; if any provider throws, the later ones are never asked and no listener
    // is built.
    return provideBleBackendListenerV2(module, bleConnectionStateMachineV2Provider.get(), bleBackendProvider.get(), cardReaderListenersProvider.get(), cardReaderFactoryProvider.get(), cardReaderIdProvider.get(), bluetoothUtilsProvider.get());
  }

  /**
   * Static entry point that generated component code can use instead of the constructor; it does
   * no more than construct a new factory with the same arguments.
   */
  public static BleDeviceModule_ProvideBleBackendListenerV2Factory create(
      BleDeviceModule module,
      javax.inject.Provider<StateMachineV2> bleConnectionStateMachineV2Provider,
      javax.inject.Provider<BleBackendLegacy> bleBackendProvider,
      javax.inject.Provider<RealCardReaderListeners> cardReaderListenersProvider,
      javax.inject.Provider<CardReaderFactory> cardReaderFactoryProvider,
      javax.inject.Provider<CardReaderId> cardReaderIdProvider,
      javax.inject.Provider<BluetoothUtils> bluetoothUtilsProvider) {
    return new BleDeviceModule_ProvideBleBackendListenerV2Factory(module, bleConnectionStateMachineV2Provider, bleBackendProvider, cardReaderListenersProvider, cardReaderFactoryProvider, cardReaderIdProvider, bluetoothUtilsProvider);
  }

  /**
   * Lets callers that already hold resolved instances run the module method without a factory; the
   * non-null check still applies.
   */
  public static BleBackendListenerV2 provideBleBackendListenerV2(BleDeviceModule instance,
      StateMachineV2 bleConnectionStateMachineV2, BleBackendLegacy bleBackend,
      RealCardReaderListeners cardReaderListeners, CardReaderFactory cardReaderFactory,
      CardReaderId cardReaderId, BluetoothUtils bluetoothUtils) {
    return Preconditions.checkNotNull(instance.provideBleBackendListenerV2(bleConnectionStateMachineV2, bleBackend, cardReaderListeners, cardReaderFactory, cardReaderId, bluetoothUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
