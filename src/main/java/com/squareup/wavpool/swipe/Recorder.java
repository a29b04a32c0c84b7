package com.squareup.wavpool.swipe;

/** Records the audio card reader's signal from the microphone input. */
public interface Recorder {
  /** What keeps the recorder from recording, if anything; posted on the bus as it changes. */
  enum State {
    READY,
    STOPPED,
    BLOCKED,
    BLOCKED_NO_READER,
    MISROUTED_AUDIO,
    SAMPLE_RATE_UNSET
  }

  void start();

  void stop();

  State getRecordingState();
}
