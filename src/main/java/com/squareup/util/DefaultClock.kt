/*
 * Clock backed by the live system clocks, reading each value fresh on every access with nothing
 * cached, plus a check of how old a location fix is.
 */
package com.squareup.util

import android.location.Location
import android.os.SystemClock
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

internal object DefaultClock : Clock {
  override val currentTimeMillis: Long get() = System.currentTimeMillis()
  override val uptimeMillis: Long get() = SystemClock.uptimeMillis()
  override val elapsedRealtime: Long get() = SystemClock.elapsedRealtime()
  override val elapsedRealtimeNanos: Long get() = SystemClock.elapsedRealtimeNanos()
  override val timeZone: TimeZone get() = TimeZone.getDefault()
  override val gregorianCalenderInstance: Calendar get() = GregorianCalendar.getInstance()

  override fun withinPast(
    location: Location,
    millisAgo: Long
  ): Boolean {
    // A nonzero fix timestamp uses the monotonic clock, with nanoseconds divided into
    // milliseconds: now 5_000_000_000 ns minus a fix at 2_000_000_000 ns gives 3000 ms.
    val locationAge = if (location.elapsedRealtimeNanos != 0L) {
      (elapsedRealtimeNanos - location.elapsedRealtimeNanos) / 1_000_000
    } else {
      // Falls back to wall-clock time, which shifts if the user changes the clock.
      currentTimeMillis - location.time
    }
    // Strict comparison: an age exactly equal to millisAgo returns false.
    return locationAge < millisAgo
  }
}
