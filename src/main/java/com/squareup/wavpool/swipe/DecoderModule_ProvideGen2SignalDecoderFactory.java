/*
 * Supplies the Gen2 slot of the classifying decoder: get() returns
 * DecoderModule.provideGen2SignalDecoder(), a new anonymous SignalDecoder that overrides nothing,
 * checked for null.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.SignalDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DecoderModule_ProvideGen2SignalDecoderFactory implements Factory<SignalDecoder> {
  @Override
  public SignalDecoder get() {
    return provideGen2SignalDecoder();
  }

  public static DecoderModule_ProvideGen2SignalDecoderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignalDecoder provideGen2SignalDecoder() {
    return Preconditions.checkNotNullFromProvides(DecoderModule.provideGen2SignalDecoder());
  }

  /**
   * The factory has no state, so create() hands out this one instance, built when the holder class
   * is first used.
   */
  private static final class InstanceHolder {
    private static final DecoderModule_ProvideGen2SignalDecoderFactory INSTANCE =
        new DecoderModule_ProvideGen2SignalDecoderFactory();
  }
}
