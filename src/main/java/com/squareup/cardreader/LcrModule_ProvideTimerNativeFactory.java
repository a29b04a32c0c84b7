/*
 * Supplies TimerNativeInterface from LcrModule.provideTimerNative through a single shared factory
 * and throws NullPointerException if the module returns null.
 */
package com.squareup.cardreader;

import com.squareup.cardreader.lcr.TimerNativeInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LcrModule_ProvideTimerNativeFactory implements Factory<TimerNativeInterface> {
  @Override
  public TimerNativeInterface get() {
    // Delegates on every call without caching, so this factory itself never keeps one timer native
    // instance.
    return provideTimerNative();
  }

  public static LcrModule_ProvideTimerNativeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimerNativeInterface provideTimerNative() {
    return Preconditions.checkNotNull(LcrModule.provideTimerNative(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final LcrModule_ProvideTimerNativeFactory INSTANCE = new LcrModule_ProvideTimerNativeFactory();
  }
}
