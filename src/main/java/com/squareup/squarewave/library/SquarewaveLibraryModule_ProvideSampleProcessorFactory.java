/*
 * Produces a SampleProcessor by taking a MessengerSampleProcessor from the injected provider and
 * passing it through the module's provideSampleProcessor. Both steps repeat on every get(), so a
 * component that calls get() from two places makes two module calls.
 */
package com.squareup.squarewave.library;

import com.squareup.squarewave.gum.MessengerSampleProcessor;
import com.squareup.squarewave.gum.SampleProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SquarewaveLibraryModule_ProvideSampleProcessorFactory implements Factory<SampleProcessor> {
  private final SquarewaveLibraryModule module;

  private final Provider<MessengerSampleProcessor> processorProvider;

  public SquarewaveLibraryModule_ProvideSampleProcessorFactory(
      SquarewaveLibraryModule module, Provider<MessengerSampleProcessor> processorProvider) {
    this.module = module;
    this.processorProvider = processorProvider;
  }

  @Override
  public SampleProcessor get() {
    // The concrete processor is obtained before the module is called; the module receives it as an
    // argument and decides which SampleProcessor is returned.
    return provideSampleProcessor(module, processorProvider.get());
  }

  public static SquarewaveLibraryModule_ProvideSampleProcessorFactory create(
      SquarewaveLibraryModule module, Provider<MessengerSampleProcessor> processorProvider) {
    return new SquarewaveLibraryModule_ProvideSampleProcessorFactory(module, processorProvider);
  }

  /** Proxies {@link SquarewaveLibraryModule#provideSampleProcessor(MessengerSampleProcessor)}. */
  public static SampleProcessor provideSampleProcessor(
      SquarewaveLibraryModule instance, MessengerSampleProcessor processor) {
    // Throws on a null return, so the sample feeder and the squarewave decoder, which both take
    // this binding, never hold a null processor.
    return Preconditions.checkNotNullFromProvides(instance.provideSampleProcessor(processor));
  }
}
