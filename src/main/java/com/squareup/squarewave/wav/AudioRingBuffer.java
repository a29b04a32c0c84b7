package com.squareup.squarewave.wav;

import com.squareup.squarewave.AudioFilter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import javax.inject.Inject;

/**
 * Filter that records audio samples into a circular buffer holding {@link
 * #BUFFER_DURATION_SECONDS} seconds of audio.
 */
public class AudioRingBuffer implements AudioFilter {
  /**
   * Buffer length is this many seconds times the sample rate passed to start().
   */
  private static final int BUFFER_DURATION_SECONDS = 10;

  private boolean startedProcessing;
  /**
   * Volatile, though every read and write is under the lock.
   */
  private volatile int position;
  private boolean bufferWrapped;
  private short[] buffer;
  /**
   * Count of samples overwritten since the first wrap, used to turn buffer slots into absolute
   * sample indices.
   */
  private int samplesDropped;
  private int sampleRate;

  @Inject AudioRingBuffer() {
  }

  @Override public synchronized void start(int sampleRate) {
    this.sampleRate = sampleRate;
  }

  @Override public synchronized void process(ByteBuffer byteBuffer, int sizeInBytes) {
    // The buffer is allocated lazily on the first process() after start or finish, using the rate
    // last given to start().
    checkStarted();

    ((Buffer) byteBuffer).mark();
    ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
    int shortsToCopy = shortBuffer.limit();

    // Once wrapped, every incoming sample overwrites an older one.
    if (bufferWrapped) {
      samplesDropped += shortsToCopy;
    }

    // Copy the data into the ring buffer, wrapping around if necessary.
    int shortsTilEndOfBuffer = Math.min(shortsToCopy, buffer.length - position);
    // Input longer than the whole buffer is not handled; it assumes one chunk is no larger than
    // ten seconds.
    if (shortsTilEndOfBuffer > 0) {
      shortBuffer.get(buffer, position, shortsTilEndOfBuffer);
    }
    int shortsAtBeginningOfBuffer = shortsToCopy - shortsTilEndOfBuffer;
    if (shortsAtBeginningOfBuffer > 0) {
      shortBuffer.get(buffer, 0, shortsAtBeginningOfBuffer);
    }

    // Example with length 100, position 90, 20 samples: 10 go at the end, 10 at the start, and
    // samplesDropped becomes 10.
    if (!bufferWrapped && (position + shortsToCopy >= buffer.length)) {
      // First wrap: only the samples written at the beginning have been overwritten so far.
      bufferWrapped = true;
      samplesDropped = shortsAtBeginningOfBuffer;
    }

    // Advance the write position, wrapping around the end of the buffer.
    position = (position + shortsToCopy) % buffer.length;
    ((Buffer) byteBuffer).reset();
  }

  private void checkStarted() {
    if (startedProcessing) return;

    startedProcessing = true;
    // Ten seconds at 44100 Hz gives 441000 shorts.
    buffer = new short[BUFFER_DURATION_SECONDS * sampleRate];
    position = 0;
    samplesDropped = 0;
    bufferWrapped = false;
  }

  @Override public void finish() {
    // Only marks the buffer for reallocation on the next process(); the recorded data stays
    // readable.
    startedProcessing = false;
  }

  /**
   * Computes the min and max amplitude in a number of sample ranges.
   *
   * Fills {@code mins} and {@code maxs} with the computed values, dividing the entire buffer into
   * segments of equal size. {@code drops} gives the sample index of each data point, offset by
   * the number of samples dropped so far.
   *
   * @param mins Output array where the calculated min values will be written to. The size of this
   * array determines how many data points will be written to the output arrays.
   * @param maxs Output array where the calculated max values will be written to. Must be of the
   * same length as {@code mins}
   * @param drops Output array for the sample index of each data point, or -1 where nothing has
   * been recorded yet. Must be of the same length as {@code mins}
   * @return The write position as a fraction of the buffer length, between 0 and 1
   */
  public float extractMinMax(short[] mins, short[] maxs, int[] drops) {
    int myPosition, samplesDropped;
    boolean wrapped;
    short[] myBuffer;
    // Snapshot under the lock so the analysis below can run without blocking process().
    synchronized (this) {
      myPosition = position;
      myBuffer = buffer;
      samplesDropped = this.samplesDropped;
      wrapped = bufferWrapped;
    }

    if (myBuffer == null) {
      // Nothing has been recorded yet because process() has never run.
      return 0;
    }

    int outputLength = mins.length;
    // Integer division, so trailing samples are ignored; there must be no more outputs than buffer
    // samples, or the step is 0.
    int samplesPerStep = myBuffer.length / outputLength;
    for (int j = 0; j < outputLength; ++j) {
      int start = j * samplesPerStep;
      int end = start + samplesPerStep;

      // Find the min and max audio samples for this chunk of the buffer.
      mins[j] = maxs[j] = myBuffer[start];
      for (int i = start; i < end; i++) {
        if (myBuffer[i] < mins[j]) {
          mins[j] = myBuffer[i];
        } else if (myBuffer[i] > maxs[j]) {
          maxs[j] = myBuffer[i];
        }
      }

      // Sample index of this data point, accounting for dropped samples.
      if (!wrapped) {
        if (start >= myPosition) {
          // Nothing recorded here yet.
          drops[j] = -1;
        } else {
          // Before the first wrap the slot index equals the sample index.
          drops[j] = start;
        }
      } else {
        if (start >= myPosition) {
          // Example with length 100, position 30, 50 dropped: slot 40 holds sample 40 + 50 - 30 =
          // 60.
          drops[j] = start + samplesDropped - myPosition;
        } else {
          // Wrapped back around the beginning, account for buffer offset.
          drops[j] = start + samplesDropped + myBuffer.length - myPosition;
        }
      }
    }
    return (float) myPosition / myBuffer.length;
  }
}
