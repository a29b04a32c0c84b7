/*
 * Builds a proto DateTime for the start of a date in the clock's time zone.
 */
package com.squareup.util.threeten

import com.squareup.util.Clock
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import shadow.com.squareup.protos.common.time.DateTime

class LocalDateConverter @Inject constructor(private val clock: Clock) {

  fun asDateTime12am(localDate: LocalDate): DateTime =
    let {
      // If local midnight falls in a daylight-saving gap, ZonedDateTime.of moves it later by the
      // gap's length.
      ZonedDateTime.of(
        LocalDateTime.of(localDate, LocalTime.MIDNIGHT),
        ZoneId.of(clock.getTimeZone().id)
      )
    }.toProtoDateTime()
}
