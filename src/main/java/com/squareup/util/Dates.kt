package com.squareup.util

import java.util.Calendar
import java.util.Date

/** @return a copy of this date, or null if called on a null [Date] */
public fun Date?.copy(): Date? {
  // A new Date is built from the millis, so mutating the copy never changes the original.
  return this?.let { Date(it.time) }
}

/**
 * Converts this [Date] to a new [Calendar] equivalent. The calendar will be in the default
 * timezone and locale.
 */
public fun Date.toCalendar(): Calendar {
  return Calendar.getInstance()
      .also { it.time = this }
}
