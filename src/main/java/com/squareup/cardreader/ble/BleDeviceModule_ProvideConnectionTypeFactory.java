/*
 * Dagger factory for the connection type, taken from the static
 * BleDeviceModule.provideConnectionType. It has no state, so create() hands out one shared
 * instance.
 */
package com.squareup.cardreader.ble;

import com.squareup.cardreader.CardReaderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BleDeviceModule_ProvideConnectionTypeFactory implements Factory<CardReaderInfo.ConnectionType> {
  @Override
  public CardReaderInfo.ConnectionType get() {
    return provideConnectionType();
  }

  public static BleDeviceModule_ProvideConnectionTypeFactory create() {
    // Returns the holder's singleton instead of allocating a factory on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CardReaderInfo.ConnectionType provideConnectionType() {
    return Preconditions.checkNotNull(BleDeviceModule.provideConnectionType(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder class is initialized only on first access to INSTANCE, and the JVM runs
   * class initialization once, so the single instance is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BleDeviceModule_ProvideConnectionTypeFactory INSTANCE = new BleDeviceModule_ProvideConnectionTypeFactory();
  }
}
