package com.squareup.util

import java.io.PrintWriter
import java.io.StringWriter

object Logs {
  /** The stack trace of [throwable] and of its causes, as printStackTrace writes it. */
  @JvmStatic fun getStackTraceString(throwable: Throwable): String {
    val writer = StringWriter()
    PrintWriter(writer).use { throwable.printStackTrace(it) }
    return writer.toString()
  }
}
