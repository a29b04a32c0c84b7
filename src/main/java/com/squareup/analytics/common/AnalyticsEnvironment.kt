package com.squareup.analytics.common

import android.location.Location
import android.util.DisplayMetrics

/**
 * Session-wide analytics state; onEnvironmentStart runs once at cold start, while onActivityStart
 * runs on each activity start.
 */
interface AnalyticsEnvironment {
  /** Called on the very first activity start (cold-start).  */
  fun onEnvironmentStart(displayMetrics: DisplayMetrics?)
  fun onActivityStart(displayMetrics: DisplayMetrics?)
  fun setUser(token: String, merchantToken: String, accountCountry: String)
  fun setAnonymizedUserToken(anonymizedUserToken: String)
  fun setLocation(location: Location)
  /** Sets an anonymous advertising identifier for the user.  */
  fun setAdvertisingId(id: String)
  /**
   * Counterpart of setUser, expected when the signed-in user goes away.
   */
  fun clearUser()
  fun setEmployee(employeeToken: String)
}
