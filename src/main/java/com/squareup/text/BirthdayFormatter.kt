/*
 * Formats an optional YearMonthDay for display. When a year is present it uses the long-form
 * formatter, otherwise the formatter without a year, and it returns null when the month or day is
 * absent.
 */
package com.squareup.text

import shadow.com.squareup.protos.common.time.YearMonthDay
import com.squareup.util.Times
import java.text.DateFormat
import javax.inject.Inject

class BirthdayFormatter @Inject constructor(
  @LongFormNoYear private val formatMonthDay: DateFormat,
  @LongForm private val formatYearMonthDay: DateFormat
) {

  // Without a year only month and day are formatted, so 2000 is used as a placeholder year
  fun format(ymd: YearMonthDay?): String? =
    try {
      // A null ymd also takes this branch, because the safe call yields null, so null input
      // returns null.
      if (ymd?.month_of_year == null || ymd.day_of_month == null) null
      else if (ymd.year != null) formatYearMonthDay.format(
        Times.asDate(
          ymd.year!!,
          ymd.month_of_year!! - 1,
          ymd.day_of_month!!
        )
      )
      else formatMonthDay.format(Times.asDate(2000, ymd.month_of_year!! - 1, ymd.day_of_month!!))
    } catch (e: IllegalArgumentException) {
      // Any IllegalArgumentException thrown while building or formatting the date is swallowed and
      // reported as null.
      null
    }
}
