/*
 * Produces an R4Decoder in two steps: it takes a MessengerR4Decoder from the injected provider and
 * hands it to the module's provideR4Decoder, which may wrap it or return something else. Both
 * steps repeat on every get(), and nothing is cached.
 */
package com.squareup.squarewave.library;

import com.squareup.squarewave.m1.MessengerR4Decoder;
import com.squareup.squarewave.m1.R4Decoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquarewaveLibraryModule_ProvideR4DecoderFactory implements Factory<R4Decoder> {
  private final SquarewaveLibraryModule module;

  private final Provider<MessengerR4Decoder> decoderProvider;

  public SquarewaveLibraryModule_ProvideR4DecoderFactory(
      SquarewaveLibraryModule module, Provider<MessengerR4Decoder> decoderProvider) {
    this.module = module;
    this.decoderProvider = decoderProvider;
  }

  @Override
  public R4Decoder get() {
    // The input decoder is fetched before the module is called, so if the provider throws, the
    // module's method never runs.
    return provideR4Decoder(module, decoderProvider.get());
  }

  public static SquarewaveLibraryModule_ProvideR4DecoderFactory create(
      SquarewaveLibraryModule module, Provider<MessengerR4Decoder> decoderProvider) {
    return new SquarewaveLibraryModule_ProvideR4DecoderFactory(module, decoderProvider);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideR4Decoder(MessengerR4Decoder)}. */
  public static R4Decoder provideR4Decoder(SquarewaveLibraryModule instance, MessengerR4Decoder decoder) {
    // A null from the module throws here, which keeps a null decoder out of the SqLink decoders
    // built from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideR4Decoder(decoder));
  }
}
