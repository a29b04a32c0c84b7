/*
 * Supplies ScopedBluetoothReceivers through the injection Factory interface. It keeps four
 * providers, and get resolves each one and passes the values to newInstance, which calls the
 * constructor; create is a static way to build the factory from the same providers.
 */
package com.squareup.cardreader.ble;

import android.app.Application;

import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedBluetoothReceivers_Factory implements Factory<ScopedBluetoothReceivers> {
  /**
   * The Application this resolves to becomes the receivers' context.
   */
  private final Provider<Application> contextProvider;
  private final Provider<BleBondingBroadcastReceiver>
      bleBondingBroadcastReceiverProvider;
  private final Provider<BluetoothDiscoveryBroadcastReceiver>
      bluetoothDiscoveryBroadcastReceiverProvider;
  private final Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider;

  public ScopedBluetoothReceivers_Factory(Provider<Application> contextProvider,
      Provider<BleBondingBroadcastReceiver> bleBondingBroadcastReceiverProvider,
      Provider<BluetoothDiscoveryBroadcastReceiver> bluetoothDiscoveryBroadcastReceiverProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider) {
    this.contextProvider = contextProvider;
    this.bleBondingBroadcastReceiverProvider = bleBondingBroadcastReceiverProvider;
    this.bluetoothDiscoveryBroadcastReceiverProvider = bluetoothDiscoveryBroadcastReceiverProvider;
    this.bluetoothStatusReceiverProvider = bluetoothStatusReceiverProvider;
  }

  /**
   * All four providers are resolved on every call, in constructor order, so each get builds a new
   * ScopedBluetoothReceivers; whether the receivers inside it are shared depends on the providers.
   */
  @Override public ScopedBluetoothReceivers get() {
    return newInstance(
        contextProvider.get(),
        bleBondingBroadcastReceiverProvider.get(),
        bluetoothDiscoveryBroadcastReceiverProvider.get(),
        bluetoothStatusReceiverProvider.get());
  }

  public static ScopedBluetoothReceivers_Factory create(Provider<Application> contextProvider,
      Provider<BleBondingBroadcastReceiver> bleBondingBroadcastReceiverProvider,
      Provider<BluetoothDiscoveryBroadcastReceiver> bluetoothDiscoveryBroadcastReceiverProvider,
      Provider<BluetoothStatusReceiver> bluetoothStatusReceiverProvider) {
    return new ScopedBluetoothReceivers_Factory(contextProvider,
        bleBondingBroadcastReceiverProvider,
        bluetoothDiscoveryBroadcastReceiverProvider,
        bluetoothStatusReceiverProvider);
  }

  /**
   * Argument order mirrors the ScopedBluetoothReceivers constructor; a change to that constructor
   * must be repeated here, in get and in create.
   */
  public static ScopedBluetoothReceivers newInstance(Application context,
      BleBondingBroadcastReceiver bleBondingBroadcastReceiver,
      BluetoothDiscoveryBroadcastReceiver bluetoothDiscoveryBroadcastReceiver,
      BluetoothStatusReceiver bluetoothStatusReceiver) {
    return new ScopedBluetoothReceivers(
        context, bleBondingBroadcastReceiver, bluetoothDiscoveryBroadcastReceiver, bluetoothStatusReceiver);
  }
}
