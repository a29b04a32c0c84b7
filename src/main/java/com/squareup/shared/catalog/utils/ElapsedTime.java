package com.squareup.shared.catalog.utils;

import java.util.Objects;

/**
 * Wrapper for representing time intervals.
 *
 */
public class ElapsedTime {

  /** Interval of the elapsed time. */
  private final Interval interval;

  /** Magnitude of the elapsed time. */
  private final long value;

  /**
   * Creates an elapsed time.  For example, to create an elapsed time of three seconds:
   * <pre>ElapsedTime(3, Interval.SECONDS)</pre>
   *
   * @param value magnitude of the elapsed time.
   * @param interval interval of the elapsed time.
   * @throws NullPointerException if interval is null.
   * @throws IllegalArgumentException if value is negative or exceeds Long.MAX_VALUE milliseconds.
   */
  public ElapsedTime(long value, Interval interval) {
    Objects.requireNonNull(interval, "interval");
    if (value < 0) {
      throw new IllegalArgumentException("Value is less than zero: " + value);
    }
    // The bound is the interval's own cap, so the constructor rejects any value whose millisecond
    // conversion would overflow, and asMilliseconds on an instance never throws.
    if (value > interval.maxValue) {
      throw new IllegalArgumentException(value + " " + interval
          + " is more than Long.MAX_VALUE milliseconds.");
    }
    this.interval = interval;
    this.value = value;
  }

  public long getValue() {
    return value;
  }

  public Interval getInterval() {
    return interval;
  }

  /**
   * Evaluates whether this {@code ElapsedTime} represents a larger time interval than
   * the given {@code ElapsedTime}.  For example:
   * <pre>
   * ElapsedTime fiveMilliseconds = new ElapsedTime(5, Interval.MILLISECONDS);
   * ElapsedTime oneSecond = new ElapsedTime(1, Interval.SECONDS);
   * oneSecond.isGreaterThan(fiveMilliseconds) == true
   * </pre>
   *
   * @param elapsedTime the measure of time to compare to self
   * @return true if self represents a larger time interval than the given {@code ElapsedTime}
   */
  public boolean isGreaterThan(ElapsedTime elapsedTime) {
    // Comparison is in milliseconds, so equal spans in different units compare equal. A null
    // argument throws NullPointerException.
    return this.asMilliseconds() > elapsedTime.asMilliseconds();
  }

  /**
   * Evaluates whether this {@code ElapsedTime} represents a smaller time interval than
   * the given {@code ElapsedTime}.  For example:
   * <pre>
   * ElapsedTime fiveMilliseconds = new ElapsedTime(5, Interval.MILLISECONDS);
   * ElapsedTime oneSecond = new ElapsedTime(1, Interval.SECONDS);
   * fiveMilliseconds.isLessThan(oneSecond) == true
   * </pre>
   *
   * @param elapsedTime the measure of time to compare to self
   * @return true if self represents a smaller time interval than the given {@code ElapsedTime}
   */
  public boolean isLessThan(ElapsedTime elapsedTime) {
    return this.asMilliseconds() < elapsedTime.asMilliseconds();
  }

  /**
   * Converts the time represented by this {@code ElapsedTime} into milliseconds.
   *
   * @return the total number of milliseconds represented by this {@code ElapsedTime}.
   */
  public long asMilliseconds() {
    return interval.asMilliseconds(value);
  }

  public enum Interval {
    MILLISECONDS(1L),
    /**
     * Each constant is built from one declared earlier, so SECONDS is 1 * 1000 = 1000 ms and
     * MINUTES is 1000 * 60 = 60000 ms. Reordering the constants would reference one not yet
     * initialized.
     */
    SECONDS(Interval.MILLISECONDS.asMilliseconds(1000L)),
    MINUTES(Interval.SECONDS.asMilliseconds(60L)),
    HOURS(Interval.MINUTES.asMilliseconds(60L)),
    DAYS(Interval.HOURS.asMilliseconds(24L)),
    WEEKS(Interval.DAYS.asMilliseconds(7L)),
    YEARS(Interval.DAYS.asMilliseconds(365L)); // Ignoring leap years

    // Maximum value that will not cause overflow for the interval
    private final long maxValue;
    private final long milliseconds;

    Interval(long milliseconds) {
      this.milliseconds = milliseconds;
      // Integer division floors, so maxValue * milliseconds never exceeds Long.MAX_VALUE. For
      // SECONDS the cap is 9223372036854775 seconds.
      this.maxValue = Long.MAX_VALUE / milliseconds;
    }

    public long asMilliseconds(long value) {
      // Checking before multiplying keeps the long product from silently wrapping to a wrong or
      // negative result. Negative values are not rejected here.
      if (value > maxValue) {
        throw new IllegalArgumentException("The given value is too large: " + value);
      }
      return value * milliseconds;
    }
  }

}
