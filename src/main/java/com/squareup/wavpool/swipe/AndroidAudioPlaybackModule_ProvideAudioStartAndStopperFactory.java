/*
 * Dagger factory for AudioStartAndStopper: it stores eleven providers and on each get() resolves
 * seven of them, passes four through as Providers and calls the module method, which builds a new
 * instance. The providers passed through unresolved are the running flag, headset state, recorder
 * and LCR backend, which the start/stopper reads later. The static method checks the result is not
 * null before returning it.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioManager;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.R6CardReaderAwakener;
import com.squareup.cardreader.loader.LibraryLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory implements Factory<AudioStartAndStopper> {
  private final Provider<BadBus> busProvider;

  private final Provider<Boolean> isRunningProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<CardReaderInfo> cardReaderInfoProvider;

  private final Provider<HeadsetConnectionState> headsetProvider;

  private final Provider<Recorder> recorderProvider;

  private final Provider<LibraryLoader> libraryLoaderProvider;

  /**
   * Holds the LCR backend provider and is passed as the module's lcrBackendProvider argument.
   */
  private final Provider<LcrBackend> resumerProvider;

  private final Provider<R6CardReaderAwakener> r6CardReaderAwakenerProvider;

  /**
   * The volume is resolved and unboxed to float on each get(), so a null value here throws
   * NullPointerException.
   */
  private final Provider<Float> audioVolumeProvider;

  private final Provider<CardReaderListeners> cardReaderListenersProvider;

  public AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory(Provider<BadBus> busProvider, Provider<Boolean> isRunningProvider, Provider<AudioManager> audioManagerProvider, Provider<CardReaderInfo> cardReaderInfoProvider, Provider<HeadsetConnectionState> headsetProvider, Provider<Recorder> recorderProvider, Provider<LibraryLoader> libraryLoaderProvider, Provider<LcrBackend> resumerProvider, Provider<R6CardReaderAwakener> r6CardReaderAwakenerProvider, Provider<Float> audioVolumeProvider, Provider<CardReaderListeners> cardReaderListenersProvider) {
    this.busProvider = busProvider;
    this.isRunningProvider = isRunningProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.cardReaderInfoProvider = cardReaderInfoProvider;
    this.headsetProvider = headsetProvider;
    this.recorderProvider = recorderProvider;
    this.libraryLoaderProvider = libraryLoaderProvider;
    this.resumerProvider = resumerProvider;
    this.r6CardReaderAwakenerProvider = r6CardReaderAwakenerProvider;
    this.audioVolumeProvider = audioVolumeProvider;
    this.cardReaderListenersProvider = cardReaderListenersProvider;
  }

  @Override
  public AudioStartAndStopper get() {
    // isRunningProvider, headsetProvider, recorderProvider and resumerProvider go through
    // unresolved; the rest are resolved now in the module's parameter order.
    return provideAudioStartAndStopper(busProvider.get(), isRunningProvider, audioManagerProvider.get(), cardReaderInfoProvider.get(), headsetProvider, recorderProvider, libraryLoaderProvider.get(), resumerProvider, r6CardReaderAwakenerProvider.get(), audioVolumeProvider.get(), cardReaderListenersProvider.get());
  }

  public static AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory create(Provider<BadBus> busProvider, Provider<Boolean> isRunningProvider, Provider<AudioManager> audioManagerProvider, Provider<CardReaderInfo> cardReaderInfoProvider, Provider<HeadsetConnectionState> headsetProvider, Provider<Recorder> recorderProvider, Provider<LibraryLoader> libraryLoaderProvider, Provider<LcrBackend> resumerProvider, Provider<R6CardReaderAwakener> r6CardReaderAwakenerProvider, Provider<Float> audioVolumeProvider, Provider<CardReaderListeners> cardReaderListenersProvider) {
    return new AndroidAudioPlaybackModule_ProvideAudioStartAndStopperFactory(busProvider, isRunningProvider, audioManagerProvider, cardReaderInfoProvider, headsetProvider, recorderProvider, libraryLoaderProvider, resumerProvider, r6CardReaderAwakenerProvider, audioVolumeProvider, cardReaderListenersProvider);
  }

  /**
   * Arguments follow the module method's order; the module then reorders them for the constructor.
   */
  public static AudioStartAndStopper provideAudioStartAndStopper(BadBus bus, Provider<Boolean> isRunningProvider, AudioManager audioManager, CardReaderInfo cardReaderInfo, Provider<HeadsetConnectionState> headsetProvider, Provider<Recorder> recorderProvider, LibraryLoader libraryLoader, Provider<LcrBackend> lcrBackendProvider, R6CardReaderAwakener awakener, float audioVolume, CardReaderListeners cardReaderListeners) {
    return Preconditions.checkNotNull(AndroidAudioPlaybackModule.provideAudioStartAndStopper(bus, isRunningProvider, audioManager, cardReaderInfo, headsetProvider, recorderProvider, libraryLoader, lcrBackendProvider, awakener, audioVolume, cardReaderListeners), "Cannot return null from a non-@Nullable @Provides method");
  }
}
