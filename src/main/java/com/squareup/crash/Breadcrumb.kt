package com.squareup.crash

import com.squareup.crash.internal.CrashBreadcrumbLogger
import kotlin.jvm.JvmStatic

/**
 * Leave breadcrumbs to track the series of actions leading up to a crash.
 */
object Breadcrumb {
  /**
   * Leave a breadcrumb with optional [metadata] to track the series of actions leading up to a
   * crash.
   */
  @JvmStatic
  fun drop(
    message: String,
    metadata: Map<String, String> = emptyMap()
  ) {
    // Reads the logger at call time, so breadcrumbs go to whichever logger install or uninstall
    // left in place, defaulting to logcat.
    CrashBreadcrumbLogger.logger.logBreadcrumb(message, metadata)
  }

  /**
   * Leave a breadcrumb without metadata to track the series of actions leading up to a crash.
   */
  @JvmStatic fun drop(message: String) = drop(message, emptyMap())
}
