package com.squareup.time

import org.threeten.bp.ZoneId

/**
 * Formats zones for display, using names and offsets taken at the current instant.
 */
interface TimeZoneFormatter {
  fun getDisplayName(timeZone: ZoneId): String

  fun getDisplayName(descriptor: TimeZoneDescriptor): String

  /**
   * The zone's current offset from UTC, signed, as hours:minutes.
   */
  fun getOffsetString(descriptor: TimeZoneDescriptor): String
}
