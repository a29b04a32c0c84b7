/*
 * Converts the server's polling settings, given as integer milliseconds, into
 * QrCodePollingSettings durations.
 */
@file:JvmName("QrCodePollingSettingsKt")

package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.clientnotifier.service.PollingSettings
import org.threeten.bp.Duration

internal fun PollingSettings.toQrCodePollingSettings(): QrCodePollingSettings =
  QrCodePollingSettings(
      initialDelay = delay_to_first_poll_ms.toDuration(),
      pollingInterval = poll_interval_ms.toDuration(),
      duration = active_polling_duration_ms.toDuration()
  )

/**
 * Widens to Long before Duration.ofMillis; for example, 1500 becomes 1.5 seconds.
 */
private fun Int.toDuration(): Duration = Duration.ofMillis(toLong())
