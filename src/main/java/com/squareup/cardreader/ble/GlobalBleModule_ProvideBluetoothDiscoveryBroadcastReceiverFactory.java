/*
 * Supplies the BluetoothDiscoveryBroadcastReceiver by resolving a BluetoothDiscoverer, passing it
 * to the module instance's provider method and null-checking the result.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.bluetooth.BluetoothDiscoverer;
import com.squareup.cardreader.bluetooth.BluetoothDiscoveryBroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory implements Factory<BluetoothDiscoveryBroadcastReceiver> {
  private final GlobalBleModule module;

  /**
   * Resolved on each get() rather than forwarded as a Provider, so the receiver always gets a
   * built discoverer.
   */
  private final Provider<BluetoothDiscoverer> bluetoothDiscovererProvider;

  public GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory(
      GlobalBleModule module, Provider<BluetoothDiscoverer> bluetoothDiscovererProvider) {
    this.module = module;
    this.bluetoothDiscovererProvider = bluetoothDiscovererProvider;
  }

  @Override
  public BluetoothDiscoveryBroadcastReceiver get() {
    // The discoverer is resolved before the module method runs, so a failure in building it
    // surfaces here, before any receiver is created.
    return provideBluetoothDiscoveryBroadcastReceiver(module, bluetoothDiscovererProvider.get());
  }

  public static GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory create(
      GlobalBleModule module, Provider<BluetoothDiscoverer> bluetoothDiscovererProvider) {
    return new GlobalBleModule_ProvideBluetoothDiscoveryBroadcastReceiverFactory(module, bluetoothDiscovererProvider);
  }

  public static BluetoothDiscoveryBroadcastReceiver provideBluetoothDiscoveryBroadcastReceiver(
      GlobalBleModule instance, BluetoothDiscoverer bluetoothDiscoverer) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideBluetoothDiscoveryBroadcastReceiver(bluetoothDiscoverer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
