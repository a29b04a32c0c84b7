package com.squareup.wavpool.swipe;

import io.reactivex.Observable;
import kotlin.Unit;
import shadow.timber.log.Timber;

/** Plays the samples the audio backend sends to an audio card reader over the headset jack. */
public interface AudioPlayer {
  /** Stops playback and drops every queued transmission. */
  void reset();

  /** Queues {@code samples} for the reader, repeating them while {@code loop} is set. */
  void forwardToReader(boolean loop, short[] samples);

  /** Stops the transmission now playing. */
  void stopSendingToReader();

  /** Emits once each time a transmission has finished playing. */
  Observable<Unit> onTransmissionComplete();

  /** Hears of audio tracks that could not be created; by default each goes to the log. */
  interface Logger {
    default void logAudioTrackNotCreated(int attempt, int state, int bufferLength) {
      Timber.w("Audio track not created on attempt %d: state %d, buffer length %d", attempt, state,
          bufferLength);
    }
  }
}
