/*
 * Finds week, month and year boundaries relative to a date, with weeks following the locale's
 * first day, and writes dates to okio streams as untagged ints that must be read back in the same
 * order.
 */
package com.squareup.utilities.threeten

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters
import org.threeten.bp.temporal.WeekFields
import shadow.okio.BufferedSink
import shadow.okio.BufferedSource

fun LocalDate.yesterday(): LocalDate = minusDays(1)

fun LocalDate.oneWeekAgo(): LocalDate = minusWeeks(1)

fun LocalDate.oneMonthAgo(): LocalDate = minusMonths(1)

fun LocalDate.oneYearAgo(): LocalDate = minusYears(1)

/**
 * previousOrSame keeps the date if it already is the first day, so with a Monday-start locale a
 * Wednesday moves back two days.
 */
fun LocalDate.startOfWeek(locale: Locale): LocalDate =
  with(WeekFields.of(locale).firstDayOfWeek.let(TemporalAdjusters::previousOrSame))

fun LocalDate.endOfWeek(locale: Locale): LocalDate = startOfWeek(locale).plusDays(6)

/**
 * Takes the end of the week holding the date seven days earlier, which is the day before this
 * week's start.
 */
fun LocalDate.endOfLastWeek(locale: Locale): LocalDate = oneWeekAgo().endOfWeek(locale)

fun LocalDate.startOfMonth(): LocalDate = with(TemporalAdjusters.firstDayOfMonth())

fun LocalDate.endOfMonth(): LocalDate = with(TemporalAdjusters.lastDayOfMonth())

fun LocalDate.endOfLastMonth(): LocalDate = oneMonthAgo().endOfMonth()

fun LocalDate.startOfYear(): LocalDate = with(TemporalAdjusters.firstDayOfYear())

fun LocalDate.endOfYear(): LocalDate = with(TemporalAdjusters.lastDayOfYear())

fun LocalDate.endOfLastYear(): LocalDate = oneYearAgo().endOfYear()

fun LocalDate.isFirstDayOfWeek(locale: Locale): Boolean =
  dayOfWeek == startOfWeek(locale).dayOfWeek

fun LocalDate.isLastDayOfWeek(locale: Locale): Boolean =
  dayOfWeek == endOfWeek(locale).dayOfWeek

fun LocalDate.isFirstDayOfMonth(): Boolean = dayOfMonth == 1

fun LocalDate.isLastDayOfMonth(): Boolean = dayOfMonth == lengthOfMonth()

fun LocalDate.weekOfMonth(locale: Locale): Int = get(WeekFields.of(locale).weekOfMonth())

fun BufferedSink.writeLocalDate(localDate: LocalDate) {
  writeInt(localDate.year)
  writeInt(localDate.monthValue)
  writeInt(localDate.dayOfMonth)
}

fun BufferedSource.readLocalDate(): LocalDate {
  return LocalDate.of(readInt(), readInt(), readInt())
}

/**
 * Writes a 0 flag for null, or a 1 followed by the same three ints writeLocalDate uses, to pair
 * with readNullableLocalDate.
 */
fun BufferedSink.writeNullableLocalDate(localDate: LocalDate?) {
  if (localDate == null) {
    writeInt(0)
  } else {
    writeInt(1)
    writeInt(localDate.year)
    writeInt(localDate.monthValue)
    writeInt(localDate.dayOfMonth)
  }
}

fun BufferedSource.readNullableLocalDate(): LocalDate? {
  val hasDateValue = readInt()

  // Any nonzero flag is taken as a present date.
  return if (hasDateValue == 0) {
    null
  } else {
    LocalDate.of(readInt(), readInt(), readInt())
  }
}
