/*
 * Builds the ClassifyingDecoder from four decoder providers. get() asks each provider for its
 * decoder in the order O1, R4 fast, R4 slow, Gen2, then passes them to
 * DecoderModule.provideClassifyingDecoder through the static method, which rejects a null result.
 * The factory keeps no instance of its own, so each get() constructs a new ClassifyingDecoder,
 * while create() and the constructor only store the providers.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.ClassifyingDecoder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.o1.O1SignalDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DecoderModule_ProvideClassifyingDecoderFactory implements Factory<ClassifyingDecoder> {
  private final Provider<O1SignalDecoder> o1DecoderProvider;

  private final Provider<SignalDecoder> r4FastDecoderProvider;

  private final Provider<SignalDecoder> r4SlowDecoderProvider;

  private final Provider<SignalDecoder> gen2DecoderProvider;

  public DecoderModule_ProvideClassifyingDecoderFactory(Provider<O1SignalDecoder> o1DecoderProvider,
      Provider<SignalDecoder> r4FastDecoderProvider, Provider<SignalDecoder> r4SlowDecoderProvider,
      Provider<SignalDecoder> gen2DecoderProvider) {
    this.o1DecoderProvider = o1DecoderProvider;
    this.r4FastDecoderProvider = r4FastDecoderProvider;
    this.r4SlowDecoderProvider = r4SlowDecoderProvider;
    this.gen2DecoderProvider = gen2DecoderProvider;
  }

  @Override
  public ClassifyingDecoder get() {
    // Each call fetches a decoder from all four providers before constructing, so whether those
    // decoders are shared or new is decided by the providers, not here.
    return provideClassifyingDecoder(o1DecoderProvider.get(), r4FastDecoderProvider.get(),
        r4SlowDecoderProvider.get(), gen2DecoderProvider.get());
  }

  public static DecoderModule_ProvideClassifyingDecoderFactory create(
      Provider<O1SignalDecoder> o1DecoderProvider, Provider<SignalDecoder> r4FastDecoderProvider,
      Provider<SignalDecoder> r4SlowDecoderProvider, Provider<SignalDecoder> gen2DecoderProvider) {
    return new DecoderModule_ProvideClassifyingDecoderFactory(o1DecoderProvider,
        r4FastDecoderProvider, r4SlowDecoderProvider, gen2DecoderProvider);
  }

  public static ClassifyingDecoder provideClassifyingDecoder(O1SignalDecoder o1Decoder,
      SignalDecoder r4FastDecoder, SignalDecoder r4SlowDecoder, SignalDecoder gen2Decoder) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DecoderModule.provideClassifyingDecoder(o1Decoder,
        r4FastDecoder, r4SlowDecoder, gen2Decoder));
  }
}
