/*
 * Exposes the fast SqLinkSignalDecoder as a plain SignalDecoder, the type the classifying decoder
 * takes for its R4 fast slot. get() pulls the decoder from its provider and passes it through
 * DecoderModule.provideR4FastSignalDecoder, which returns its argument unchanged.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.m1.SqLinkSignalDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecoderModule_ProvideR4FastSignalDecoderFactory implements Factory<SignalDecoder> {
  private final Provider<SqLinkSignalDecoder> decoderProvider;

  public DecoderModule_ProvideR4FastSignalDecoderFactory(
      Provider<SqLinkSignalDecoder> decoderProvider) {
    this.decoderProvider = decoderProvider;
  }

  @Override
  public SignalDecoder get() {
    return provideR4FastSignalDecoder(decoderProvider.get());
  }

  public static DecoderModule_ProvideR4FastSignalDecoderFactory create(
      Provider<SqLinkSignalDecoder> decoderProvider) {
    return new DecoderModule_ProvideR4FastSignalDecoderFactory(decoderProvider);
  }

  public static SignalDecoder provideR4FastSignalDecoder(SqLinkSignalDecoder decoder) {
    // The same object comes back, and only a null one is rejected, with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DecoderModule.provideR4FastSignalDecoder(decoder));
  }
}
