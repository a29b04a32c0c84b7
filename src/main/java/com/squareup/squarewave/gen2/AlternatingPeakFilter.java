package com.squareup.squarewave.gen2;

import java.util.ArrayList;
import java.util.List;

public class AlternatingPeakFilter implements Gen2SwipeFilter {
  private final Gen2SwipeFilter nextFilter;

  public AlternatingPeakFilter(Gen2SwipeFilter nextFilter) {
    this.nextFilter = nextFilter;
  }

  /**
   * Each run of same-polarity peaks collapses to its biggest peak, so the output peaks alternate
   * in polarity.
   */
  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {
    List<Streak> streaks = findStreaks(swipe.peaks());

    int streakCount = streaks.size();
    Peak[] newSwipePeaks = new Peak[streakCount];
    for (int i = 0; i < streakCount; i++) {
      newSwipePeaks[i] = streaks.get(i).biggestPeak();
    }

    Gen2Swipe alternatingPeaksNewSwipe =
        swipe.buildUpon()
            .peaks(newSwipePeaks) // Use the biggest peaks rather than removing the existing ones.
            .streaks(streaks)
            .build();

    return nextFilter.hear(alternatingPeaksNewSwipe);
  }

  /**
   * Consecutive peaks of equal polarity join one streak; an empty array yields no streaks.
   */
  List<Streak> findStreaks(Peak[] peaks) {
    List<Streak> streaks = new ArrayList<Streak>();

    if (peaks.length > 0) {
      // We're definitely in the first streak since we've got a peak.
      Streak streak = new Streak(peaks[0]);
      streaks.add(streak);

      int peaksSize = peaks.length;
      for (int i = 1; i < peaksSize; i++) {
        Peak peak = peaks[i];
        if (peak.polarity() == streak.polarity) {
          streak.add(peak);
        } else {
          // Outside a streak. Start a new one.
          streak = new Streak(peak);
          streaks.add(streak);
        }
      }
    }

    return streaks;
  }
}
