/*
 * Dagger factory that returns the BluetoothDevice held by a BleDeviceModule instance; it has no
 * other dependencies and fails with a NullPointerException if the module returns null.
 */
package com.squareup.cardreader.ble;

import android.bluetooth.BluetoothDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideBluetoothDeviceFactory implements Factory<BluetoothDevice> {
  private final BleDeviceModule module;

  public BleDeviceModule_ProvideBluetoothDeviceFactory(BleDeviceModule module) {
    this.module = module;
  }

  @Override
  public BluetoothDevice get() {
    return provideBluetoothDevice(module);
  }

  public static BleDeviceModule_ProvideBluetoothDeviceFactory create(BleDeviceModule module) {
    return new BleDeviceModule_ProvideBluetoothDeviceFactory(module);
  }

  public static BluetoothDevice provideBluetoothDevice(BleDeviceModule instance) {
    // Calls the module on every get(), so the result is whatever the module returns at that
    // moment.
    return Preconditions.checkNotNull(instance.provideBluetoothDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
