/*
 * Looks up descriptors by ZoneId in a fixed list; a missing zone gives index -1 or a new
 * descriptor carrying UNKNOWN_NAME.
 */
package com.squareup.time

import org.threeten.bp.ZoneId

class AvailableTimeZones(
  val allTimeZones: List<TimeZoneDescriptor>
) {
  fun getCurrentTimeZoneIndex(currentTimeZone: ZoneId): Int {
    return allTimeZones.indexOfFirst { it.timeZone == currentTimeZone }
  }

  fun descriptor(zoneId: ZoneId): TimeZoneDescriptor {
    return allTimeZones.firstOrNull { it.timeZone == zoneId }
      ?: TimeZoneDescriptor(timeZone = zoneId, UNKNOWN_NAME)
  }

  companion object {
    const val UNKNOWN_NAME = -1
  }
}
