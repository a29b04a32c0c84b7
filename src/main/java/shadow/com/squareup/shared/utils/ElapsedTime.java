package shadow.com.squareup.shared.utils;

import java.util.Objects;

/**
 * Represents an amount of elapsed time as a non-negative value in a given time unit.
 */
public class ElapsedTime {
  public enum Interval {
    MILLISECONDS(1),
    /**
     * Each unit is built from an earlier constant, so the declaration order must stay as it is.
     */
    SECONDS(MILLISECONDS.asMilliseconds(1000)),
    MINUTES(SECONDS.asMilliseconds(60)),
    HOURS(MINUTES.asMilliseconds(60)),
    DAYS(HOURS.asMilliseconds(24)),
    WEEKS(DAYS.asMilliseconds(7)),
    YEARS(DAYS.asMilliseconds(365));

    private final long milliseconds;

    // Max value is computed so we can detect overflow.
    private final long maxValue;

    Interval(long milliseconds) {
      this.milliseconds = milliseconds;
      // This is the largest count of this unit that fits in a long of milliseconds, e.g.
      // Long.MAX_VALUE / 1000 for SECONDS.
      this.maxValue = Long.MAX_VALUE / milliseconds;
    }

    public long asMilliseconds(long value) {
      // Checking against maxValue first means the multiplication below can never overflow.
      if (value > maxValue) {
        throw new IllegalArgumentException("The given value is too large: " + value);
      }
      return milliseconds * value;
    }
  }

  private final Interval interval;
  private final long value;

  public ElapsedTime(long value, Interval unit) {
    Objects.requireNonNull(unit, "interval");
    if (value < 0) {
      throw new IllegalArgumentException("Value is less than zero: " + value);
    }
    // The bound is checked here as well, so asMilliseconds() on any instance cannot throw.
    if (value > unit.maxValue) {
      throw new IllegalArgumentException(value + " " + unit + " is more than Long.MAX_VALUE milliseconds.");
    }
    this.interval = unit;
    this.value = value;
  }

  public long getValue() {
    return value;
  }

  public Interval getInterval() {
    return interval;
  }

  /**
   * Returns {@code true} if the value of this {@link ElapsedTime} is greater than the value of
   * the given {@code elapsedTime}.
   */
  public boolean isGreaterThan(ElapsedTime elapsedTime) {
    // Values are compared in milliseconds, so different units compare correctly, e.g. 2 MINUTES is
    // greater than 90 SECONDS.
    return asMilliseconds() > elapsedTime.asMilliseconds();
  }

  /**
   * Returns {@code true} if the value of this {@link ElapsedTime} is less than the value of
   * the given {@code elapsedTime}.
   */
  public boolean isLessThan(ElapsedTime elapsedTime) {
    return asMilliseconds() < elapsedTime.asMilliseconds();
  }

  /**
   * Returns the value of this {@link ElapsedTime} as the equivalent number of milliseconds.
   */
  public long asMilliseconds() {
    return interval.asMilliseconds(value);
  }
}
