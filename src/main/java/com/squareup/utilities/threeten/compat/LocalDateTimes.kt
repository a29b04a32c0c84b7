/*
 * Converts zoneless local date-times: toDate reads them in the default time zone, while toCalendar
 * and toInstant resolve them in an explicit zone.
 */
package com.squareup.utilities.threeten.compat

import java.util.Calendar
import java.util.Date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

fun LocalDateTime.toDate(): Date {
  val calendar = Calendar.getInstance().apply {
    // clear() also zeroes milliseconds, so any fraction of a second is lost; Calendar months start
    // at 0, so May (5) is set as 4.
    clear()
    set(year, monthValue - 1, dayOfMonth, hour, minute, second)
  }
  return calendar.time
}

fun LocalDateTime.toCalendar(zoneId: ZoneId): Calendar {
  val zonedDateTime = atZone(zoneId)
  return zonedDateTime.toInstant().toCalendar(zoneId)
}

/**
 * Helper method for converting a [LocalDateTime] to an [Instant]
 */
fun LocalDateTime.toInstant(zoneId: ZoneId): Instant =
  atZone(zoneId)
      .toInstant()
