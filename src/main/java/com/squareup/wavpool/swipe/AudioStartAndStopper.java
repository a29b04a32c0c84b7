/*
 * Drives audio capture and volume for an audio-jack card reader as the app starts and stops.
 * onStart subscribes to headset and force-stop events on the bus, wakes the reader and syncs. sync
 * starts the recorder only when native libraries are loaded, a reader is plugged in and isRunning
 * is true; otherwise it stops the recorder, and then it sets volumes to match. setVolume restores
 * the stream volumes and ringer mode captured at construction, and again on starts without a
 * reader, whenever the reader is not in active use. During a firmware update, onStart and onStop
 * return early and leave audio as it is.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import com.squareup.analytics.AudioEventName;
import com.squareup.badbus.BadBus;
import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.CardReaderListeners;
import com.squareup.cardreader.CardReaderPauseAndResumer;
import com.squareup.cardreader.LcrBackend;
import com.squareup.cardreader.R6CardReaderAwakener;
import com.squareup.cardreader.loader.LibraryLoader;
import com.squareup.logging.RemoteLog;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import shadow.timber.log.Timber;

public class AudioStartAndStopper implements CardReaderPauseAndResumer.StartsAndStops,
    LibraryLoader.LibraryLoaderListener {

  /**
   * While a reader is in active use, the music stream is raised to maxVolume and this system
   * stream is set to 0.
   */
  private static final int UNUSED_STREAM_TYPE = AudioManager.STREAM_SYSTEM;
  private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;
  private static final int NO_FLAGS = 0;

  private final AudioManager audioManager;
  private final BadBus bus;
  private final CardReaderInfo cardReaderInfo;
  private final Provider<HeadsetConnectionState> headset;
  private final Provider<Boolean> isRunning;
  private final Provider<LcrBackend> lcrBackend;
  private final LibraryLoader libraryLoader;
  private final R6CardReaderAwakener r6CardReaderAwakener;
  private final Provider<Recorder> recorderProvider;
  /**
   * Cap on the music stream volume: the stream maximum times the fraction, truncated. For example,
   * a maximum of 15 with fraction 0.8 gives 12.
   */
  private final int maxVolume;
  private final CardReaderListeners cardReaderListeners;

  /**
   * Bus subscriptions made in onStart. They are cleared at the start of each onStart and in stop,
   * so they are never doubled.
   */
  private final CompositeDisposable subs = new CompositeDisposable();

  private int initialVolume;
  private int initialUnusedStreamVolume;
  private int initialRingerMode;

  public AudioStartAndStopper(
      Provider<Boolean> isRunning,
      BadBus bus,
      AudioManager audioManager,
      CardReaderInfo cardReaderInfo,
      LibraryLoader libraryLoader,
      Provider<Recorder> recorderProvider,
      Provider<HeadsetConnectionState> headset,
      Provider<LcrBackend> lcrBackend,
      R6CardReaderAwakener r6CardReaderAwakener,
      float audioManagerMaxVolumeFraction,
      CardReaderListeners cardReaderListeners) {
    this.audioManager = audioManager;
    this.cardReaderInfo = cardReaderInfo;
    this.bus = bus;
    this.headset = headset;
    this.isRunning = isRunning;
    this.lcrBackend = lcrBackend;
    this.libraryLoader = libraryLoader;
    this.r6CardReaderAwakener = r6CardReaderAwakener;
    this.recorderProvider = recorderProvider;
    this.maxVolume = (int) (audioManager.getStreamMaxVolume(STREAM_TYPE) * audioManagerMaxVolumeFraction);
    this.cardReaderListeners = cardReaderListeners;

    setInitialAudioState();
  }

  private void setInitialAudioState() {
    // The saved music volume is capped at half of maxVolume. With maxVolume 12 and a current
    // volume of 10, the saved value is 6, while a current volume of 4 is kept as 4.
    initialVolume = Math.min(audioManager.getStreamVolume(STREAM_TYPE), maxVolume / 2);
    initialUnusedStreamVolume = audioManager.getStreamVolume(UNUSED_STREAM_TYPE);
    initialRingerMode = audioManager.getRingerMode();
    cardReaderListeners.getReaderEventLogger()
        .logAudioEvent(
            AudioEventKt.initialAudioStateEvent(initialVolume, initialUnusedStreamVolume,
                initialRingerMode));
    Timber.d("AudioStartAndStopper: Initial volume for stream %d = %d", STREAM_TYPE, initialVolume);
    Timber.d("AudioStartAndStopper: Initial volume for unused stream %d = %d", UNUSED_STREAM_TYPE,
        initialUnusedStreamVolume);
  }

  @Override public void onStart() {
    if (cardReaderInfo.isFirmwareUpdateInProgress()) {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.FW_UPDATE_ALREADY_AWAKE));
      Timber.d("AudioStartAndStopper#onStart() - already awake for firmware update.");
      return;
    }
    // Clearing first keeps repeated starts from piling up duplicate subscriptions.
    subs.clear();

    subs.add(bus.events(ForceStopRecording.class).subscribe(recording -> forceStopRecording()));
    subs.add(bus.events(HeadsetConnectionState.class).subscribe(this::onHeadsetChanged));

    r6CardReaderAwakener.resume();

    // Re-captures the baseline only when no reader is plugged in, so volumes this class applied
    // for a connected reader are not saved as the ones to restore.
    if (!headset.get().isReaderConnected()) {
      setInitialAudioState();
    }
    // Syncs once with the current headset state instead of waiting for the next bus event, then
    // tells the backend it has resumed.
    onHeadsetChanged(headset.get());
    lcrBackend.get().onResume();
  }

  @Override public void onStop() {
    if (cardReaderInfo.isFirmwareUpdateInProgress()) {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.FW_UPDATE_STAY_AWAKE));
      Timber.d("AudioStartAndStopper#onStop() - staying awake for firmware update.");
      return;
    }
    stop();
  }

  @Override public void onLibrariesLoaded() {
    // A one-shot listener: it removes itself before syncing, as it does on failure, so sync can
    // register it again if the libraries are still not loaded.
    libraryLoader.removeLibraryLoadedListener(this);
    Timber.d("AudioStartAndStopper#onLibrariesLoaded");
    sync();
  }

  @Override public void onLibrariesFailedToLoad(String errorMessage) {
    libraryLoader.removeLibraryLoadedListener(this);
  }

  void onHeadsetChanged(HeadsetConnectionState state) {
    Timber.d("AudioStartAndStopper#onHeadsetChanged(%s)", state);
    sync();
  }

  public void stop() {
    libraryLoader.removeLibraryLoadedListener(this);
    r6CardReaderAwakener.stop();
    // Unlike the ForceStopRecording path, this also stops the awakener, clears the bus
    // subscriptions and unregisters the library listener.
    recorderProvider.get().stop();
    subs.clear();
  }

  private void forceStopRecording() {
    recorderProvider.get().stop();
  }

  private void sync() {
    boolean connected = headset.get().isReaderConnected();

    // Returning here also skips setVolume, so volumes stay untouched until onLibrariesLoaded calls
    // sync again.
    if (!libraryLoader.isLoaded()) {
      // wait until native libraries load before trying to start recording.
      libraryLoader.addLibraryLoadedListener(this);
      return;
    } else if (connected) {
      if (isRunning.get()) {
        cardReaderListeners.getReaderEventLogger()
            .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.START_RECORDING));
        Timber.d("AudioStartAndStopper#sync(), connected and running, starting recording");
        recorderProvider.get().start();
      } else {
        cardReaderListeners.getReaderEventLogger()
            .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.STOP_RECORDING_NOT_RUNNING));
        Timber.d("AudioStartAndStopper#sync(), scope is not running, stopping the recorder");
        recorderProvider.get().stop();
      }
    } else {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.STOP_RECORDING_NOT_CONNECTED));
      Timber.d("AudioStartAndStopper#sync(), headset removed, stopping the recorder");
      recorderProvider.get().stop();
    }

    setVolume();
  }

  private void setVolume() {
    if (audioManager.isVolumeFixed()) {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.setVolumeErrorEvent("Device Does Not Support Volume Change"));
      // The exception is built only to log a stack trace and send a remote warning. It is never
      // thrown, and no volume is changed.
      IllegalStateException voiceVolumeException = new IllegalStateException("Device does not support volume change");
      Timber.d("Cannot change device volume: %s", Log.getStackTraceString(voiceVolumeException));
      RemoteLog.w(voiceVolumeException, "Volume change not possible");
      return;
    }
    // Active use needs both conditions; if either is missing, the captured values are restored.
    boolean isRunningAndConnected = isRunning.get() && headset.get().isReaderConnected();

    // In active use: music at maxVolume, the system stream at 0 and the normal ringer mode.
    // Otherwise: the saved music volume, system volume and ringer mode.
    int wantedVolume = isRunningAndConnected ? maxVolume : initialVolume;
    int wantedUnusedStreamVolume = isRunningAndConnected ? 0 : initialUnusedStreamVolume;
    int wantedRingerMode = isRunningAndConnected
        ? AudioManager.RINGER_MODE_NORMAL
        : initialRingerMode;

    try {
      // A SecurityException from either volume call skips the remaining steps and is logged
      // instead. Ringer failures are caught separately, so they do not skip the log call below.
      audioManager.setStreamVolume(UNUSED_STREAM_TYPE, wantedUnusedStreamVolume, NO_FLAGS);
      audioManager.setStreamVolume(STREAM_TYPE, wantedVolume, NO_FLAGS);
      maybeSetRingerMode(wantedRingerMode);
      // The volumes read back after setting are logged beside the wanted ones, which shows whether
      // the device applied them.
      logVolumeEvent(audioManager.getStreamVolume(STREAM_TYPE),
          wantedVolume,
          audioManager.getStreamVolume(UNUSED_STREAM_TYPE),
          wantedUnusedStreamVolume);
    } catch (SecurityException e) {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.setVolumeErrorEvent(e.getMessage()));
      Timber.d(e, "Unable to set volume :" + e.getMessage());
    }
  }

  private void maybeSetRingerMode(int wantedRingerMode) {
    try {
      audioManager.setRingerMode(wantedRingerMode);
    } catch (SecurityException e) {
      cardReaderListeners.getReaderEventLogger()
          .logAudioEvent(AudioEventKt.audioEvent(AudioEventName.SET_RINGER_ERROR));
      // Ringer failures are sent to the remote log only below Android N; on N and later they are
      // only logged locally.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        RemoteLog.w(e, "Unable to set ringer mode.");
      } else {
        Timber.d("Unable to set ringer mode, but it's probably not a big deal.");
      }
    }
  }

  private void logVolumeEvent(int originalVolume, int wantedVolume, int originalUnusedVolume,
      int wantedUnusedVolume) {
    cardReaderListeners.getReaderEventLogger().logAudioEvent(AudioEventKt.setVolumeEvent(
        originalUnusedVolume,
        wantedUnusedVolume,
        originalVolume,
        wantedVolume));
    Timber.d("AudioStartAndStopper#initialAudioState(stream %d, %d) (wanted %d)", STREAM_TYPE,
        originalVolume, wantedVolume);
    Timber.d("AudioStartAndStopper#initialAudioState(stream %d, %d) (wanted %d)", UNUSED_STREAM_TYPE,
        originalUnusedVolume, wantedUnusedVolume);
  }

  /**
   * Package-private accessor for the captured, capped music volume.
   */
  int getInitialVolume() {
    return initialVolume;
  }


  /**
   * Posted on the bus to force the recorder to stop.
   */
  public static class ForceStopRecording {
  }
}
