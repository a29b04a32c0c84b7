/*
 * Converts a preset report range into its first and last calendar dates relative to a supplied
 * current date. startDate and endDate branch over the same five presets, so callers should pass
 * both the same locale and currentDate to get one consistent range.
 */
package com.squareup.customreport.data.util

import com.squareup.customreport.data.RangeSelection
import com.squareup.utilities.threeten.endOfMonth
import com.squareup.utilities.threeten.endOfWeek
import com.squareup.utilities.threeten.endOfYear
import com.squareup.utilities.threeten.startOfMonth
import com.squareup.utilities.threeten.startOfWeek
import com.squareup.utilities.threeten.startOfYear
import org.threeten.bp.LocalDate
import java.util.Locale

fun RangeSelection.PresetRangeSelection.startDate(
  locale: Locale,
  currentDate: LocalDate
): LocalDate {
  return when (this) {
    RangeSelection.PresetRangeSelection.OneDay -> currentDate
    // Week boundaries depend on the locale passed in, so the matching endDate call needs the same
    // locale to close this same week.
    RangeSelection.PresetRangeSelection.OneWeek -> currentDate.startOfWeek(locale)
    RangeSelection.PresetRangeSelection.OneMonth -> currentDate.startOfMonth()
    // Stepping back two months before snapping to the month start spans three calendar months
    // including the current one: from any day in May, the range starts on the first of March.
    RangeSelection.PresetRangeSelection.ThreeMonths -> currentDate.minusMonths(2).startOfMonth()
    RangeSelection.PresetRangeSelection.OneYear -> currentDate.startOfYear()
  }
}

fun RangeSelection.PresetRangeSelection.endDate(
  locale: Locale,
  currentDate: LocalDate
): LocalDate {
  return when (this) {
    RangeSelection.PresetRangeSelection.OneDay -> currentDate
    RangeSelection.PresetRangeSelection.OneWeek -> currentDate.endOfWeek(locale)
    RangeSelection.PresetRangeSelection.OneMonth -> currentDate.endOfMonth()
    // Ends at the current month's end, pairing with the two-month step back in startDate.
    RangeSelection.PresetRangeSelection.ThreeMonths -> currentDate.endOfMonth()
    RangeSelection.PresetRangeSelection.OneYear -> currentDate.endOfYear()
  }
}
