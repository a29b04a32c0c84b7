/*
 * Dagger factory that wraps AudioModule.provideSampleFeeder: each get() fetches a SampleProcessor
 * and builds a new SampleFeeder over it, throwing NullPointerException if the module returns null.
 * No instance is kept here, so the per-CardReaderScope sharing is not applied by this class.
 */
package com.squareup.wavpool.swipe;

import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.gum.SampleProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvideSampleFeederFactory implements Factory<SampleFeeder> {
  private final Provider<SampleProcessor> sampleProcessorProvider;

  public AudioModule_ProvideSampleFeederFactory(Provider<SampleProcessor> sampleProcessorProvider) {
    this.sampleProcessorProvider = sampleProcessorProvider;
  }

  @Override
  public SampleFeeder get() {
    return provideSampleFeeder(sampleProcessorProvider.get());
  }

  /**
   * Only stores the processor provider; no SampleProcessor is fetched until get().
   */
  public static AudioModule_ProvideSampleFeederFactory create(
      Provider<SampleProcessor> sampleProcessorProvider) {
    return new AudioModule_ProvideSampleFeederFactory(sampleProcessorProvider);
  }

  public static SampleFeeder provideSampleFeeder(SampleProcessor sampleProcessor) {
    return Preconditions.checkNotNullFromProvides(AudioModule.provideSampleFeeder(sampleProcessor));
  }
}
