package com.squareup.squarewave;

import java.nio.ByteBuffer;

/**
 * Takes in recorded audio as it arrives: {@link #start} with the sample rate when recording
 * begins, {@link #process} for each buffer of 16-bit samples read, {@link #finish} when it stops.
 */
public interface AudioFilter {
  void start(int sampleRate);

  void process(ByteBuffer samples, int sizeInBytes);

  void finish();
}
