package com.squareup.crash

/** Allows to add additional log output to crash report. */
interface CrashAdditionalLogger {
  /**
   * The throwable may be null, so implementations must handle reports with no exception.
   */
  fun addLogs(throwable: Throwable?)
}
