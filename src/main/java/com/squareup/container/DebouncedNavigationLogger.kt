package com.squareup.container

import com.squareup.navigation.log.NavigationLog
import com.squareup.navigation.log.NavigationLogger
import com.squareup.navigation.log.ScreenLogDetails
import com.squareup.workflow1.ui.Compatible

class DebouncedNavigationLogger(private val logger: Logger) {
  fun interface Logger {
    fun onNavigate(event: NavigationLog)
  }

  /** Key of the last screen that was navigated to. */
  private var lastScreenKey: String? = null

  /**
   * Defaults to sending events to the shared NavigationLogger.
   */
  constructor() : this(Logger { event -> NavigationLogger.onNavigate(event) })

  /**
   * Log state for screen only if it was not the one we last logged.
   */
  fun onNavigate(screen: Any) {
    val containerScreenForLog = screen.unwrapThroughScreenLogContainer()
    // Compatible.keyFor gives the same key for screens of the same kind, so a repeat of the last
    // key yields null and nothing is logged or updated.
    val key = Compatible.keyFor(containerScreenForLog).takeIf { it != lastScreenKey }
    if (key != null) {
      logger.onNavigate(
        NavigationLog(
          ScreenLogDetails.fromScreen(containerScreenForLog)
        )
      )
      lastScreenKey = key
    }
  }
}
