package com.squareup.wavpool.swipe;

import io.reactivex.Observable;
import kotlin.Unit;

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
}
