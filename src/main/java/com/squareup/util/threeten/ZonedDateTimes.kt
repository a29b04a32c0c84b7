/*
 * Packs a zoned time into the proto DateTime: epoch microseconds, the offset in whole minutes, and
 * a one-element list holding the zone id.
 */
package com.squareup.util.threeten

import com.squareup.utilities.threeten.epochMicrosecond
import com.squareup.utilities.threeten.totalMinutes
import org.threeten.bp.ZonedDateTime
import shadow.com.squareup.protos.common.time.DateTime

fun ZonedDateTime.toProtoDateTime(): DateTime =
  DateTime.Builder()
    .instant_usec(toInstant().epochMicrosecond)
    .timezone_offset_min(offset.totalMinutes.toInt())
    .tz_name(listOf(zone.id))
    .build()
