/*
 * Tracks the screen class name of the latest navigation destination and adds it to crash reports
 * in the misc tab.
 */
package com.squareup.log

import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.mortar.disposeOnExit
import com.squareup.navigation.log.NavigationLogger
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped

/** A modest mortar-scoped class that remembers the last screen that was shown. */
@SingleIn(AppScope::class) class LastScreenLogger @Inject constructor(
) : CrashMetadata.Client, Scoped {
  /**
   * Empty until the first navigation event; volatile because the subscription writes it and crash
   * logging reads it.
   */
  @Volatile private var lastScreenClassName: String = ""

  override fun onEnterScope(scope: MortarScope) {
    // The subscription is disposed on scope exit, after which the name stops updating.
    scope.disposeOnExit(
      NavigationLogger.navigation.subscribe { log ->
        lastScreenClassName = log.destinationLogDetails.screenClassName
      }
    )
  }

  override fun onExitScope() {
  }

  override fun logCrashMetadata(
    throwable: Throwable,
    metadata: CrashMetadata
  ) {
    metadata[Tab.MISC, "lastScreenClassName"] = lastScreenClassName
  }
}
