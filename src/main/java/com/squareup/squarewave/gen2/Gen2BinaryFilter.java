/*
 * Groups a swipe's peaks into Readings once a steady clock is found, then forwards a swipe
 * carrying those readings to the next filter and returns its result. findClockingStart finds the
 * first run of four consecutive peak gaps, each within clockingTolerance of the gap before it
 * according to MathUtil.percentageChange. From that point hear() predicts the next peak's position
 * from an averaged interval plus an averaged drift, and takes a two-peak or three-peak reading,
 * whichever end lands nearer. If no run is found, the readings array is empty.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Averager;
import com.squareup.squarewave.MathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * When a series of pulses represent a clocking, capture it into Reading
 * objects. This is the real demodulation step for a Gen2 swipe.
 *
 * <p>Each reading spans either two or three peaks, whichever keeps the
 * signal in sync with the clock.
 */
public class Gen2BinaryFilter implements Gen2SwipeFilter {
  private static final int NUM_CLOCKING_BITS = 4;

  private final Gen2SwipeFilter nextFilter;
  private final int clockingTolerance;

  public Gen2BinaryFilter(Gen2SwipeFilter nextFilter, int clockingTolerance) {
    this.nextFilter = nextFilter;
    this.clockingTolerance = clockingTolerance;
  }

  @Override
  public Gen2DemodResult hear(Gen2Swipe swipe) {
    List<Reading> readings = new ArrayList<Reading>();
    Peak[] peaks = swipe.peaks();

    // When the last peak has a lower sample index than the first, the sequence is treated as
    // reversed and predictions step backwards through the samples.
    boolean isForwards = peaks.length < 2 || (peaks[peaks.length - 1].sampleIndex
        > peaks[0].sampleIndex);
    int clockingStart = findClockingStart(peaks);

    if (clockingStart > -1) {
      int lastIntervalLength = Math.abs(peaks[clockingStart + 1].sampleIndex
          - peaks[clockingStart].sampleIndex);
      Averager errorAveragerNumerator = new Averager(4);
      Averager lastIntervalLengthAverager = new Averager(4, lastIntervalLength);

      // Stopping two peaks before the end ensures every comparison has a third peak.
      for (int peakIdx = clockingStart, n = peaks.length; peakIdx < n - 2; peakIdx++) {
        int firstPeak = peaks[peakIdx].sampleIndex;
        int secondPeak = peaks[peakIdx + 1].sampleIndex;
        int thirdPeak = peaks[peakIdx + 2].sampleIndex;
        int errorAverage = errorAveragerNumerator.average();

        // which one of these is closer to our expected next reading?
        int expectedInterval =
            isForwards ? lastIntervalLength + errorAverage + firstPeak
                : firstPeak - lastIntervalLength - errorAverage;
        int secondPeakDistanceFromExpected = Math.abs(expectedInterval - secondPeak);
        int thirdPeakDistanceFromExpected = Math.abs(expectedInterval - thirdPeak);

        int currentIntervalLength;
        // Example: a first peak at 100, an averaged interval of 20 and a drift of 0 give an
        // expected 120; with peaks at 110 and 121 the distances are 10 and 1, so a three-peak
        // reading spanning 21 samples is taken. Ties favour the two-peak reading.
        if (secondPeakDistanceFromExpected <= thirdPeakDistanceFromExpected) {
          readings.add(new Reading(peaks[peakIdx], peaks[peakIdx + 1]));
          currentIntervalLength = Math.abs(secondPeak - firstPeak);
        } else {
          readings.add(new Reading(peaks[peakIdx], peaks[peakIdx + 1], peaks[peakIdx + 2]));
          currentIntervalLength = Math.abs(thirdPeak - firstPeak);
          // Skipping the middle peak makes the next reading start at this reading's third peak;
          // after a two-peak reading the next one starts at its second peak, so consecutive
          // readings always share a boundary peak.
          peakIdx++;
        }

        lastIntervalLengthAverager.add(currentIntervalLength);
        int averageIntervalLength = lastIntervalLengthAverager.average();
        // Records how far the averaged interval moved in this step; the average of these moves is
        // added to the next prediction.
        errorAveragerNumerator.add(averageIntervalLength - lastIntervalLength);
        lastIntervalLength = averageIntervalLength;
      }
    }

    Gen2Swipe newSwipe =
        swipe.buildUpon()
            .readings(readings.toArray(new Reading[readings.size()]))
            .build();
    return nextFilter.hear(newSwipe);
  }

  private int findClockingStart(Peak[] peaks) {
    int peaksLength = peaks.length - 2;
    int len = peaks.length;
    if (len < 2) {
      return -1;
    }

    Peak prevPrevPeak = peaks[0];
    Peak prevPeak = peaks[1];
    int goodResultCounter = 0;
    int clockingStart = -1;

    for (int peakIdx = 0; peakIdx < peaksLength; peakIdx++) {
      Peak peak = peaks[peakIdx + 2];

      int previousDistance = Math.abs(prevPeak.sampleIndex - prevPrevPeak.sampleIndex);
      int currentDistance = Math.abs(peak.sampleIndex - prevPeak.sampleIndex);

      // Four qualifying gaps in a row need at least six peaks. The returned index is the first
      // peak of the first qualifying triple, and any gap outside the tolerance restarts the count.
      if (MathUtil.percentageChange(previousDistance, currentDistance) < clockingTolerance) {
        if (++goodResultCounter == 1) {
          clockingStart = peakIdx;
        }
        if (goodResultCounter == NUM_CLOCKING_BITS) {
          return clockingStart;
        }
      } else {
        goodResultCounter = 0;
        clockingStart = -1;
      }
      prevPrevPeak = prevPeak;
      prevPeak = peak;
    }
    return -1;
  }
}
