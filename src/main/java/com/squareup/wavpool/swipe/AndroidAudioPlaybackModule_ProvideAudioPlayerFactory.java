/*
 * Dagger factory for the AudioPlayer: it stores eight providers and on each get() resolves six of
 * them, passes the running flag and session providers through unresolved, and builds the player
 * through the module method. Because the session provider stays unresolved, the module's
 * transmission-complete handler reads the session current at each completion, and that session may
 * be null.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
import com.squareup.thread.executor.MainThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AndroidAudioPlaybackModule_ProvideAudioPlayerFactory implements Factory<AudioPlayer> {
  private final Provider<ExecutorService> lcrExecutorProvider;

  private final Provider<Integer> outputSampleRateProvider;

  /**
   * Fills the module's Provider<Boolean> parameter, which the player keeps and queries itself.
   */
  private final Provider<Boolean> audioRunningProvider;

  private final Provider<AudioTrackFinisher> audioTrackFinisherProvider;

  /**
   * Stays a Provider: the session is looked up at each transmission completion and may then be
   * null.
   */
  private final Provider<AudioBackendLegacy.Session> sessionProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<AudioBackendNativeInterface> audioBackendNativeProvider;

  public AndroidAudioPlaybackModule_ProvideAudioPlayerFactory(Provider<ExecutorService> lcrExecutorProvider, Provider<Integer> outputSampleRateProvider, Provider<Boolean> audioRunningProvider, Provider<AudioTrackFinisher> audioTrackFinisherProvider, Provider<AudioBackendLegacy.Session> sessionProvider, Provider<CardReaderListeners> cardReaderListenersProvider, Provider<MainThread> mainThreadProvider, Provider<AudioBackendNativeInterface> audioBackendNativeProvider) {
    this.lcrExecutorProvider = lcrExecutorProvider;
    this.outputSampleRateProvider = outputSampleRateProvider;
    this.audioRunningProvider = audioRunningProvider;
    this.audioTrackFinisherProvider = audioTrackFinisherProvider;
    this.sessionProvider = sessionProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.audioBackendNativeProvider = audioBackendNativeProvider;
  }

  @Override
  public AudioPlayer get() {
    // Arguments follow the module's parameter order; only audioRunningProvider and sessionProvider
    // are passed unresolved.
    return provideAudioPlayer(lcrExecutorProvider.get(), outputSampleRateProvider.get(), audioRunningProvider, audioTrackFinisherProvider.get(), sessionProvider, cardReaderListenersProvider.get(), mainThreadProvider.get(), audioBackendNativeProvider.get());
  }

  public static AndroidAudioPlaybackModule_ProvideAudioPlayerFactory create(Provider<ExecutorService> lcrExecutorProvider, Provider<Integer> outputSampleRateProvider, Provider<Boolean> audioRunningProvider, Provider<AudioTrackFinisher> audioTrackFinisherProvider, Provider<AudioBackendLegacy.Session> sessionProvider, Provider<CardReaderListeners> cardReaderListenersProvider, Provider<MainThread> mainThreadProvider, Provider<AudioBackendNativeInterface> audioBackendNativeProvider) {
    return new AndroidAudioPlaybackModule_ProvideAudioPlayerFactory(lcrExecutorProvider, outputSampleRateProvider, audioRunningProvider, audioTrackFinisherProvider, sessionProvider, cardReaderListenersProvider, mainThreadProvider, audioBackendNativeProvider);
  }

  public static AudioPlayer provideAudioPlayer(ExecutorService lcrExecutorService, Integer outputSampleRate, Provider<Boolean> audioRunningProvider, AudioTrackFinisher audioTrackFinisher, Provider<AudioBackendLegacy.Session> sessionProvider, CardReaderListeners cardReaderListeners, MainThread mainThread, AudioBackendNativeInterface audioBackendNativeInterface) {
    // checkNotNull throws with this message if the module returns null; the module always returns
    // the player it built.
    return Preconditions.checkNotNull(AndroidAudioPlaybackModule.provideAudioPlayer(lcrExecutorService, outputSampleRate, audioRunningProvider, audioTrackFinisher, sessionProvider, cardReaderListeners, mainThread, audioBackendNativeInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
