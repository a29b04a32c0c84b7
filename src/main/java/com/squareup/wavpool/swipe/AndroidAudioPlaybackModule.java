/*
 * Provides the playback side of the audio card reader: a start/stop controller, a track finisher,
 * the player, a can-play-audio flag and a graph initializer joining the pause/resume controller to
 * the start/stopper. Several inputs arrive as Providers, so their current values are read when
 * used rather than fixed when the object is built.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioManager;
import android.view.accessibility.AccessibilityManager;

import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.R6CardReaderAwakener;
import com.squareup.cardreader.lcr.AudioBackendNativeInterface;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.thread.executor.MainThread;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@Module
public abstract class AndroidAudioPlaybackModule {
  @Provides static AudioStartAndStopper provideAudioStartAndStopper(BadBus bus,
      @CardReaderPauseAndResumer.Running Provider<Boolean> cardReaderAwakeProvider,
      AudioManager audioManager, CardReaderInfo cardReaderInfo,
      Provider<HeadsetConnectionState> headsetConnectionState,
      Provider<Recorder> recorderProvider,
      LibraryLoader libraryLoader,
      Provider<LcrBackend> lcrBackendProvider,
      R6CardReaderAwakener awakener,
      float volumeToSetTo,
      CardReaderListeners cardReaderListeners) {
    // The constructor takes the running provider before the bus, and the library loader before the
    // recorder and headset providers, so this order differs from the method's parameters and must
    // be kept when arguments change.
    return new AudioStartAndStopper(cardReaderAwakeProvider, bus, audioManager, cardReaderInfo,
        libraryLoader, recorderProvider, headsetConnectionState, lcrBackendProvider, awakener,
          volumeToSetTo,
        cardReaderListeners);
  }
  
  @Provides static AudioTrackFinisher provideAudioTrackFinisher(MainThread mainThread,
      Provider<Integer> outputSampleRate) {
    // The sample rate is passed as a Provider, so the finisher reads it when it needs it.
    return new AudioTrackFinisher(mainThread, outputSampleRate);
  }

  //此处创建一个音频播放器。
  @Provides static AudioPlayer provideAudioPlayer(ExecutorService lcrExecutorService,
      Integer outputSampleRates,
      Provider<Boolean> cardReaderAwakeProvider,
      AudioTrackFinisher audioTrackFinisher,
      Provider<AudioBackendLegacy.Session> audioBackendLegacySessionProvder,
      CardReaderListeners cardReaderListeners,
      MainThread mainThread, AudioBackendNativeInterface audioBackendNativeInterface) {
    // This Provider<Boolean> has no qualifier, unlike the @Running ones, so it resolves to the
    // unqualified boolean binding, which here is provideCanPlayAudio. The Logger is an anonymous
    // class overriding nothing, so it keeps the interface's defaults.
    AndroidAudioPlayer player = new AndroidAudioPlayer(outputSampleRates, audioTrackFinisher,
        cardReaderAwakeProvider, new AudioPlayer.Logger() {});
    // Each finished transmission is reported to the reader's audio backend, on the LCR thread; a
    // backend without a session (reset, or not yet initialized) is not told.
    player.onTransmissionComplete().subscribe(done -> lcrExecutorService.execute(() -> {
      AudioBackendLegacy.Session session = audioBackendLegacySessionProvder.get();
      if (session != null) {
        audioBackendNativeInterface.cr_comms_backend_audio_notify_phy_tx_complete(session.backend);
      }
    }));
    return player;
  }

  @Provides static boolean provideCanPlayAudio(Provider<HeadsetConnectionState> headsetConnectionState,
      CardReaderInfo cardReaderInfo,
      @CardReaderPauseAndResumer.Running Provider<Boolean> cardReaderAwakeProvider,
      AccessibilityManager accessibilityManager) {
    // True only when a reader is in the headset jack, the reader is running or a firmware update
    // is under way, and touch exploration is off. Example: connected and running with touch
    // exploration on gives false. The method has no scope, so each request re-reads all three.
    return headsetConnectionState.get().isReaderConnected()
        && (cardReaderAwakeProvider.get() || cardReaderInfo.isFirmwareUpdateInProgress())
        && !accessibilityManager.isTouchExplorationEnabled();
  }

  @Provides static AudioGraphInitializer provideAudioGraphInitiailizer(
      CardReaderPauseAndResumer pauseAndResumer, AudioStartAndStopper audioStartAndStopper) {
    return new AudioGraphInitializer(pauseAndResumer, audioStartAndStopper);
  }
}
