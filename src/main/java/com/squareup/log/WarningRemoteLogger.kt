/*
 * Sends RemoteLogger warnings to the crash reporter as warning throwables, first dropping a
 * breadcrumb when a message is present.
 */
package com.squareup.log

import com.squareup.crash.Breadcrumb
import com.squareup.crash.CrashReporter
import com.squareup.logging.RemoteLogger
import javax.inject.Inject

class WarningRemoteLogger @Inject internal constructor(private val crashReporter: CrashReporter) :
  RemoteLogger {
  override fun w(throwable: Throwable) {
    w(throwable, null)
  }

  override fun w(throwable: Throwable, message: String?) {
    // A null message drops no breadcrumb, but the throwable is still reported.
    message?.let {
      Breadcrumb.drop("LOGGED_EXCEPTION - $message")
    }
    crashReporter.warningThrowable(throwable)
  }
}
