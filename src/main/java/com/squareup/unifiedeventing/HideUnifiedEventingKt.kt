package com.squareup.unifiedeventing

import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.logdriver.ClientIdentifier
import com.squareup.logging.RemoteLog
import logcat.LogPriority
import logcat.logcat

internal val LOG_CLIENT_ID = ClientIdentifier.UNIFIED_EVENTING
/**
 * Debug messages go to logcat only when that priority is loggable, so String.format is skipped
 * otherwise; errors go to remote logging as warnings.
 */
internal val logger: LogDriverDiagnosticLogger = object : LogDriverDiagnosticLogger {
  override fun log(
    message: String,
    vararg args: Any?
  ) {
    // logcat checks that the priority is loggable before it builds the message. message is a
    // format string; a literal percent sign in it needs escaping or formatting throws.
    logcat("UE Logger", LogPriority.DEBUG) { String.format(message, *args) }
  }

  override fun report(throwable: Throwable) {
    RemoteLog.w(throwable, "A problem occurred processing UE events.")
  }
}
