/*
 * Declares a CDP logging driver that takes wrapped messages and flushes them, and carries user,
 * employee, advertising ID, location, display metrics, environment and subject state that callers
 * can set or read.
 */
package com.squareup.cdp

import android.location.Location
import android.util.DisplayMetrics
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.eventstream.utils.DisplayMetricsLite
import java.io.IOException

/**
 * An analytics logging driver for CDP messages.
 */
interface CdpLogdriver {
  fun logMessage(messageToLog: CdpMessageWrapper)
  fun flush()
  /**
   * Declared to throw InterruptedException, so Java callers must catch or declare it.
   */
  @Throws(InterruptedException::class)
  fun flushQueueForDebugPurposes()
  fun setUser(
    token: String,
    merchantToken: String,
    accountCountry: String
  )
  fun setAnonymizedUserToken(anonymizedUserToken: String)
  fun setEmployee(employeeToken: String)
  fun clearUser()
  fun setAdvertisingId(id: String)
  fun setLocation(location: Location)

  // For testing only
  @Throws(IOException::class)
  fun shutdownForTest()

  var displayMetrics: DisplayMetricsLite

  fun onEnvironmentStart(displayMetrics: DisplayMetrics)

  fun onActivityStart(displayMetrics: DisplayMetrics)
  var environment: CdpEnvironment
  var subject: CdpSubject
}
