/*
 * Supplies the R4 link decoder for the slow link speed: get() takes an R4Decoder from its provider
 * and hands it to DecoderModule.provideSlowSqLinkSignalDecoder, which wraps it in a new
 * SqLinkSignalDecoder tagged R4_SLOW.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.m1.R4Decoder;
import com.squareup.squarewave.m1.SqLinkSignalDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecoderModule_ProvideSlowSqLinkSignalDecoderFactory implements Factory<SqLinkSignalDecoder> {
  private final Provider<R4Decoder> r4DecoderProvider;

  public DecoderModule_ProvideSlowSqLinkSignalDecoderFactory(Provider<R4Decoder> r4DecoderProvider) {
    this.r4DecoderProvider = r4DecoderProvider;
  }

  @Override
  public SqLinkSignalDecoder get() {
    return provideSlowSqLinkSignalDecoder(r4DecoderProvider.get());
  }

  public static DecoderModule_ProvideSlowSqLinkSignalDecoderFactory create(
      Provider<R4Decoder> r4DecoderProvider) {
    return new DecoderModule_ProvideSlowSqLinkSignalDecoderFactory(r4DecoderProvider);
  }

  public static SqLinkSignalDecoder provideSlowSqLinkSignalDecoder(R4Decoder r4Decoder) {
    // Each call yields a new SqLinkSignalDecoder around the given R4Decoder, and a null result
    // from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        DecoderModule.provideSlowSqLinkSignalDecoder(r4Decoder));
  }
}
