/*
 * Supplies the PowerFeatureNativeInterface from LcrModule.providePowerFeatureNative through one
 * shared factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.PowerFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvidePowerFeatureNativeFactory implements Factory<PowerFeatureNativeInterface> {
  @Override
  public PowerFeatureNativeInterface get() {
    return providePowerFeatureNative();
  }

  public static LcrModule_ProvidePowerFeatureNativeFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static PowerFeatureNativeInterface providePowerFeatureNative() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNull(LcrModule.providePowerFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvidePowerFeatureNativeFactory INSTANCE = new LcrModule_ProvidePowerFeatureNativeFactory();
  }
}
