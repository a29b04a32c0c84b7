package com.squareup.ui.crm.cards.birthday;

import com.squareup.util.Times;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

import shadow.com.squareup.protos.common.time.YearMonthDay;

/**
 * Formats a proto birthday for display; returns null when month or day is missing or the date is
 * rejected.
 */
public class BirthdayFormatter {
  private final DateFormat formatMonthDay;
  private final DateFormat formatYearMonthDay;

  @Inject public BirthdayFormatter(DateFormat formatMonthDay,
      DateFormat formatYearMonthDay) {
    this.formatMonthDay = formatMonthDay;
    this.formatYearMonthDay = formatYearMonthDay;
  }

  /**
   * Formats proto YMD as a string assuming this is valid month_of_year, day_of_month values and
   * that these values do form a valid date.
   */
  public String format(YearMonthDay ymd) {
    try {
      if (ymd == null || ymd.month_of_year == null || ymd.day_of_month == null) {
        return null;
      } else if (ymd.year != null) {
        // Parse with year.
        Date date = Times.asDate(ymd.year, ymd.month_of_year - 1, ymd.day_of_month);
        return formatYearMonthDay.format(date);
      } else {
        // Parse using leap-year.
        Date date = Times.asDate(2000, ymd.month_of_year - 1, ymd.day_of_month);
        return formatMonthDay.format(date);
      }
    } catch (IllegalArgumentException e) {
      // If the incoming data isn't formatted correctly discard this formatting exercise.
      return null;
    }
  }
}
