package com.squareup.register.widgets.date;

import java.util.Calendar;
import java.util.Date;

/**
 * Value Object that encapsulates a range of dates.
 */
final class DateRange {

  /**
   * Calendars are stored by reference and not copied; changing them later changes this range.
   */
  private final Calendar start;
  private final Calendar end;

  /**
   * Constructs a new DateRange from Calendar objects.
   *
   * @param start the beginning of the range (inclusive).
   * @param end the end of the date range (inclusive).
   */
  DateRange(Calendar start, Calendar end) {
    this.start = start;
    this.end = end;
  }

  /**
   * @return The start (inclusive) of the date range.
   */
  Calendar getStartCalendar() {
    return start;
  }

  /**
   * @return The end (inclusive) of the date range.
   */
  Calendar getEndCalendar() {
    return end;
  }

  Date getStartDate() {
    return start.getTime();
  }

  Date getEndDate() {
    return end.getTime();
  }

  /**
   * Calculates the number of months touched by this date range.
   *
   * <p>January 1970 - January 1970 is one month. January 1970 - February 1970 is 2 months, etc.
   *
   * @return The number of months covered by this DateRange.
   */
  int toMonths() {
    // Only year and month count, days are ignored. Example: March 2020 to January 2021 gives 12×1
    // + 1 + 0 − 2 = 11.
    return 12 * (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) + 1 + end.get(Calendar.MONTH)
        - start.get(Calendar.MONTH);
  }
}
