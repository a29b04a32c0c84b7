package com.squareup.util

/**
 * A [RuntimeException] recording where a proxy was created, with the leading
 * allMethodsThrowUnsupportedOperation frames removed from its stack trace.
 */
internal class ProxyCreatorTraceException : RuntimeException(null, null, false, true) {
  /**
   * The superclass is built with suppression off and a writable trace, so replacing stackTrace
   * here takes effect.
   */
  init {
    // Drop the leading allMethodsThrowUnsupportedOperation frames.
    stackTrace = stackTrace
        .dropWhile { it.methodName.contains("allMethodsThrowUnsupportedOperation") }
        .toTypedArray()
  }
}
