/*
 * Formats a Location as a one-line debug string, and writes null as Location{null}.
 */
package com.squareup.core.location

import android.location.Location
import java.text.SimpleDateFormat
import java.util.Locale

object Locations {
  /**
   * SimpleDateFormat is not thread-safe, so each thread gets its own US-locale copy with a 12-hour
   * clock and AM/PM.
   */
  private val TIME_FORMAT = object : ThreadLocal<SimpleDateFormat>() {
    override fun initialValue(): SimpleDateFormat {
      return SimpleDateFormat("h:mm:ss aa", Locale.US)
    }
  }

  fun getLocationString(location: Location?): String {
    if (location == null) return "Location{null}"
    return ("Location{"
        + location.provider
        + ": accuracy="
        + location.accuracy
        + ", time="
        + TIME_FORMAT.get().format(location.time)
        + ", lat="
        + location.latitude
        + ", lon="
        + location.longitude
        + "}")
  }
}
