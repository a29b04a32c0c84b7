/*
 * Produces a SystemBleScanner from the Prod module's provider method. The utilities, scan filter
 * and main thread are resolved when get() runs. The adapter, LE scanner and BleScanner providers
 * are passed on unresolved, so the module code decides when they are looked up. The BleScanner
 * factory in this package resolves a SystemBleScanner inside its own get(), so taking BleScanner
 * only as a Provider keeps building one from first requiring the other.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import com.squareup.cardreader.BluetoothUtils;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_Prod_ProvideSystemBleScannerFactory implements Factory<SystemBleScanner> {
  private final GlobalBleModule.Prod module;

  private final Provider<BluetoothUtils> bluetoothUtilsProvider;

  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<BluetoothLeScanner> leScannerProvider;

  /**
   * Forwarded as a Provider, so no BleScanner is built while this SystemBleScanner is being built.
   */
  private final Provider<BleScanner> bleScannerProvider;

  private final Provider<BleScanFilter> bleScanFilterProvider;

  private final Provider<MainThread> mainThreadProvider;

  public GlobalBleModule_Prod_ProvideSystemBleScannerFactory(GlobalBleModule.Prod module,
      Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothLeScanner> leScannerProvider, Provider<BleScanner> bleScannerProvider,
      Provider<BleScanFilter> bleScanFilterProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.bluetoothUtilsProvider = bluetoothUtilsProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.leScannerProvider = leScannerProvider;
    this.bleScannerProvider = bleScannerProvider;
    this.bleScanFilterProvider = bleScanFilterProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public SystemBleScanner get() {
    // Each call runs the module method anew, and the three Provider arguments are forwarded
    // without calling get() on them.
    return provideSystemBleScanner(module, bluetoothUtilsProvider.get(), bluetoothAdapterProvider, leScannerProvider, bleScannerProvider, bleScanFilterProvider.get(), mainThreadProvider.get());
  }

  public static GlobalBleModule_Prod_ProvideSystemBleScannerFactory create(
      GlobalBleModule.Prod module, Provider<BluetoothUtils> bluetoothUtilsProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<BluetoothLeScanner> leScannerProvider, Provider<BleScanner> bleScannerProvider,
      Provider<BleScanFilter> bleScanFilterProvider, Provider<MainThread> mainThreadProvider) {
    // Does the same as the constructor, keeping the seven arguments in the same order.
    return new GlobalBleModule_Prod_ProvideSystemBleScannerFactory(module, bluetoothUtilsProvider, bluetoothAdapterProvider, leScannerProvider, bleScannerProvider, bleScanFilterProvider, mainThreadProvider);
  }

  public static SystemBleScanner provideSystemBleScanner(GlobalBleModule.Prod instance,
      BluetoothUtils bluetoothUtils, Provider<BluetoothAdapter> bluetoothAdapterProvider, Provider<BluetoothLeScanner> bluetoothLeScannerProvider, Provider<BleScanner> bleScannerProvider, BleScanFilter bleScanFilter, MainThread mainThread) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSystemBleScanner(bluetoothUtils, bluetoothAdapterProvider, bluetoothLeScannerProvider, bleScannerProvider, bleScanFilter, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
