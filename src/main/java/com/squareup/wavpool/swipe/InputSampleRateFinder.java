package com.squareup.wavpool.swipe;

import android.media.AudioFormat;
import android.media.AudioRecord;

/** Picks the rate to record at: the known one, else the first the platform can record mono 16-bit at. */
public final class InputSampleRateFinder {
  private static final int[] CANDIDATE_RATES = { 44100, 22050, 16000, 11025, 8000 };

  private InputSampleRateFinder() {
  }

  /**
   * @param knownRate the rate known for this device, or -1 when there is none
   * @return {@code knownRate} when it is given, else the first candidate rate for which
   * {@link AudioRecord#getMinBufferSize} gives a buffer size, else 44100
   */
  public static int find(int knownRate) {
    if (knownRate > 0) {
      return knownRate;
    }
    for (int rate : CANDIDATE_RATES) {
      int size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT);
      if (size > 0) {
        return rate;
      }
    }
    return CANDIDATE_RATES[0];
  }
}
