/*
 * Runs confine() and logs an IllegalThreadStateException to RemoteLog instead of throwing it.
 */
package com.squareup.util

import com.squareup.logging.RemoteLog
import com.squareup.thread.enforcer.ThreadEnforcer

internal fun ThreadEnforcer.logIfNotThread() {
  try {
    confine()
  } catch (e: IllegalThreadStateException) {
    RemoteLog.w(e)
  }
}
