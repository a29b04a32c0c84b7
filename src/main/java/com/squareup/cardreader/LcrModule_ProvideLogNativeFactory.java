/*
 * Supplies the LogNativeInterface from LcrModule.provideLogNative through one shared factory, and
 * refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.LogNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideLogNativeFactory implements Factory<LogNativeInterface> {
  @Override
  public LogNativeInterface get() {
    return provideLogNative();
  }

  public static LcrModule_ProvideLogNativeFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static LogNativeInterface provideLogNative() {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNull(LcrModule.provideLogNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideLogNativeFactory INSTANCE = new LcrModule_ProvideLogNativeFactory();
  }
}
