/*
 * Holds a reader session id and whether that session is running.
 */
package com.squareup.tenderpayment

data class ReaderTenderPaymentState(
  val readerSessionId: String,
  val isRunning: Boolean
)
