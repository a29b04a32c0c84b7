package com.squareup.cardreader

/**
 * Thrown for an assert raised in native code. The assert's location is added as the top
 * frame of the stack trace.
 */
class CardReaderAssertException : RuntimeException {
  constructor(message: String) : super(message)

  constructor(
    message: String,
    clazz: String,
    lineNumber: Int
  ) : this(message) {
    // Prepends a frame naming the native file and line, so traces point at the native assert first
    // while keeping the Java frames below.
    stackTrace = arrayOf(StackTraceElement(clazz, "NativeMethod", clazz, lineNumber)) + stackTrace
  }

  companion object {
    @Suppress("UNUSED")
    @JvmStatic
    fun handleAssert(
      message: String,
      clazz: String,
      lineNumber: Int
    ): CardReaderAssertException {
      // Returns the exception instead of throwing it; the caller decides whether to throw.
      return CardReaderAssertException(message, clazz, lineNumber)
    }
  }
}
