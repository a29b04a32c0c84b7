/*
 * Supplies SystemFeatureNativeInterface from the dependency-free
 * LcrModule.provideSystemFeatureNative through one shared factory instance, throwing
 * NullPointerException on a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.SystemFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideSystemFeatureNativeFactory implements Factory<SystemFeatureNativeInterface> {
  @Override
  public SystemFeatureNativeInterface get() {
    return provideSystemFeatureNative();
  }

  /**
   * Always returns the same instance, since the factory holds no per-component state. The holder
   * puts off creating it until this first call.
   */
  public static LcrModule_ProvideSystemFeatureNativeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemFeatureNativeInterface provideSystemFeatureNative() {
    return Preconditions.checkNotNull(LcrModule.provideSystemFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideSystemFeatureNativeFactory INSTANCE = new LcrModule_ProvideSystemFeatureNativeFactory();
  }
}
