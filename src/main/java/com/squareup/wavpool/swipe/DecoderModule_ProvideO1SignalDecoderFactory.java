/*
 * Supplies the O1 signal decoder: get() calls DecoderModule.provideO1SignalDecoder(), which
 * constructs a new O1SignalDecoder each call, and rejects a null result with NullPointerException.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.o1.O1SignalDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecoderModule_ProvideO1SignalDecoderFactory implements Factory<O1SignalDecoder> {
  @Override
  public O1SignalDecoder get() {
    return provideO1SignalDecoder();
  }

  public static DecoderModule_ProvideO1SignalDecoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static O1SignalDecoder provideO1SignalDecoder() {
    return Preconditions.checkNotNullFromProvides(DecoderModule.provideO1SignalDecoder());
  }

  /**
   * The factory holds no state, so one instance, created on the holder class's first use, serves
   * every create() call.
   */
  private static final class InstanceHolder {
    private static final DecoderModule_ProvideO1SignalDecoderFactory INSTANCE =
        new DecoderModule_ProvideO1SignalDecoderFactory();
  }
}
