/*
 * Dagger factory that builds a SquarewaveDecoder from twelve injected dependencies. The
 * constructor and create only store providers; each get() resolves every provider in turn and
 * passes the values to AudioModule.provideSquarewaveDecoder, which reorders two of them for the
 * decoder's constructor. A null result throws NullPointerException, and no decoder is cached here.
 */
package com.squareup.wavpool.swipe;

import com.squareup.badbus.BadEventSink;
import com.squareup.cardreader.CardReaderId;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.EventDataForwarder;
import com.squareup.squarewave.SampleFeeder;
import com.squareup.squarewave.SignalDecoder;
import com.squareup.squarewave.gum.SampleProcessor;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AudioModule_ProvideSquarewaveDecoderFactory implements Factory<SquarewaveDecoder> {
  /**
   * Supplies the BadEventSink that the decoder receives as bus.
   */
  private final Provider<BadEventSink> busProvider;

  private final Provider<SwipeBus> swipeBusProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<SampleFeeder> sampleFeederProvider;

  private final Provider<SignalDecoder> decoderProvider;

  /**
   * Resolved on each get(); when the binding comes from AsyncDecoderModule, each resolution
   * creates a new single-thread executor.
   */
  private final Provider<ExecutorService> decoderExecutorProvider;

  private final Provider<SampleProcessor> sampleProcessorProvider;

  /**
   * AudioModule scopes the forwarder per card reader, so the decoder gets the same one as other
   * users of that scope.
   */
  private final Provider<EventDataForwarder> eventDataForwarderProvider;

  private final Provider<SwipeEventLogger> loggerProvider;

  private final Provider<CardReaderId> cardReaderIdProvider;

  /**
   * Although named like a provider field, this yields the ReaderTypeProvider object itself, not a
   * reader type.
   */
  private final Provider<ReaderTypeProvider> readerTypeProvider;

  private final Provider<HeadsetConnectionListener> headsetListenerProvider;

  /**
   * Stores the providers without calling them, so building this factory creates none of the
   * dependencies.
   */
  public AudioModule_ProvideSquarewaveDecoderFactory(Provider<BadEventSink> busProvider,
      Provider<SwipeBus> swipeBusProvider, Provider<MainThread> mainThreadProvider,
      Provider<SampleFeeder> sampleFeederProvider, Provider<SignalDecoder> decoderProvider,
      Provider<ExecutorService> decoderExecutorProvider,
      Provider<SampleProcessor> sampleProcessorProvider,
      Provider<EventDataForwarder> eventDataForwarderProvider,
      Provider<SwipeEventLogger> loggerProvider, Provider<CardReaderId> cardReaderIdProvider,
      Provider<ReaderTypeProvider> readerTypeProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    this.busProvider = busProvider;
    this.swipeBusProvider = swipeBusProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.sampleFeederProvider = sampleFeederProvider;
    this.decoderProvider = decoderProvider;
    this.decoderExecutorProvider = decoderExecutorProvider;
    this.sampleProcessorProvider = sampleProcessorProvider;
    this.eventDataForwarderProvider = eventDataForwarderProvider;
    this.loggerProvider = loggerProvider;
    this.cardReaderIdProvider = cardReaderIdProvider;
    this.readerTypeProvider = readerTypeProvider;
    this.headsetListenerProvider = headsetListenerProvider;
  }

  @Override
  public SquarewaveDecoder get() {
    // Providers are resolved left to right, bus first and headset listener last, on every call; if
    // one throws, the later ones are never resolved.
    return provideSquarewaveDecoder(busProvider.get(), swipeBusProvider.get(), mainThreadProvider.get(), sampleFeederProvider.get(), decoderProvider.get(), decoderExecutorProvider.get(), sampleProcessorProvider.get(), eventDataForwarderProvider.get(), loggerProvider.get(), cardReaderIdProvider.get(), readerTypeProvider.get(), headsetListenerProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor.
   */
  public static AudioModule_ProvideSquarewaveDecoderFactory create(Provider<BadEventSink> busProvider,
      Provider<SwipeBus> swipeBusProvider, Provider<MainThread> mainThreadProvider,
      Provider<SampleFeeder> sampleFeederProvider, Provider<SignalDecoder> decoderProvider,
      Provider<ExecutorService> decoderExecutorProvider,
      Provider<SampleProcessor> sampleProcessorProvider,
      Provider<EventDataForwarder> eventDataForwarderProvider,
      Provider<SwipeEventLogger> loggerProvider, Provider<CardReaderId> cardReaderIdProvider,
      Provider<ReaderTypeProvider> readerTypeProvider,
      Provider<HeadsetConnectionListener> headsetListenerProvider) {
    return new AudioModule_ProvideSquarewaveDecoderFactory(busProvider, swipeBusProvider, mainThreadProvider, sampleFeederProvider, decoderProvider, decoderExecutorProvider, sampleProcessorProvider, eventDataForwarderProvider, loggerProvider, cardReaderIdProvider, readerTypeProvider, headsetListenerProvider);
  }

  /**
   * Public and static so a component can call the module directly with values it already holds,
   * skipping the providers.
   */
  public static SquarewaveDecoder provideSquarewaveDecoder(BadEventSink bus, SwipeBus swipeBus,
      MainThread mainThread, SampleFeeder sampleFeeder, SignalDecoder decoder,
      ExecutorService decoderExecutor, SampleProcessor sampleProcessor,
      EventDataForwarder eventDataForwarder, SwipeEventLogger swipeEventLogger,
      CardReaderId cardReaderId, ReaderTypeProvider readerTypeProvider,
      HeadsetConnectionListener headsetConnectionListener) {
    // cardReaderId comes before readerTypeProvider here, matching the module method, which swaps
    // them when calling the SquarewaveDecoder constructor.
    return Preconditions.checkNotNullFromProvides(AudioModule.provideSquarewaveDecoder(bus, swipeBus, mainThread, sampleFeeder, decoder, decoderExecutor, sampleProcessor, eventDataForwarder, swipeEventLogger, cardReaderId, readerTypeProvider, headsetConnectionListener));
  }
}
