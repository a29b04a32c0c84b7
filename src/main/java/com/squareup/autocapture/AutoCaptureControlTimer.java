/*
 * Maps each alarm type to its delay in milliseconds; REAL gives the quick alarm two minutes and
 * the slow alarm one hour.
 */
package com.squareup.autocapture;

import java.util.concurrent.TimeUnit;

/**
 * Specifies how long the auto capture control timers should be.
 */
public interface AutoCaptureControlTimer {
  int getIntervalMillis(AutoCaptureControlAlarmType type);

  AutoCaptureControlTimer REAL = new AutoCaptureControlTimer() {
    @Override public int getIntervalMillis(AutoCaptureControlAlarmType type) {
      switch (type) {
        case QUICK:
          // Two minutes is 120000 ms and one hour is 3600000 ms; both fit in an int, so the casts
          // lose nothing.
          return (int) TimeUnit.MINUTES.toMillis(2);
        case SLOW:
          return (int) TimeUnit.HOURS.toMillis(1);
        default:
          throw new AssertionError("Unrecognized alarm: " + type);
      }
    }
  };
}
