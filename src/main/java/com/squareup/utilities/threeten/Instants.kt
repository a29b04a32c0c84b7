/*
 * Adds Instant helpers for ISO-8601 text, epoch microseconds, and the zone-local date or time.
 */
package com.squareup.utilities.threeten

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

fun Instant.asIso8601(): String = DateTimeFormatter.ISO_INSTANT.format(this)

val Instant.epochMicrosecond: Long
  get() = ChronoUnit.MICROS.between(Instant.EPOCH, this)

fun Instant.toLocalDate(zoneId: ZoneId): LocalDate =
  ZonedDateTime.ofInstant(this, zoneId).toLocalDate()

fun Instant.toLocalTime(zoneId: ZoneId): LocalTime =
  ZonedDateTime.ofInstant(this, zoneId).toLocalTime()
