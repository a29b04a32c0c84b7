/*
 * Declares the time sources callers read, namely elapsed realtime, uptime and wall-clock time,
 * plus time zone, calendar and a location-age check.
 */
package com.squareup.util;

import android.location.Location;

import java.util.Calendar;
import java.util.TimeZone;

public interface Clock {
  long getElapsedRealtime();

  long getElapsedRealtimeNanos();

  long getUptimeMillis();

  long getCurrentTimeMillis();

  @Deprecated TimeZone getTimeZone();

  Calendar getGregorianCalenderInstance();

  boolean withinPast(Location location, long milliseconds);
}
