/*
 * Converts proto DateTime values to and from threeten dates, pinning the date-only forms to UTC.
 */
package com.squareup.util.threeten

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import shadow.com.squareup.protos.common.time.DateTime
import java.util.concurrent.TimeUnit

private val UTC = ZoneId.of("UTC")

fun DateTime.toLocalDateTime(zoneId: ZoneId): LocalDateTime =
  LocalDateTime.ofInstant(
    Instant.ofEpochMilli(TimeUnit.MICROSECONDS.toMillis(instant_usec)),
    zoneId
  )

fun DateTime.toLocalDateAtUtc(): LocalDate = toLocalDateTime(UTC).toLocalDate()

fun LocalDate.toProtoDateTimeAtUtc(): DateTime = atStartOfDay(UTC).toProtoDateTime()
