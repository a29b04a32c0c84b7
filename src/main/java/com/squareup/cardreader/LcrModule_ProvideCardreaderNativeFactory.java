/*
 * Supplies the CardreaderNativeInterface from LcrModule.provideCardreaderNative through one shared
 * factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.CardreaderNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideCardreaderNativeFactory implements Factory<CardreaderNativeInterface> {
  @Override
  public CardreaderNativeInterface get() {
    return provideCardreaderNative();
  }

  public static LcrModule_ProvideCardreaderNativeFactory create() {
    // The holder class is initialised on first use, so the single instance is created lazily and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static CardreaderNativeInterface provideCardreaderNative() {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(LcrModule.provideCardreaderNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideCardreaderNativeFactory INSTANCE = new LcrModule_ProvideCardreaderNativeFactory();
  }
}
