/*
 * Supplies the EventlogFeatureNativeInterface from LcrModule.provideEventlogFeatureNative through
 * one shared factory, and refuses a null result.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.EventlogFeatureNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideEventlogFeatureNativeFactory implements Factory<EventlogFeatureNativeInterface> {
  @Override
  public EventlogFeatureNativeInterface get() {
    return provideEventlogFeatureNative();
  }

  public static LcrModule_ProvideEventlogFeatureNativeFactory create() {
    // The holder class is loaded on first access, so the lone instance is built lazily, and the
    // JVM guarantees that happens only once.
    return InstanceHolder.INSTANCE;
  }

  public static EventlogFeatureNativeInterface provideEventlogFeatureNative() {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNull(LcrModule.provideEventlogFeatureNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideEventlogFeatureNativeFactory INSTANCE = new LcrModule_ProvideEventlogFeatureNativeFactory();
  }
}
