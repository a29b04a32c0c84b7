/*
 * Polling timing: the wait before the first poll, the gap between polls and the total time spent
 * polling.
 */
package com.squareup.qrpushpayments.qrcode

import org.threeten.bp.Duration

internal data class QrCodePollingSettings(
  val initialDelay: Duration,
  val pollingInterval: Duration,
  val duration: Duration
)
