package com.squareup.eventstream

/**
 * Where the event stream writes its own diagnostics: [log] for progress messages (a format string
 * and its arguments), [report] for failures met while queueing or uploading events.
 */
interface EventStreamLog {
  fun log(message: String, vararg args: Any)

  fun report(throwable: Throwable)

  companion object {
    /** Drops every message and failure. */
    @JvmField val NONE: EventStreamLog = object : EventStreamLog {
      override fun log(message: String, vararg args: Any) = Unit

      override fun report(throwable: Throwable) = Unit
    }
  }
}
