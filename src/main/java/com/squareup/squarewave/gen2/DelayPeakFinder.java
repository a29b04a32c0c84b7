package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

// Find peaks by delay looking, for some given length, for oscillations
// and recording the maximum amplitude within that range.
public class DelayPeakFinder implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;
  private final int delay;

  public DelayPeakFinder(Gen2SwipeFilter nextFilter, int delay) {
    this.nextFilter = nextFilter;
    this.delay = delay;
  }

  public int getDelay() {
    return delay;
  }

  /**
   * A rise or fall is judged against the sample delay positions back, not the one before it;
   * samples shorter than delay produce no peaks.
   */
  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    short[] samples = swipe.samples();
    List<Peak> peaks = new ArrayList<Peak>();

    int tickCount = 0;
    int previousDirection = 0;
    int direction = 0;

    short lowestValue = Short.MAX_VALUE;
    short highestValue = Short.MIN_VALUE;
    int lowestValueIdx = 0;
    int highestValueIdx = 0;

    for (int sample = delay; sample < samples.length; sample++) {
      short currentSample = samples[sample];
      // Compare against the sample one delay earlier
      int prev = samples[sample - delay];

      if (currentSample < lowestValue) {
        lowestValue = currentSample;
        lowestValueIdx = sample;
      }
      if (currentSample > highestValue) {
        highestValue = currentSample;
        highestValueIdx = sample;
      }

      // On equal samples the previous direction is kept, so flat stretches never split a peak.
      if (currentSample != prev) {
        direction = (currentSample > prev) ? 1 : 0;
      }

      // A turn closes the current extreme: a new rise ends a low and a new fall ends a high.
      if (direction != previousDirection) {
        // This will signal a new peak, adding the old high peak here
        if (tickCount != 0) {
          Peak peak =
              direction != 0 ? new Peak(lowestValueIdx, lowestValue)
                  : new Peak(highestValueIdx, highestValue);

          peaks.add(peak);
        }
        // Only the values are reset; stale indices get overwritten on the next comparison.
        lowestValue = Short.MAX_VALUE;
        highestValue = Short.MIN_VALUE;
        tickCount++;
      }
      previousDirection = direction;
    }

    Peak[] peakArray = peaks.toArray(new Peak[peaks.size()]);
    return nextFilter.hear(swipe.withPeaks(peakArray));
  }
}
