/*
 * Wraps a locale and a mutable Calendar so that a date picker can get names, formatters and the
 * current month from one place. At creation it orders the weekdays starting from the calendar's
 * first day of the week. It also sets the calendar to the given date, or to today, after passing
 * it through clearTime. Every accessor reads the same shared calendar, so yearMonth, month and
 * year reflect each earlier traverseCalendarBy call.
 */
package com.squareup.ui.market.components

import android.icu.text.DateFormatSymbols
import android.icu.util.Calendar
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A wrapper around a calendar that will help compose the calendar fields as well. */
internal class CalendarContextWrapper(
  val defaultDate: Date?,
  val locale: Locale,
  val calendar: Calendar
) {

  private val dateFormatSymbols = DateFormatSymbols.getInstance(locale)
  /**
   * These names are indexed by Calendar day constants, which start at SUNDAY = 1.
   */
  internal val daysOfTheWeek = dateFormatSymbols.weekdays
  internal val months = dateFormatSymbols.shortMonths
  internal var orderedDaysOfTheWeek: IntArray

  private val selectedMonthFormatter = SimpleDateFormat(SELECTED_MONTH_FORMAT, locale)
  private val calloutDateFormatter = DateFormat.getDateInstance(
    DateFormat.MEDIUM,
    locale
  )

  init {
    val arrayList = ArrayList<Int>()
    var dayOfWeek = calendar.firstDayOfWeek

    var dayOfWeekIndex = 0
    // After SATURDAY it wraps to SUNDAY. For example, a first day of MONDAY (2) gives 2, 3, 4, 5,
    // 6, 7, 1.
    while (arrayList.size < 7) {
      // dayOfWeekIndex always equals the list size here, so this adds to the end of the list.
      arrayList.add(dayOfWeekIndex, dayOfWeek)
      if (dayOfWeek == Calendar.SATURDAY) {
        dayOfWeek = Calendar.SUNDAY
      } else {
        dayOfWeek++
      }
      dayOfWeekIndex++
    }
    orderedDaysOfTheWeek = arrayList.toIntArray()

    val defaultDate = defaultDate?.let { it.clearTime(calendar) }
      // get current date if defaultDate not given
      ?: Date().clearTime(calendar)
    // The calendar is mutated here, and that mutated state is what the month and year accessors
    // report.
    calendar.time = defaultDate
  }

  fun formatForTalkback(date: Date): String {
    return calloutDateFormatter.format(date)
  }

  fun yearMonth(): String {
    return selectedMonthFormatter.format(calendar.time)
  }

  fun month(): Int {
    return calendar.get(Calendar.MONTH)
  }

  fun year(): Int {
    return calendar.get(Calendar.YEAR)
  }

  fun yearRange(): IntRange {
    return calendar.getMinimum(Calendar.YEAR)..calendar.getMaximum(Calendar.YEAR)
  }

  /** Traverse the calendar by the given number of months. See [PREVIOUS_MONTH] and [NEXT_MONTH] */
  fun traverseCalendarBy(numberOfMonths: Int) {
    // Calendar.add carries into the year, so moving back one month from January gives December of
    // the previous year.
    calendar.add(Calendar.MONTH, numberOfMonths)
  }

  /** A number formatter */
  internal fun getNumberFormatter(): NumberFormat {
    // Each call creates a new formatter for the locale.
    return NumberFormat.getNumberInstance(locale)
  }

  companion object {
    const val PREVIOUS_MONTH = -1
    const val NEXT_MONTH = 1

    const val SELECTED_MONTH_FORMAT = "MMM yyyy"
  }
}
