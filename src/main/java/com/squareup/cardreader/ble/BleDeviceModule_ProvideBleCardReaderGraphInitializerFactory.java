/*
 * Dagger factory that builds a BleCardReaderGraphInitializer from a BleBackendListenerV2,
 * delegating to BleDeviceModule.provideBleCardReaderGraphInitializer and rejecting a null result
 * with a NullPointerException.
 */
package com.squareup.cardreader.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideBleCardReaderGraphInitializerFactory implements Factory<BleCardReaderGraphInitializer> {
  private final BleDeviceModule module;

  private final javax.inject.Provider<BleBackendListenerV2> bleBackendListenerV2Provider;

  public BleDeviceModule_ProvideBleCardReaderGraphInitializerFactory(BleDeviceModule module,
      javax.inject.Provider<BleBackendListenerV2> bleBackendListenerV2Provider) {
    this.module = module;
    this.bleBackendListenerV2Provider = bleBackendListenerV2Provider;
  }

  @Override
  public BleCardReaderGraphInitializer get() {
    // The listener is resolved on every get() call, so the listener factory above runs again
    // unless its provider caches.
    return provideBleCardReaderGraphInitializer(module, bleBackendListenerV2Provider.get());
  }

  public static BleDeviceModule_ProvideBleCardReaderGraphInitializerFactory create(
      BleDeviceModule module,
      javax.inject.Provider<BleBackendListenerV2> bleBackendListenerV2Provider) {
    return new BleDeviceModule_ProvideBleCardReaderGraphInitializerFactory(module, bleBackendListenerV2Provider);
  }

  public static BleCardReaderGraphInitializer provideBleCardReaderGraphInitializer(BleDeviceModule instance,
      BleBackendListenerV2 bleBackendListenerV2) {
    // The module instance supplies the method; a null return fails here rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideBleCardReaderGraphInitializer(bleBackendListenerV2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
