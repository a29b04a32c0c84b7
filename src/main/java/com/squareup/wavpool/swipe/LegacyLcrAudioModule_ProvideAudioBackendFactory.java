/*
 * Dagger factory that assembles AudioBackendLegacy through
 * LegacyLcrAudioModule.provideAudioBackend. It keeps one Provider per module parameter. On each
 * get() it resolves six of them and hands over the sample-rate and session Providers unresolved,
 * matching the module method's signature. The module method constructs a new backend, so each
 * get() yields a new instance unless the component caches it. The static proxy wraps the module
 * call in a null check: a null result throws NullPointerException with the given message instead
 * of reaching the graph. create and the constructor are equivalent ways to build the factory.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderPointer;
import com.squareup.squarewave.EventDataListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class LegacyLcrAudioModule_ProvideAudioBackendFactory
    implements Factory<AudioBackendLegacy> {
  /**
   * Passed on as a Provider, not resolved here, so the backend reads the input sample rate when it
   * needs it.
   */
  private final Provider<Integer> sampleRateProvider;

  /**
   * Resolved on every get(), so a backend built later sees the output rate current at that moment.
   */
  private final Provider<Integer> outputSampleRateProvider;

  private final Provider<AudioPlayer> audioPlayerProvider;

  private final Provider<ExecutorService> lcrExecutorProvider;

  /**
   * Also handed through unresolved, like the sample-rate Provider.
   */
  private final Provider<CardReaderPointer> sessionProvider;

  private final Provider<EventDataListener> eventDataListenerProvider;

  private final Provider<AudioBackendBridge> audioBackendBridgeProvider;

  private final Provider<CardReaderBridge> cardReaderBridgeProvider;

  public LegacyLcrAudioModule_ProvideAudioBackendFactory(
      Provider<Integer> sampleRateProvider,
      Provider<Integer> outputSampleRateProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<CardReaderPointer> sessionProvider,
      Provider<EventDataListener> eventDataListenerProvider,
      Provider<AudioBackendBridge> audioBackendBridgeProvider,
      Provider<CardReaderBridge> cardReaderBridgeProvider) {
    this.sampleRateProvider = sampleRateProvider;
    this.outputSampleRateProvider = outputSampleRateProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.sessionProvider = sessionProvider;
    this.eventDataListenerProvider = eventDataListenerProvider;
    this.audioBackendBridgeProvider = audioBackendBridgeProvider;
    this.cardReaderBridgeProvider = cardReaderBridgeProvider;
  }

  @Override
  public AudioBackendLegacy get() {
    // Argument order must match the module method's parameter order; the two Integer parameters
    // differ only in being a Provider versus a plain value.
    return provideAudioBackend(
        sampleRateProvider,
        outputSampleRateProvider.get(),
        audioPlayerProvider.get(),
        lcrExecutorProvider.get(),
        sessionProvider,
        eventDataListenerProvider.get(),
        audioBackendBridgeProvider.get(),
        cardReaderBridgeProvider.get());
  }

  /**
   * Static constructor, the same as calling new with these arguments.
   */
  public static LegacyLcrAudioModule_ProvideAudioBackendFactory create(
      Provider<Integer> sampleRateProvider,
      Provider<Integer> outputSampleRateProvider,
      Provider<AudioPlayer> audioPlayerProvider,
      Provider<ExecutorService> lcrExecutorProvider,
      Provider<CardReaderPointer> sessionProvider,
      Provider<EventDataListener> eventDataListenerProvider,
      Provider<AudioBackendBridge> audioBackendBridgeProvider,
      Provider<CardReaderBridge> cardReaderBridgeProvider) {
    return new LegacyLcrAudioModule_ProvideAudioBackendFactory(
        sampleRateProvider,
        outputSampleRateProvider,
        audioPlayerProvider,
        lcrExecutorProvider,
        sessionProvider,
        eventDataListenerProvider,
        audioBackendBridgeProvider,
        cardReaderBridgeProvider);
  }

  /** Proxies to {@link LegacyLcrAudioModule#provideAudioBackend(Provider, Integer, AudioPlayer, ExecutorService, Provider, EventDataListener, AudioBackendBridge, CardReaderBridge)}. */
  public static AudioBackendLegacy provideAudioBackend(
      Provider<Integer> sampleRateProvider,
      Integer outputSampleRate,
      AudioPlayer audioPlayer,
      ExecutorService lcrExecutor,
      Provider<CardReaderPointer> sessionProvider,
      EventDataListener eventDataListener,
      AudioBackendBridge audioBackendBridge,
      CardReaderBridge cardReaderBridge) {
    // Turns a null backend into an immediate NullPointerException.
    return Preconditions.checkNotNull(
        LegacyLcrAudioModule.provideAudioBackend(
            sampleRateProvider,
            outputSampleRate,
            audioPlayer,
            lcrExecutor,
            sessionProvider,
            eventDataListener,
            audioBackendBridge,
            cardReaderBridge),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
