package com.squareup.logdriver

/**
 * Turns each app log of a [LogDriver] into the log sent to the server, and holds the state
 * ([StateT]) that every log it creates reads.
 */
interface LogFactory<ServerLogT, AppLogT, StateT> {
  /**
   * @param enqueuedAtMillis wall time at which [eventToLog] was logged.
   * @param uptimeMillis uptime at which [eventToLog] was logged.
   */
  fun create(eventToLog: AppLogT, enqueuedAtMillis: Long, uptimeMillis: Long): ServerLogT

  fun state(): StateT
}
