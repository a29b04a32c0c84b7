package com.squareup.account;

import com.squareup.logging.RemoteLogger;
import com.squareup.thread.enforcer.AndroidMainThreadEnforcer;
import com.squareup.util.Clock;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import shadow.com.squareup.mortar.MortarScopes;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Estimates the server's current time from the device's elapsed realtime and the latest
 * reported offset between server time and elapsed realtime.
 */
public class ServerClock implements Scoped {
  /* Differences from the native clock below this are ignored. */
  private static final long THRESHOLD_MILLIS = 60 * 1000;
  /* Fallback time used when the computed time is negative. */
  private static final long UNRELIABLE_CLOCK_TIME = 0;

  /**
   * Holds the estimated wall-clock time at boot. It starts from the device clock and is replaced
   * by each server-derived offset. It is atomic because getCurrentTime may read it off the main
   * thread.
   */
  private final AtomicLong bootTimeMillis;
  private final Observable<Long> serverTimeMinusElapsedRealtime;
  private final Clock clock;
  private final RemoteLogger logger;

  public ServerClock(Observable<Long> serverTimeMinusElapsedRealtime,
      Clock clock,
      RemoteLogger logger) {
    this.serverTimeMinusElapsedRealtime = serverTimeMinusElapsedRealtime;
    this.clock = clock;
    this.logger = logger;
    this.bootTimeMillis = new AtomicLong(clock.getCurrentTimeMillis() - clock.getElapsedRealtime());
  }

  @Override public void onEnterScope(MortarScope scope) {
    // The subscription is disposed when the scope exits, so updates stop after onExitScope.
    MortarScopes.disposeOnExit(scope, serverTimeMinusElapsedRealtime.subscribe(serverTimeMinusElapsed -> {
          // Offset updates must arrive on the Android main thread.
          AndroidMainThreadEnforcer.checkMainThread();
          bootTimeMillis.set(serverTimeMinusElapsed);
        }));
  }

  @Override public void onExitScope() {
  }

  /**
   * @return an estimate of the true time as reported by the server, or the epoch if the
   * computed time is negative.
   */
  public Date getCurrentTime() {
    long nativeClockTime = clock.getCurrentTimeMillis();

    // Example: boot estimate 1,000,000 plus elapsed realtime 50,000 gives 1,050,000 ms.
    long adjustedClockTime =
        bootTimeMillis.get() + clock.getElapsedRealtime();

    // Example: a native time of 1,020,000 differs by 30,000, under the 60,000 threshold, so the
    // native time is returned instead.
    if (Math.abs(adjustedClockTime - nativeClockTime) < THRESHOLD_MILLIS) {
      // Clock is within + or - THRESHOLD_MILLIS, just use native clock time.
      adjustedClockTime = nativeClockTime;
    }

    // A negative result is logged and clamped to the epoch, so callers never get a pre-1970 Date.
    if (adjustedClockTime < UNRELIABLE_CLOCK_TIME) {
      logger.w(new IllegalStateException("Unexpected system clock value: " + nativeClockTime),
          String.format("currentTimeMillis: %d, elapsedRealtime: %d", clock.getCurrentTimeMillis(),
              clock.getElapsedRealtime()));
      adjustedClockTime = UNRELIABLE_CLOCK_TIME;
    }

    return new Date(adjustedClockTime);
  }
}
