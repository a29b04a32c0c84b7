package com.squareup.sdk.mobilepayments.payment.emoney

import logcat.LogPriority
import logcat.logcat

/**
 * The message lambda is forwarded to logcat, which can skip building it when debug logging is off.
 */
private fun log(message: () -> String) {
  logcat("RealEmoneyWorkflow", LogPriority.DEBUG) { message() }
}
