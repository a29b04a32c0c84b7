/*
 * Dagger Factory for the BleBackendLegacy.Listener binding. It needs the BleDeviceModule instance
 * because the module method is an instance method. get resolves a BleBackendListenerV2 on each
 * call and returns it as the Listener.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BleDeviceModule_ProvideBleBackendListenerFactory implements dagger.internal.Factory<BleBackendLegacy.Listener> {
  private final BleDeviceModule module;
  private final Provider<BleBackendListenerV2> bleBackendListenerV2Provider;

  public BleDeviceModule_ProvideBleBackendListenerFactory(
      BleDeviceModule module, Provider<BleBackendListenerV2> bleBackendListenerV2Provider) {
    this.module = module;
    this.bleBackendListenerV2Provider = bleBackendListenerV2Provider;
  }

  @Override
  public BleBackendLegacy.Listener get() {
    // Resolving the V2 listener also builds the backend it needs. The backend receives its
    // Listener only through a Provider, so this does not recurse.
    return provideBleBackendListener(module, bleBackendListenerV2Provider.get());
  }

  public static BleDeviceModule_ProvideBleBackendListenerFactory create(
      BleDeviceModule module, Provider<BleBackendListenerV2> bleBackendListenerV2Provider) {
    return new BleDeviceModule_ProvideBleBackendListenerFactory(
        module, bleBackendListenerV2Provider);
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   */
  public static BleBackendLegacy.Listener provideBleBackendListener(
      BleDeviceModule instance, BleBackendListenerV2 bleBackendListener) {
    return Preconditions.checkNotNull(
        instance.provideBleBackendListener(bleBackendListener),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
