/*
 * Maps months to an enum whose calendarInt equals the zero-based Calendar.MONTH value, starting
 * from either a Calendar or a Date.
 */
package com.squareup.ui.market.components

import android.icu.util.Calendar

import java.util.Date

public enum class MarketMonth(
  public val calendarInt: Int
) {
  JANUARY(0),
  FEBRUARY(1),
  MARCH(2),
  APRIL(3),
  MAY(4),
  JUNE(5),
  JULY(6),
  AUGUST(7),
  SEPTEMBER(8),
  OCTOBER(9),
  NOVEMBER(10),
  DECEMBER(11);

  public companion object {
    public fun fromCalendar(calendar: Calendar): MarketMonth {
      val month = calendar.get(Calendar.MONTH)
      // The !! throws when no entry matches, for example when the calendar reports a MONTH of 12.
      return entries.firstOrNull { it.calendarInt == month }!!
    }
    public fun fromDate(date: Date): MarketMonth {
      // getInstance uses the default time zone, so a Date near midnight on a month boundary can
      // map to different months.
      val calendar = Calendar.getInstance().apply {
        setTime(date)
      }
      return fromCalendar(calendar)
    }
  }
}
