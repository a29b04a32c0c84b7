/*
 * Dagger factory for MacAddressProvider. Each get resolves a WifiManager from the stored Provider
 * and passes it to newInstance, which constructs a new MacAddressProvider; create wraps the given
 * Provider in a new factory each time.
 */
package com.squareup.http.interceptor;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MacAddressProvider_Factory implements Factory<MacAddressProvider> {
  private final Provider<WifiManager> wifiManagerProvider;

  public MacAddressProvider_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public MacAddressProvider get() {
    return newInstance(wifiManagerProvider.get());
  }

  public static MacAddressProvider_Factory create(Provider<WifiManager> wifiManagerProvider) {
    return new MacAddressProvider_Factory(wifiManagerProvider);
  }

  public static MacAddressProvider newInstance(WifiManager wifiManager) {
    return new MacAddressProvider(wifiManager);
  }
}
