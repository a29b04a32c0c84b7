/*
 * Builds a BluetoothDiscoverer from the module instance, a BluetoothAdapter provider, the
 * Bluetooth utilities and the main thread. The utilities and main thread are resolved in get().
 * The adapter is passed only as a Provider, so it is fetched whenever the module code chooses, if
 * at all. A null result is rejected with a NullPointerException.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothAdapter;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.cardreader.bluetooth.BluetoothDiscoverer;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBluetoothDiscovererFactory implements Factory<BluetoothDiscoverer> {
  private final GlobalBleModule module;

  /**
   * Holds the Provider<BluetoothAdapter>, which is forwarded unresolved as the module method's
   * first argument.
   */
  private final Provider<BluetoothAdapter> bluetoothDiscovererProvider;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<MainThread> mainThreadProvider;

  public GlobalBleModule_ProvideBluetoothDiscovererFactory(GlobalBleModule module,
      Provider<BluetoothAdapter> bluetoothDiscovererProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.bluetoothDiscovererProvider = bluetoothDiscovererProvider;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public BluetoothDiscoverer get() {
    // Each call runs the module method again, so a new discoverer results unless the module
    // returns a shared one.
    return provideBluetoothDiscoverer(module, bluetoothDiscovererProvider, bluetoothUtilsProvider.get(), mainThreadProvider.get());
  }

  public static GlobalBleModule_ProvideBluetoothDiscovererFactory create(GlobalBleModule module,
      Provider<BluetoothAdapter> bluetoothDiscovererProvider,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<MainThread> mainThreadProvider) {
    return new GlobalBleModule_ProvideBluetoothDiscovererFactory(module, bluetoothDiscovererProvider, bluetoothUtilsProvider, mainThreadProvider);
  }

  public static BluetoothDiscoverer provideBluetoothDiscoverer(GlobalBleModule instance,
      Provider<BluetoothAdapter> bluetoothDiscovererProvider, BluetoothUtils bluetoothUtils,
      MainThread mainThread) {
    // Argument order follows the module method: adapter provider, utilities, main thread.
    return Preconditions.checkNotNull(instance.provideBluetoothDiscoverer(bluetoothDiscovererProvider, bluetoothUtils, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
