/*
 * Supplies the CoredumpFeatureNativeInterface from LcrModule.provideCoredumpFeatureNative through
 * one shared factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CoredumpFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideCoredumpFeatureNativeFactory implements Factory<CoredumpFeatureNativeInterface> {
  @Override
  public CoredumpFeatureNativeInterface get() {
    return provideCoredumpFeatureNative();
  }

  public static LcrModule_ProvideCoredumpFeatureNativeFactory create() {
    // The holder class is loaded on first access, so the lone instance is built lazily, and the
    // JVM guarantees that happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static CoredumpFeatureNativeInterface provideCoredumpFeatureNative() {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNull(LcrModule.provideCoredumpFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideCoredumpFeatureNativeFactory INSTANCE = new LcrModule_ProvideCoredumpFeatureNativeFactory();
  }
}
