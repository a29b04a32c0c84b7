/*
 * Converts between ThreeTen types and java.util.Calendar; an instant is first placed in the given
 * zone, then goes through the zoned conversion.
 */
@file:JvmName("Instants")

package com.squareup.utilities.threeten.compat

import java.util.Calendar

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Converts a [ZonedDateTime] to a [Calendar].
 */
fun ZonedDateTime.toCalendar(): Calendar {
  return DateTimeUtils.toGregorianCalendar(this)
}

fun Instant.toCalendar(
  zoneId: ZoneId
): Calendar {
  val zonedDateTime = ZonedDateTime.ofInstant(this, zoneId)
  return zonedDateTime.toCalendar()
}

fun Calendar.toThreeTenInstant(): Instant {
  // The non-null assertion throws if the converter returns null.
  return DateTimeUtils.toInstant(this)!!
}
