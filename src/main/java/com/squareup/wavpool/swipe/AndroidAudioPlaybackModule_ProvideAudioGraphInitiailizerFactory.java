/*
 * Dagger factory that keeps providers for the pause/resume controller and the start/stopper, pulls
 * both on each get() and builds an AudioGraphInitializer through the module method.
 */
package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderPauseAndResumer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory implements Factory<AudioGraphInitializer> {
  private final Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider;

  private final Provider<AudioStartAndStopper> audioStartAndStopperProvider;

  public AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory(Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider, Provider<AudioStartAndStopper> audioStartAndStopperProvider) {
    this.cardReaderPauseAndResumerProvider = cardReaderPauseAndResumerProvider;
    this.audioStartAndStopperProvider = audioStartAndStopperProvider;
  }

  @Override
  public AudioGraphInitializer get() {
    // Both providers are resolved on every call, so each get() builds a new initializer from
    // whatever instances the providers hand out at that moment.
    return provideAudioGraphInitiailizer(cardReaderPauseAndResumerProvider.get(), audioStartAndStopperProvider.get());
  }

  public static AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory create(Provider<CardReaderPauseAndResumer> cardReaderPauseAndResumerProvider, Provider<AudioStartAndStopper> audioStartAndStopperProvider) {
    return new AndroidAudioPlaybackModule_ProvideAudioGraphInitiailizerFactory(cardReaderPauseAndResumerProvider, audioStartAndStopperProvider);
  }

  public static AudioGraphInitializer provideAudioGraphInitiailizer(CardReaderPauseAndResumer pauseAndResumer, AudioStartAndStopper audioStartAndStopper) {
    // checkNotNull throws with this message if the module returns null; the module always returns
    // a new object here.
    return Preconditions.checkNotNull(AndroidAudioPlaybackModule.provideAudioGraphInitiailizer(pauseAndResumer, audioStartAndStopper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
