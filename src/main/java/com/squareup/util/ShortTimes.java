/*
 * The public overloads all reach one private shortTimeSince. It picks the largest unit with a
 * count of at least one, up to maxUnit, and fills that unit's string resource with the count. When
 * withAgo is set, it wraps the result in the ago resource; patternFor picks the resource.
 */
package com.squareup.util;

import com.squareup.sdk.reader.api.R;

import java.util.concurrent.TimeUnit;

/** Short texts for the time elapsed since a moment: "5m", "3 hours ago". */
public final class ShortTimes {

  /** The largest unit a text is given in; longer spans are counted in this unit. */
  public enum MaxUnit {
    /**
     * Kept from smallest to largest, because shortTimeSince compares ordinals to stop at maxUnit.
     */
    SECOND(TimeUnit.SECONDS), MINUTE(TimeUnit.MINUTES), HOUR(TimeUnit.HOURS), DAY(TimeUnit.DAYS);

    final TimeUnit unit;

    MaxUnit(TimeUnit unit) {
      this.unit = unit;
    }
  }

  private ShortTimes() {
  }

  public static String shortTimeSince(Res res, long nowMillis, long thenMillis, boolean withAgo,
      MaxUnit maxUnit) {
    return shortTimeSince(res, nowMillis - thenMillis, withAgo, maxUnit, false);
  }

  public static String shortTimeSince(Res res, long nowMillis, long thenMillis, boolean withAgo,
      MaxUnit maxUnit, boolean longUnits) {
    return shortTimeSince(res, nowMillis - thenMillis, withAgo, maxUnit, longUnits);
  }

  public static String shortTimeSince(Res res, long elapsedMillis, boolean withAgo,
      MaxUnit maxUnit) {
    return shortTimeSince(res, elapsedMillis, withAgo, maxUnit, false);
  }

  private static String shortTimeSince(Res res, long elapsedMillis, boolean withAgo,
      MaxUnit maxUnit, boolean longUnits) {
    // A negative span, with then after now, reads as 0 seconds.
    long millis = Math.max(0, elapsedMillis);
    MaxUnit unit = MaxUnit.SECOND;
    // Keeps the last unit whose count is at least one: 90 minutes gives HOUR (1) when maxUnit is
    // DAY and MINUTE (90) when it is MINUTE; under a second stays SECOND (0).
    for (MaxUnit candidate : MaxUnit.values()) {
      if (candidate.ordinal() > maxUnit.ordinal()) break;
      if (candidate.unit.convert(millis, TimeUnit.MILLISECONDS) >= 1) unit = candidate;
    }
    // convert truncates: 119 seconds is 1 minute.
    long count = unit.unit.convert(millis, TimeUnit.MILLISECONDS);
    String text = String.format(res.getString(patternFor(unit, longUnits, count)), count);
    return withAgo ? String.format(res.getString(R.string.short_time_ago), text) : text;
  }

  private static int patternFor(MaxUnit unit, boolean longUnits, long count) {
    switch (unit) {
      case SECOND:
        // A count of 1 takes the singular long text; 0 and all other counts take the plural.
        return !longUnits ? R.string.short_time_seconds
            : count == 1 ? R.string.short_time_second_long : R.string.short_time_seconds_long;
      case MINUTE:
        return !longUnits ? R.string.short_time_minutes
            : count == 1 ? R.string.short_time_minute_long : R.string.short_time_minutes_long;
      case HOUR:
        return !longUnits ? R.string.short_time_hours
            : count == 1 ? R.string.short_time_hour_long : R.string.short_time_hours_long;
      default:
        return !longUnits ? R.string.short_time_days
            : count == 1 ? R.string.short_time_day_long : R.string.short_time_days_long;
    }
  }
}
