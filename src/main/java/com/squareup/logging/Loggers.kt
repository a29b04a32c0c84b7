package com.squareup.logging

import kotlin.jvm.JvmStatic

/**
 * Installs the loggers that the static logging entry points hand on to.
 */
object Loggers {
  /**
   * Makes [logger] the remote logger of [RemoteLog], so handled errors are reported through it.
   */
  @JvmStatic
  fun installRemote(logger: RemoteLogger) {
    RemoteLog.install(logger)
  }
}
