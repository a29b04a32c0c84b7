/*
 * Maps a comparison range to the date it compares against by shifting the given date back by that
 * range's period.
 */
package com.squareup.customreport.data.util

import com.squareup.customreport.data.ComparisonRange
import com.squareup.customreport.data.ComparisonRange.NoComparison
import com.squareup.customreport.data.ComparisonRange.PreviousDay
import com.squareup.customreport.data.ComparisonRange.PreviousMonth
import com.squareup.customreport.data.ComparisonRange.PreviousThreeMonths
import com.squareup.customreport.data.ComparisonRange.PreviousWeek
import com.squareup.customreport.data.ComparisonRange.PreviousYear
import com.squareup.customreport.data.ComparisonRange.SameDayPreviousWeek
import com.squareup.customreport.data.ComparisonRange.SameDayPreviousYear
import com.squareup.customreport.data.ComparisonRange.SameMonthPreviousYear
import com.squareup.customreport.data.ComparisonRange.SameThreeMonthsPreviousYear
import com.squareup.customreport.data.ComparisonRange.SameWeekPreviousYear
import com.squareup.customreport.data.ComparisonRange.Yesterday
import com.squareup.utilities.threeten.oneMonthAgo
import com.squareup.utilities.threeten.oneWeekAgo
import com.squareup.utilities.threeten.oneYearAgo
import com.squareup.utilities.threeten.yesterday

import org.threeten.bp.LocalDate

fun ComparisonRange.date(localDate: LocalDate): LocalDate {
  // The when is an expression with no else branch, so it must cover every ComparisonRange; adding
  // a range will not compile until it gets a branch here.
  return when (this) {
    Yesterday -> localDate.yesterday()
    PreviousWeek, SameDayPreviousWeek -> localDate.oneWeekAgo()
    PreviousDay -> localDate.yesterday()
    PreviousMonth -> localDate.oneMonthAgo()
    // threeten clamps to the last valid day, so the 31st of a month becomes the 30th when the
    // month three back has only 30 days.
    PreviousThreeMonths -> localDate.minusMonths(3)
    PreviousYear, SameDayPreviousYear, SameMonthPreviousYear, SameThreeMonthsPreviousYear -> localDate.oneYearAgo()
    // 52 weeks is 364 days, so the result keeps the same weekday but lands one day (two across a
    // leap day) later in the calendar than the same date a year ago.
    SameWeekPreviousYear -> localDate.minusWeeks(52)
    // With no comparison, the date comes back unchanged.
    NoComparison -> localDate
  }
}
