/*
 * Single-method interface, usable as a lambda, that receives one ObservedLog per call.
 */
package com.squareup.logobserver

fun interface RelayedLogListener {
  fun onLog(logWrapper: ObservedLog)
}
