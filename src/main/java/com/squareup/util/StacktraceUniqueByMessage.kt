package com.squareup.util

/**
 * Exception whose stack trace is a single synthetic frame built from a hash of the given
 * message, so that equal messages produce equal stack traces.
 */
internal class StacktraceUniqueByMessage internal constructor(
  messageToHash: String
) : RuntimeException() {

  /**
   * Two messages with the same text hash alike, giving identical stack traces, which lets tools
   * that group by trace merge them.
   */
  init {
    val messageHash = Strings.badCreateSHA1Hash(messageToHash)
    val className = "Throwables-$messageHash"
    val methodName = "addCauseWithStacktraceUniqueByMessage-$messageHash"
    val fileName = "$className.kt"
    // A single frame with line 1 replaces the real trace, which fillInStackTrace never records.
    stackTrace = arrayOf(StackTraceElement(className, methodName, fileName, 1))
  }

  /** Skips capturing the real stack trace. */
  override fun fillInStackTrace() = this
}
