/*
 * Supplies a WirelessSearcher by passing a resolved BluetoothDiscoverer to the Prod module's
 * provider method and rejecting a null result.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.WirelessSearcher;
import com.squareup.cardreader.bluetooth.BluetoothDiscoverer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalBleModule_Prod_ProvideWirelessSearcherFactory implements Factory<WirelessSearcher> {
  private final GlobalBleModule.Prod module;

  private final Provider<BluetoothDiscoverer> bluetoothDiscovererProvider;

  public GlobalBleModule_Prod_ProvideWirelessSearcherFactory(GlobalBleModule.Prod module,
      Provider<BluetoothDiscoverer> bluetoothDiscovererProvider) {
    this.module = module;
    this.bluetoothDiscovererProvider = bluetoothDiscovererProvider;
  }

  @Override
  public WirelessSearcher get() {
    // The discoverer is fetched anew on every get(). Whether it is the same instance each time
    // depends on how its provider is bound.
    return provideWirelessSearcher(module, bluetoothDiscovererProvider.get());
  }

  public static GlobalBleModule_Prod_ProvideWirelessSearcherFactory create(
      GlobalBleModule.Prod module, Provider<BluetoothDiscoverer> bluetoothDiscovererProvider) {
    return new GlobalBleModule_Prod_ProvideWirelessSearcherFactory(module, bluetoothDiscovererProvider);
  }

  public static WirelessSearcher provideWirelessSearcher(GlobalBleModule.Prod instance,
      BluetoothDiscoverer bluetoothDiscoverer) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideWirelessSearcher(bluetoothDiscoverer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
