/*
 * Derives the poll count. For example, 30000 ms divided by 2000 ms gives 15, and an interval of 0
 * or less gives 0.
 */
@file:JvmName("PushPaymentPollingSettingsKt")

package com.squareup.qrpushpayments.state

val PushPaymentPollingSettings.maxPollingCount: Long
  get() = if (pollingIntervalMs > 0) activePollingDurationMs / pollingIntervalMs else 0
