/*
 * Supplies the FirmwareUpdateFeatureNativeInterface from
 * LcrModule.provideFirmwareUpdateFeatureNative through one shared factory, and refuses a null
 * result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.FirmwareUpdateFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideFirmwareUpdateFeatureNativeFactory implements Factory<FirmwareUpdateFeatureNativeInterface> {
  @Override
  public FirmwareUpdateFeatureNativeInterface get() {
    return provideFirmwareUpdateFeatureNative();
  }

  public static LcrModule_ProvideFirmwareUpdateFeatureNativeFactory create() {
    // The holder class is initialised on the first call, so the single instance is created lazily,
    // and JVM class initialisation makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static FirmwareUpdateFeatureNativeInterface provideFirmwareUpdateFeatureNative() {
    // A null from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(LcrModule.provideFirmwareUpdateFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideFirmwareUpdateFeatureNativeFactory INSTANCE = new LcrModule_ProvideFirmwareUpdateFeatureNativeFactory();
  }
}
