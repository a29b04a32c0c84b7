package com.squareup.util;

import shadow.com.squareup.protos.common.time.DateTime;

import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Generates {@link DateTime} instances with the current date/time. */
public class DateTimeFactory {
  /**
   * Offset at the given instant, so daylight saving time at that moment is included; e.g.
   * -18000000 ms becomes -300.
   */
  private static int timezoneOffsetMin(TimeZone tz, long instantMillis){
    return (int) TimeUnit.MILLISECONDS.toMinutes(tz.getOffset(instantMillis));
  }

  private static String tzName(TimeZone tz) {
    return tz.getDisplayName(Locale.US);
  }

  /**
   * One builder is reused for every call, so this class is not safe to share across threads.
   */
  private final DateTime.Builder DATE_TIME_BUILDER = new DateTime.Builder();
  private long previousNowMillis;
  private long previousNowOrdinal;

  /** @return a {@link DateTime} for the current date and time. */
  public DateTime now() {
    return forMillis(System.currentTimeMillis());
  }

  /** @return a {@link DateTime} for the given date. */
  public DateTime build(long dateMillis) {
    return builder(dateMillis)
        .ordinal(0L)
        .build();
  }

  /**
   * Consecutive calls with the same millis value get increasing ordinals to break the tie;
   * a new millis value resets the ordinal to 0.
   */
  public DateTime forMillis(long nowMillis) {
    final long ordinal;
    // E.g. three calls at millis 1000 give ordinals 0, 1, 2; a call at 1001 then gives 0.
    if (nowMillis == previousNowMillis) {
      ordinal = ++previousNowOrdinal;
    } else {
      previousNowMillis = nowMillis;
      previousNowOrdinal = ordinal = 0;
    }
    return builder(nowMillis)
        .ordinal(ordinal)
        .build();
  }

  private DateTime.Builder builder(long millis) {
    // E.g. 1500 ms becomes 1500000 microseconds.
    final long micros = TimeUnit.MILLISECONDS.toMicros(millis);
    final TimeZone tz = TimeZone.getDefault();
    return DATE_TIME_BUILDER.instant_usec(micros)
        .timezone_offset_min(timezoneOffsetMin(tz, millis))
        .tz_name(Collections.singletonList(tzName(tz)));
  }
}
