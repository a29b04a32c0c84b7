/*
 * Supplies the BleBackendNativeInterface from LcrModule.provideBleBackendNative through one shared
 * factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.BleBackendNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideBleBackendNativeFactory implements Factory<BleBackendNativeInterface> {
  @Override
  public BleBackendNativeInterface get() {
    return provideBleBackendNative();
  }

  public static LcrModule_ProvideBleBackendNativeFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static BleBackendNativeInterface provideBleBackendNative() {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNull(LcrModule.provideBleBackendNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideBleBackendNativeFactory INSTANCE = new LcrModule_ProvideBleBackendNativeFactory();
  }
}
