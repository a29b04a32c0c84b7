package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import logcat.LogPriority
import logcat.LogcatLogger

/** Logs [message] at debug priority. */
private fun log(message: () -> String) {
  val priority = LogPriority.DEBUG
  val logger = LogcatLogger.logger
  // Checking loggability first means the message lambda is only evaluated when debug logging is
  // enabled.
  if (logger.isLoggable(priority)) {
    logger.log(priority, "RealEmoneyWorkflow", message())
  }
}
