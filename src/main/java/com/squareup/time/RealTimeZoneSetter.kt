/*
 * Sets the system time zone by passing the ZoneId's string id to Android's AlarmManager.
 */
package com.squareup.time

import android.app.AlarmManager
import org.threeten.bp.ZoneId
import javax.inject.Inject

internal class RealTimeZoneSetter @Inject constructor(
  private val alarmManager: AlarmManager
) : TimeZoneSetter {
  override fun setTimeZone(timeZone: ZoneId) = alarmManager.setTimeZone(timeZone.getId())
}
