package com.squareup.wavpool.swipe;

import com.squareup.cardreader.CardReaderFactory;
import com.squareup.cardreader.CardReaderPauseAndResumer;

/**
 * Ties an audio reader's graph to the app's pause and resume: while the graph lives, its audio
 * starts and stops with the app; when it is destroyed, the audio stops.
 */
public class AudioGraphInitializer implements CardReaderFactory.CardReaderGraphInitializer {
  private final CardReaderPauseAndResumer pauseAndResumer;
  private final AudioStartAndStopper audioStartAndStopper;

  public AudioGraphInitializer(CardReaderPauseAndResumer pauseAndResumer,
      AudioStartAndStopper audioStartAndStopper) {
    this.pauseAndResumer = pauseAndResumer;
    this.audioStartAndStopper = audioStartAndStopper;
  }

  @Override public void initialize() {
    pauseAndResumer.addStartsAndStops(audioStartAndStopper);
  }

  @Override public void destroy() {
    pauseAndResumer.removeStartsAndStops(audioStartAndStopper);
    audioStartAndStopper.stop();
  }
}
