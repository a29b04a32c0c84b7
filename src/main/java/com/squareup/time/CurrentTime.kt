/*
 * Supplies current-time values from one source: implementations give only clock(), and each
 * default method calls it afresh.
 */
package com.squareup.time

import org.threeten.bp.Clock
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

public interface CurrentTime {

  public fun clock(): Clock

  public fun instant(): Instant = clock().instant()

  /**
   * Local values use the clock's zone to turn its instant into a date or time.
   */
  public fun localDate(): LocalDate = LocalDate.now(clock())

  public fun localTime(): LocalTime = LocalTime.now(clock())

  public fun localDateTime(): LocalDateTime = LocalDateTime.now(clock())

  public fun zonedDateTime(): ZonedDateTime = ZonedDateTime.now(clock())
}
