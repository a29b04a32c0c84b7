package com.squareup.common.observability

/**
 * Interface to extract diagnostics data from the logs which should be uploaded.
 */
fun interface LogDiagnosticsExtractor<T> {
  /**
   * Returns a text summary of one log that is to be uploaded.
   */
  fun extractDiagnostics(log: T): String
}
