package com.squareup.common.observability

/**
 * Interface to report log driver specific connection errors.
 */
interface LogDriverDiagnosticLogger {
  /**
   * Logs message.
   */
  fun log(
    message: String,
    vararg args: Any?
  )

  /**
   * Reports an exception.
   */
  fun report(throwable: Throwable)

  companion object {
    // A logger that drops every message and exception, for use where no diagnostics are wanted.
    val NONE: LogDriverDiagnosticLogger = object : LogDriverDiagnosticLogger {
      override fun log(
        message: String,
        vararg args: Any?
      ) = Unit
      override fun report(throwable: Throwable) = Unit
    }
  }
}
