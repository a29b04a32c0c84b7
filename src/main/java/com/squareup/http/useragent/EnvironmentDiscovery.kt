package com.squareup.http.useragent

import android.os.Build
import javax.inject.Inject

/**
 * Finds out the system the app runs on, for the user agent.
 */
class EnvironmentDiscovery @Inject constructor() {
  /** The Android release and API level, e.g. "Android 15; API 35". */
  val environment: String = "Android ${Build.VERSION.RELEASE}; API ${Build.VERSION.SDK_INT}"
}
