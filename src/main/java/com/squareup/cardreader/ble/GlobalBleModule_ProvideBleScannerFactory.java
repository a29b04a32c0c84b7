/*
 * Builds a BleScanner from the module instance and four inputs: utilities, main thread, the
 * SystemBleScanner and the scan filter. All four are resolved in get(). Because the
 * SystemBleScanner is fetched here, asking for a BleScanner also builds a SystemBleScanner, whose
 * factory in this package receives BleScanner only as a Provider.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBleScannerFactory implements Factory<BleScanner> {
  private final GlobalBleModule module;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Resolved in get(), unlike the Provider<BleScanner> that the SystemBleScanner factory takes. If
   * both sides resolved eagerly, building either one would first require the other.
   */
  private final Provider<SystemBleScanner> systemBleScannerProvider;

  private final Provider<BleScanFilter> bleScanFilterProvider;

  public GlobalBleModule_ProvideBleScannerFactory(GlobalBleModule module,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<MainThread> mainThreadProvider,
      Provider<SystemBleScanner> systemBleScannerProvider,
      Provider<BleScanFilter> bleScanFilterProvider) {
    this.module = module;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.systemBleScannerProvider = systemBleScannerProvider;
    this.bleScanFilterProvider = bleScanFilterProvider;
  }

  @Override
  public BleScanner get() {
    // Argument order must match provideBleScanner: utilities, main thread, system scanner, filter.
    return provideBleScanner(module, bluetoothUtilsProvider.get(), mainThreadProvider.get(), systemBleScannerProvider.get(), bleScanFilterProvider.get());
  }

  public static GlobalBleModule_ProvideBleScannerFactory create(GlobalBleModule module,
      Provider<BluetoothUtils> bluetoothUtilsProvider, Provider<MainThread> mainThreadProvider,
      Provider<SystemBleScanner> systemBleScannerProvider,
      Provider<BleScanFilter> bleScanFilterProvider) {
    return new GlobalBleModule_ProvideBleScannerFactory(module, bluetoothUtilsProvider, mainThreadProvider, systemBleScannerProvider, bleScanFilterProvider);
  }

  public static BleScanner provideBleScanner(GlobalBleModule instance, BluetoothUtils bluetoothUtils,
      MainThread mainThread, SystemBleScanner systemBleScanner, BleScanFilter bleScanFilter) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBleScanner(bluetoothUtils, mainThread, systemBleScanner, bleScanFilter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
