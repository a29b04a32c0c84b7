/*
 * Dagger Factory that supplies a BluetoothLeScanner by resolving the BluetoothAdapter on each get
 * and passing it to BluetoothModule.INSTANCE.provideBluetoothLeScanner. Unlike the other factories
 * here, it applies no null check to the result.
 */
package com.squareup.blescan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothModule_ProvideBluetoothLeScannerFactory implements Factory<BluetoothLeScanner> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  public BluetoothModule_ProvideBluetoothLeScannerFactory(
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    return provideBluetoothLeScanner(bluetoothAdapterProvider.get());
  }

  public static BluetoothModule_ProvideBluetoothLeScannerFactory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider) {
    return new BluetoothModule_ProvideBluetoothLeScannerFactory(bluetoothAdapterProvider);
  }

  public static BluetoothLeScanner provideBluetoothLeScanner(BluetoothAdapter bluetoothAdapter) {
    // The module's result is returned as is, so a null scanner reaches the caller instead of
    // causing an exception here.
    return BluetoothModule.INSTANCE.provideBluetoothLeScanner(bluetoothAdapter);
  }
}
