/*
 * Dagger factory that exposes a BleBackendLegacy as an LcrBackend by passing it through the static
 * BleDeviceModule.provideLcrBackend.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.LcrBackend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideLcrBackendFactory implements Factory<LcrBackend> {
  private final javax.inject.Provider<BleBackendLegacy> bleBackendProvider;

  public BleDeviceModule_ProvideLcrBackendFactory(
      javax.inject.Provider<BleBackendLegacy> bleBackendProvider) {
    this.bleBackendProvider = bleBackendProvider;
  }

  @Override
  public LcrBackend get() {
    // The legacy backend is resolved on every get(), so whether callers share one backend depends
    // on the provider wired in.
    return provideLcrBackend(bleBackendProvider.get());
  }

  public static BleDeviceModule_ProvideLcrBackendFactory create(
      javax.inject.Provider<BleBackendLegacy> bleBackendProvider) {
    return new BleDeviceModule_ProvideLcrBackendFactory(bleBackendProvider);
  }

  public static LcrBackend provideLcrBackend(BleBackendLegacy bleBackend) {
    // The null check rejects a null LcrBackend with a NullPointerException before it reaches the
    // injection site.
    return Preconditions.checkNotNull(BleDeviceModule.provideLcrBackend(bleBackend), "Cannot return null from a non-@Nullable @Provides method");
  }
}
