package com.squareup.sdk.mobilepayments.payment.engine.emv

import logcat.LogPriority
import logcat.LogcatLogger

/**
 * The lambda runs only when DEBUG is loggable, so building the message costs nothing otherwise.
 */
private fun log(message: () -> String) {
  val logger = LogcatLogger.logger
  if (logger.isLoggable(LogPriority.DEBUG)) {
    logger.log(LogPriority.DEBUG, "EmvWorkflow", message())
  }
}
