/*
 * Abstraction for changing the device time zone to a given ZoneId.
 */
package com.squareup.time

import org.threeten.bp.ZoneId

interface TimeZoneSetter {
  fun setTimeZone(timeZone: ZoneId)
}
