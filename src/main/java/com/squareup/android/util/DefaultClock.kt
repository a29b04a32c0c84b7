/*
 * Answers clock and time-zone queries from System and SystemClock, and decides whether a Location
 * fix is recent enough.
 */
package com.squareup.android.util

import android.location.Location
import android.os.SystemClock
import com.squareup.util.Clock
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/** A concrete implementation of our wrapper around android clock related methods.  */
object DefaultClock : Clock {
  override fun getCurrentTimeMillis(): Long = System.currentTimeMillis()
  override fun getUptimeMillis(): Long = SystemClock.uptimeMillis()
  override fun getElapsedRealtime(): Long = SystemClock.elapsedRealtime()
  override fun getElapsedRealtimeNanos(): Long = SystemClock.elapsedRealtimeNanos()
  override fun getTimeZone(): TimeZone = TimeZone.getDefault()!!
  override fun getGregorianCalenderInstance(): Calendar = GregorianCalendar.getInstance()!!
  override fun withinPast(location: Location, millisAgo: Long): Boolean {
    // Uses the monotonic nanosecond stamp when the fix has a non-zero one, dividing by 1,000,000
    // to get millis. For example, a 3,000,000,000 ns gap gives 3000 ms. Otherwise it falls back to
    // wall-clock time.
    val timeMillis = if (location.elapsedRealtimeNanos != 0L) {
      (getElapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000
    } else {
      getCurrentTimeMillis() - location.time
    }
    // The comparison is strict, so an age exactly equal to millisAgo counts as not within the
    // past.
    return timeMillis < millisAgo
  }
}
