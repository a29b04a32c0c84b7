/*
 * Reports Minesweeper activity as crash breadcrumbs; initialization failures also go to remote
 * logging with the error type and full stack trace.
 */
package com.squareup.ms

import com.squareup.crash.Breadcrumb
import com.squareup.logging.RemoteLog
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError
import com.squareup.util.Logs
import java.util.Locale

class RealMinesweeperLogger : Minesweeper.MinesweeperLogger {
  override fun logMinesweeperEvent(message: String) {
    Breadcrumb.drop("MINESWEEPER - $message")
  }

  override fun onMinesweeperFailureToInitialize(error: AndroidMinesweeperError.ErrorType, t: Throwable) {
    // The message holds the error type, a newline, then the stack trace text.
    val errAndTrace = String.format(Locale.getDefault(),
        "Minesweeper error: %s\n%s", error, Logs.getStackTraceString(t))
    Breadcrumb.drop("MINESWEEPER - $errAndTrace")
    RemoteLog.w(t, errAndTrace)
  }
}
