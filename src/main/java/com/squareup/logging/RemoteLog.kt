/*
 * Forwards warnings to a single installed RemoteLogger; before install or after uninstall, w does
 * nothing and returns null.
 */
package com.squareup.logging

import kotlin.jvm.JvmStatic

object RemoteLog {
  private var remoteLogger: RemoteLogger? = null

  @JvmStatic
  fun install(logger: RemoteLogger) {
    remoteLogger = logger
  }

  @JvmStatic
  fun uninstall() {
    remoteLogger = null
  }

  @JvmStatic
  @JvmOverloads
  fun w(
    throwable: Throwable,
    message: String? = null
  ): Unit? = remoteLogger?.w(throwable, message)
}
