/*
 * Tells a listener when an AudioTrack has played up to a given frame, using the track's
 * notification marker, a main-thread timer, or both. The shared playbackStatus remembers which one
 * fired: while it is unknown both are armed, after a marker fires later calls skip the timer, and
 * after a timer fires later calls skip the marker.
 */
package com.squareup.wavpool.swipe;

import android.media.AudioTrack;

import com.squareup.thread.executor.MainThread;

import javax.inject.Provider;

public class AudioTrackFinisher {
  private final MainThread mainThread;
  private final Provider<Integer> sampleRate;
  private static final int PLAYBACK_UPDATE_STATUS_UNKNOWN = 0;
  private static final int PLAYBACK_UPDATE_STATUS_WORKS = 1;
  private static final int PLAYBACK_UPDATE_STATUS_USE_TIMER = 2;
  private static final long EXTRA_DELAY_MS = 150L;
  /**
   * Starts unknown and is changed only by the timer and marker callbacks.
   */
  private int playbackStatus;

  public AudioTrackFinisher(MainThread mainThread, Provider<Integer> sampleRate) {
    this.mainThread = mainThread;
    this.sampleRate = sampleRate;
    playbackStatus = PLAYBACK_UPDATE_STATUS_UNKNOWN;
  }

  public void notifyWhenComplete(int position,
      AudioTrack audioTrack,
      AndroidAudioPlayer.PlaybackCompleteListener playbackCompleteListener) {

    PlaybackTimer playbackTimer = null;
    // The delay is position divided by the current sample rate, in ms, plus EXTRA_DELAY_MS; for
    // example, 22050 frames at 44100 Hz gives 500 + 150 = 650 ms, and the float division keeps the
    // fraction before the cast.
    if (playbackStatus != PLAYBACK_UPDATE_STATUS_WORKS) {
      // Setup a timer to fire x ms after the end of the track, if we don't have another way
      // to tell that the track has finished.
      long millis = (long) (position / (float) sampleRate.get().intValue() * 1000) + EXTRA_DELAY_MS;
      playbackTimer = new PlaybackTimer(playbackCompleteListener, audioTrack);
      mainThread.executeDelayed(playbackTimer, millis);
    }

    // The PlaybackListener is handed the timer, null once the marker has already worked, so it can
    // cancel a pending timer when the marker arrives first.
    if (playbackStatus != PLAYBACK_UPDATE_STATUS_USE_TIMER) {
      audioTrack.setNotificationMarkerPosition(position);
      audioTrack.setPlaybackPositionUpdateListener(new PlaybackListener(playbackCompleteListener,
          playbackTimer));
    }
  }

  private class PlaybackTimer implements Runnable {
    private final AndroidAudioPlayer.PlaybackCompleteListener listener;
    private final AudioTrack audioTrack;

    PlaybackTimer(AndroidAudioPlayer.PlaybackCompleteListener listener, AudioTrack audioTrack) {
      this.listener = listener;
      this.audioTrack = audioTrack;
    }

    @Override public void run() {
      // Setting USE_TIMER stops later calls from arming the marker.
      AudioTrackFinisher.this.playbackStatus = PLAYBACK_UPDATE_STATUS_USE_TIMER;
      listener.onMarkerReached(audioTrack);
    }
  }

  private class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    private final AndroidAudioPlayer.PlaybackCompleteListener listener;
    private final PlaybackTimer playbackTimer;

    PlaybackListener(AndroidAudioPlayer.PlaybackCompleteListener listener, PlaybackTimer playbackTimer) {
      this.listener = listener;
      this.playbackTimer = playbackTimer;
    }

    @Override public void onMarkerReached(AudioTrack audioTrack) {
      // Recording WORKS drops the timer from later calls, and canceling here stops this call's
      // timer from notifying the listener a second time.
      AudioTrackFinisher.this.playbackStatus = PLAYBACK_UPDATE_STATUS_WORKS;
      mainThread.cancel(playbackTimer);
      listener.onMarkerReached(audioTrack);
    }

    /**
     * Left empty because only the marker is used; no periodic interval is set here.
     */
    @Override public void onPeriodicNotification(AudioTrack audioTrack) {
    }
  }
}
