package com.squareup.logdriver.filtering

/**
 * Decides, for each log of type [T], whether a log driver logs it at all.
 */
fun interface LogFilterPolicy<T> {
  fun shouldLog(event: T): Boolean
}
